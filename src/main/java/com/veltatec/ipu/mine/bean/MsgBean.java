/*
 * Serializable holder for one entry of the message list. Only readstatus has a setter, so a screen
 * can mark a message read in place, while the other fields can be filled only by reflection-based
 * parsing or deserialization.
 */
package com.veltatec.ipu.mine.bean;

import java.io.Serializable;

/**
 * A message of the message list (readstatus "1" is read).
 */
public class MsgBean implements Serializable {

    /**
     * Fixed serialization id: changing it makes instances serialized with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3443470462002736109L;
    private String id;
    private String title;
    private String content;
    private String pushtimeFormat;
    private String readstatus;
    private String tradetype;
    private String transno;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPushtimeFormat() {
        return pushtimeFormat;
    }

    public String getReadstatus() {
        return readstatus;
    }

    public void setReadstatus(String readstatus) {
        this.readstatus = readstatus;
    }

    public String getTradetype() {
        return tradetype;
    }

    public String getTransno() {
        return transno;
    }
}
