package com.welvatix.drumtunepro.pojo;

/**
 * One question and its answer in the troubleshooting list.
 */
public class TroubleShooting {
    private final String question;
    private final String answer;

    public TroubleShooting(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
