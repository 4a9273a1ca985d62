package com.calnotro.ow.passport.user.bean;

/**
 * A score log entry: one score change as ScoreChangeRequestBean sent it, named by scoreLogId.
 */
public class UserScoreLogBean extends UserGradeLogBean {

	private Integer scoreLogId = 0;

	private Double score = 0D;

	public Integer getScoreLogId() {
		return scoreLogId;
	}

	public void setScoreLogId(Integer scoreLogId) {
		this.scoreLogId = scoreLogId;
	}

	public Double getScore() {
		return score;
	}

	public void setScore(Double score) {
		this.score = score;
	}
}
