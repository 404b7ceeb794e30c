package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * A notice shown on the home screen.
 */
public class HomeNoticeBean implements Serializable {

    private static final long serialVersionUID = 2914799127880053405L;
    private String content;

    public String getContent() {
        return content;
    }
}
