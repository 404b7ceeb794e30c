package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A file attached to a scheduled payment or message: uploaded ones carry a fileId; index is the
 * position of its type in the type list, -1 until one is chosen.
 */
public class FileInfo implements Serializable {

    private static final long serialVersionUID = 8952999343798241247L;
    private String fileName;
    private String fileUrl;
    private String fileType;
    private String fileId;
    private int index = -1;

    public FileInfo(String fileName, String fileUrl, String fileType) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileId() {
        return fileId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Two files are the same file when their fileUrl is.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FileInfo && Objects.equals(fileUrl, ((FileInfo) o).fileUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(fileUrl);
    }
}
