package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;

/**
 * A PDF file found on the device.
 */
public class PdfFileBean implements Serializable {

    private static final long serialVersionUID = 8421771396451432964L;
    private String name;
    private String path;
    private long time;
    private long size;

    public PdfFileBean(String name, String path, long time, long size) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
