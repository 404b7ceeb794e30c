package com.veltatec.ipu.transfer.bean;

import java.io.Serializable;

/**
 * One change of a scheduled payment; courseDetail holds the payment as JSON.
 */
public class AppointmentHistroyBean implements Serializable {

    private static final long serialVersionUID = 1830090063416380724L;
    private String operationType;
    private String updateTime;
    private String courseDetail;

    public String getOperationType() {
        return operationType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCourseDetail() {
        return courseDetail;
    }
}
