package com.veltatec.ipu.mine.bean;

import java.io.Serializable;

/**
 * One record of a message's conversation; msgFiles is the JSON array of its files.
 */
public class MsgRecordBean implements Serializable {

    private static final long serialVersionUID = 4287802373097035347L;
    private String sender;
    private String sendTime;
    private String msgContent;
    private String msgSource;
    private String msgFiles;

    public String getSender() {
        return sender;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public String getMsgFiles() {
        return msgFiles;
    }
}
