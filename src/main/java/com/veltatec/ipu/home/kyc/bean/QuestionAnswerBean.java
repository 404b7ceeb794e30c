/*
 * A serializable holder for string answers to numbered questions, some of which also carry a
 * free-text Content field.
 */
package com.veltatec.ipu.home.kyc.bean;

import java.io.Serializable;

/**
 * 问题汇总
 */

public class QuestionAnswerBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 8348937256039519906L;
    public String Q11Answer;
    public String Q12Answer;
    public String Q1Answer;
    public String Q1Content;
    public String Q2Answer;
    public String Q2Content;
    public String Q3Answer;
    public String Q3Content;
    public String Q4Answer;
    public String Q4Content;
    public String Q5Answer;
    public String Q6Answer;
    public String Q7Answer;
    public String Q8Answer;
    public String Q9Answer;
    public String Q9Content;
    public String Q10Answer;
    public String Q10Content;

}
