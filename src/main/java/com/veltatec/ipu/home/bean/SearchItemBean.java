/*
 * Read-only holder for one search result with no setters and no constructor taking arguments, so
 * in this class nothing assigns its fields, and a bean made with new returns null for every String
 * and false from isIntercept.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * One entry of the search answer.
 */
public class SearchItemBean implements Serializable {

    private static final long serialVersionUID = 1009008346954337548L;
    private String id;
    private String title;
    private String funName;
    private String path;
    private String authority;
    private boolean intercept;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFunName() {
        return funName;
    }

    public String getPath() {
        return path;
    }

    public String getAuthority() {
        return authority;
    }

    public boolean isIntercept() {
        return intercept;
    }
}
