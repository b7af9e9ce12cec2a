package com.zendaren.utils;

public class NumberUtils {

	/**
	 * Where value lies between min and max: 0 at min, 1 at max.
	 */
	public static float normalize(float value, float min, float max){
		// Float division: max equal to min gives infinity, or NaN when value equals min too.
		return (value - min) / (max - min);
	}

	/**
	 * Maps value from low1..high1 onto low2..high2; map(0.25, 0, 1, 1, 0) gives 0.75.
	 */
	public static float map(float value, float low1, float high1, float low2, float high2){
		return low2 + normalize(value, low1, high1) * (high2 - low2);
	}

}
