package com.veltatec.ipu.home.bean;

import java.io.Serializable;

/**
 * One answered question of the questionnaire: its code, the chosen answer and the content sent
 * with it.
 */
public class QuestionBean implements Serializable {

    private static final long serialVersionUID = 242031013953051463L;
    private String question;
    private String answer;
    private String content;

    public QuestionBean(String question, String answer, String content) {
        this.question = question;
        this.answer = answer;
        this.content = content;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getContent() {
        return content;
    }
}
