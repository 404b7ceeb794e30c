package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A file attached to a transfer; index is the position of its type in the type list, -1 until one
 * is chosen.
 */
public class BcFileBean implements Serializable {

    private static final long serialVersionUID = 7425985594260550384L;
    private String name;
    private String path;
    private String fileType;
    private int index = -1;

    public BcFileBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Two files are the same file when their path is.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BcFileBean && Objects.equals(path, ((BcFileBean) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
