/*
 * Carries one found PDF's name, path, time and size, all fixed at construction. equals and
 * hashCode use only the path, so two beans for one path count as the same in sets, maps or
 * List.contains even if their times or sizes differ.
 */
package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;
import java.util.Objects;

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

    public long getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }

    /**
     * Two files are the same file when their path is.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof PdfFileBean && Objects.equals(path, ((PdfFileBean) o).path);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null path hashes to 0, and two null paths are equal.
        return Objects.hashCode(path);
    }
}
