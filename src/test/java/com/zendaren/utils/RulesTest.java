/*
 * Checks on the shared static clock, the tweens and the frame counter; each test sets the static
 * state it needs before it asserts.
 */
package com.zendaren.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zendaren.anim.Tween;

import org.junit.jupiter.api.Test;

/**
 * The clock, the tweens and the frame counter that the effects run on.
 */
class RulesTest {

	@Test
	void timerGivesTheBeatFromTheTime(){
		Timer.setBeat(500);
		// At 500 ms a beat, 1500 ms is beat 3.
		Timer.init(1500, true);
		assertEquals(3, Timer.getBeat());
	}

	@Test
	void timerInitSetsTheClockOnlyTheFirstTime(){
		Timer.setInitiated(false);
		Timer.init(1000);
		// The second one-argument init is ignored, so the clock stays near 1000 ms; the
		// two-argument form then sets it anyway.
		Timer.init(50000);
		assertTrue(Timer.getTime() < 50000);
		Timer.init(50000, false);
		assertTrue(Timer.getTime() >= 50000);
	}

	@Test
	void tweenHoldsBeginBeforeZeroAndEndAfterD(){
		for(int type : new int[]{ 14, 16, 17, 0 }){
			assertEquals(2f, Tween.process(-500, 1000, 2f, 5f, type), 0.0001);
			assertEquals(5f, Tween.process(1500, 1000, 2f, 5f, type), 0.0001);
		}
	}

	@Test
	void statsCountTheUpdatesOfTheLastWholeSecond() throws InterruptedException {
		Stats.init();
		for(int i = 0; i < 5; i++) Stats.update();
		// Five quick updates, a second's wait, then a sixth: that update closes the second, so fps
		// counts all six, and ms spans the sleep.
		Thread.sleep(1000);
		Stats.update();
		assertEquals(6, Stats.fps);
		assertTrue(Stats.ms >= 1000);
	}

}
