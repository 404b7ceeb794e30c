/*
 * Serializable name and address pair for one attached file, with getters only, so it is filled by
 * reflection-based parsing or deserialization.
 */
package com.veltatec.ipu.mine.bean;

import java.io.Serializable;

/**
 * A file attached to a message record.
 */
public class MsgFileBean implements Serializable {

    private static final long serialVersionUID = 3474606277714190525L;
    private String fileName;
    private String fileUrl;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
