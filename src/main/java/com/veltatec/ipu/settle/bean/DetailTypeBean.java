package com.veltatec.ipu.settle.bean;

import java.io.Serializable;

/**
 * A node of the transaction detail type tree (type 1, 2, 3 by level; parentid names the parent).
 */
public class DetailTypeBean implements Serializable {

    private static final long serialVersionUID = 2127252341474205796L;
    private String id;
    private String parentid;
    private String text;
    private String type;

    public String getId() {
        return id;
    }

    public String getParentid() {
        return parentid;
    }

    public String getText() {
        return text;
    }

    public String getType() {
        return type;
    }
}
