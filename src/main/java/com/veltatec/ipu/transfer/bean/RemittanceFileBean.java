/*
 * Holds a file's name and path, set only in the constructor. Equality is object identity, so two
 * beans for the same path are still different in lists or sets.
 */
package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;

/**
 * A file attached to a remittance.
 */
public class RemittanceFileBean implements Serializable {

    private static final long serialVersionUID = 5997630282766725041L;
    private String name;
    private String path;

    public RemittanceFileBean(String name, String path) {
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
