/*
 * Holds a face collection score and also gives it as a fraction rounded to two places.
 */
package com.evrofen.environment.bean;

import java.math.BigDecimal;

public class FaceCollectResultBean {

    //{"score":44}
    double score;

    public double getScore() {
        return score;
    }

    public double getScoreValue() {

        // Divides by 100 and rounds half down: 44 gives 0.44, and 87.5 gives 0.875, which becomes
        // 0.87.
        return new BigDecimal(score / 100.0D).setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();

    }

    public void setScore(double score) {
        this.score = score;
    }

}
