/*
 * Holds a recognition threshold as text and parses it to a double rounded half up to two places.
 */
package com.evrofen.environment.bean;

import java.math.BigDecimal;

public class FaceRecognitionBean {
	//阈值

	String Threshold;

	public String getThreshold() {
		return Threshold;
	}

	public void setThreshold(String threshold) {
		Threshold = threshold;
	}

	public double getThresholdValue() {
		double scoreValue = 0.0d;
		// A null or non-numeric Threshold is caught and 0.0 is returned; "0.125" parses and rounds
		// half up to 0.13.
		try {
			double score = Double.parseDouble(Threshold);
			BigDecimal br = new BigDecimal(score);
			// 四舍五入保留两位小数
			scoreValue = br.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		} catch (NumberFormatException | NullPointerException e) {

		}
		return scoreValue;
	}
}
