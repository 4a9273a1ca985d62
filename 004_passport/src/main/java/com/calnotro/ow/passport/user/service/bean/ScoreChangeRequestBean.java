package com.calnotro.ow.passport.user.service.bean;

/**
 * Request to change a member's score: a grade change request that carries the score to add.
 */
public class ScoreChangeRequestBean extends GradeChangeRequestBean {

    private Double score = 0D;

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}
