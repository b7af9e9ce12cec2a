/*
 * Renders the demo's first frame offscreen at 6000 ms without debug, and checks that the rays
 * light over a tenth of the view, a bright caption shows in the middle band, and reshape recorded
 * the size.
 */
package core;

import static effects.Offscreen.HEIGHT;
import static effects.Offscreen.WIDTH;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zendaren.controllers.AudioController;
import com.zendaren.utils.Stats;
import com.zendaren.utils.Timer;

import effects.Offscreen;

import org.junit.jupiter.api.Test;

class DemoTest {

	@Test
	void firstFrameShowsTheCaptionOverTheRays(){
		// Lets init(6000) set the clock even if an earlier test already initialised it.
		Timer.setInitiated(false);
		Offscreen.create(new Demo(6000, false));
		AudioController.stop();

		assertTrue(Offscreen.lit(0, 0, WIDTH, HEIGHT) > WIDTH*HEIGHT/10);
		int caption	= 0;
		for(int[] pixel : Offscreen.rgb(WIDTH/4, HEIGHT*2/5, WIDTH/2, HEIGHT/5))
			if(pixel[0] > 120 && pixel[1] > 120) caption++;
		assertTrue(caption > 0);
		assertEquals(WIDTH, Stats.window_width);
		assertEquals(HEIGHT, Stats.window_height);
	}

}
