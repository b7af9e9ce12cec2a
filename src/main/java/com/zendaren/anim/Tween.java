package com.zendaren.anim;

public class Tween {

	/**
	 * The value at time t of a tween from begin to end over d ms; t is held to 0..d, so the
	 * tween stays at begin before it starts and holds end once done. Types: 14 sine ease-out,
	 * 16 exponential ease-in, 17 exponential ease-out; any other is linear.
	 */
	public static float process(float t, float d, float begin, float end, int type){
		t	= Math.max(0, Math.min(t, d));
		float c	= end - begin;
		switch(type){
			case 14:	return c * (float)Math.sin(t/d * (Math.PI/2)) + begin;
			// 2^(10 × (0 − 1)) is 1/1024, not 0, so t = 0 returns begin exactly; type 17 likewise
			// returns end at t = d.
			case 16:	return (t == 0) ? begin : c * (float)Math.pow(2, 10 * (t/d - 1)) + begin;
			case 17:	return (t == d) ? end : c * (1 - (float)Math.pow(2, -10 * t/d)) + begin;
			default:	return c * t/d + begin;
		}
	}

}
