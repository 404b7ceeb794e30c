package com.dalnotra.tools.bean;

import java.io.Serializable;

/**
 * A chosen file: its name and where it is.
 */
public class FileBean implements Serializable {

    private String name;
    private String path;

    public FileBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
