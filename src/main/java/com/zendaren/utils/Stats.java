package com.zendaren.utils;

public class Stats {

	public static int fps;
	public static long ms;
	public static int window_width;
	public static int window_height;

	private static long last_update;
	private static long second_start;
	private static int frames;

	public static void init(){
		last_update		= System.currentTimeMillis();
		second_start	= last_update;
		frames			= 0;
	}

	/**
	 * Called once a frame: ms is the time since the previous update, fps the number of updates in
	 * the last whole second.
	 */
	public static void update(){
		long now	= System.currentTimeMillis();
		ms			= now - last_update;
		last_update	= now;
		frames++;
		// fps changes only once a full second has passed, so until then it keeps its last value, 0
		// at first.
		if(now - second_start >= 1000){
			fps				= frames;
			frames			= 0;
			second_start	= now;
		}
	}

}
