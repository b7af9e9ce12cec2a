/*
 * Static demo clock in milliseconds since the last init, moved forward by its offset, so
 * init(2000) makes getTime read about 2000 at once.
 */
package com.zendaren.utils;

public class Timer {

	private static long start_time = System.currentTimeMillis();
	public static int beat_length;
	private static boolean initiated = false;
	
	public static void init(int offset){
		if(isInitiated()) return; //already init
		start_time = System.currentTimeMillis() - offset;
		setInitiated(true);
	}

	/**
	 * Resets even when already initiated; override is never read.
	 */
	public static void init(int offset, boolean override){
		start_time = System.currentTimeMillis() - offset;
		setInitiated(true);
	}	

	public static long getTime(){
		return System.currentTimeMillis() - start_time;
	}
	
	public static int getBeat(){
		// Needs beat_length set first; zero throws ArithmeticException.
		return (int)getTime() / beat_length;
	}

	public static boolean isInitiated() {
		return initiated;
	}

	public static void setInitiated(boolean initiated) {
		Timer.initiated = initiated;
	}

	public static void setBeat(int value){
		beat_length = value;
	}
}
