/*
 * Read-only holder of a client's id, name and type; with no setters or constructor arguments, the
 * fields are filled only by reflective deserialization.
 */
package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * One client of the signed-in user.
 */
public class ClientBean implements Serializable {

    private static final long serialVersionUID = 440405295540796436L;
    private String clientId;
    private String clientName;
    private String type;

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getType() {
        return type;
    }
}
