/*
 * Mutable record of one tax document whose fields are set one at a time through setters; nothing
 * here ties the local fields to the server ones.
 */
package com.veltatec.ipu.home.kyc.bean;

import java.io.Serializable;

/**
 * A tax document: the local file picked (name, path) and, once uploaded, its server id and
 * address.
 */
public class TaxFileBean implements Serializable {

    private static final long serialVersionUID = 7233192977900790716L;
    /**
     * TaxFileDetailListAdapter shows this when it is non-empty and falls back to fileName
     * otherwise.
     */
    private String name;
    private String path;
    /**
     * Null until set; the class itself does not check whether an upload has happened.
     */
    private String fileId;
    private String fileName;
    private String fileUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
