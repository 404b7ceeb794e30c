package com.veltatec.ipu.ebank.inquery;

import java.io.Serializable;

/**
 * One review of an online banking trade: who reviewed it in which role, when, the result (0
 * submitted, 1 approved, 2 rejected) and the comments.
 */
public class ReviewHitoryBean implements Serializable {

    private static final long serialVersionUID = 3726742279546771026L;
    private String operator;
    private int role;
    private String gmtCreate;
    private int reviewStatus;
    private String reviewContent;

    public String getOperator() {
        return operator;
    }

    public int getRole() {
        return role;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getReviewStatus() {
        return reviewStatus;
    }

    public String getReviewContent() {
        return reviewContent;
    }
}
