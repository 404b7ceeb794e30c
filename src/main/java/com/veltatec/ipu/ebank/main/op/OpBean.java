/*
 * Holds one operator of the company's online banking as Gson fills it from the "list" array of the
 * listQw reply. There are no setters, so values come only from deserialization.
 */
package com.veltatec.ipu.ebank.main.op;

import java.io.Serializable;

/**
 * An online banking user (operator) of the company, as listQw answers it (role 0 admin).
 */
public class OpBean implements Serializable {

    private static final long serialVersionUID = 5204118723904114271L;
    /**
     * Passed as the "id" extra when a row in OpListActivity opens the detail screen.
     */
    private String qwUserId;
    private String username;
    private String regionCode;
    private String mobile;
    private String email;
    /**
     * OpListAdapter shows 0 as the first role name and any other value as the second.
     */
    private int role;

    public String getQwUserId() {
        return qwUserId;
    }

    public String getUsername() {
        return username;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public int getRole() {
        return role;
    }
}
