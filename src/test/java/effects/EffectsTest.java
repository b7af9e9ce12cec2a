/*
 * Renders one effect at a time on the shared offscreen drawable and reads back pixels, as single
 * colours or as counts of lit pixels in a rectangle. Each test reopens a view cleared to black, or
 * to white through open(1), and sets the clock to a time inside or outside the effect's window.
 */
package effects;

import static effects.Offscreen.HEIGHT;
import static effects.Offscreen.WIDTH;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLContext;
import com.zendaren.utils.Logger;
import com.zendaren.utils.Timer;

import core.Colour;

import javax.media.opengl.GL;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Each effect renders once into a real GL2 drawable at a time inside its window.
 */
class EffectsTest {

	private GL gl;

	@BeforeEach
	void open(){
		gl	= Offscreen.open(0);
		// 855 ms a beat, as in Demo; windows below such as 27360 and 232560 are 32 and 272 beats.
		Timer.setBeat(855);
	}

	private static void render(Effect effect, int time){
		// init runs before the clock is set, as in Demo.init.
		effect.init();
		Timer.init(time, true);
		effect.render();
	}

	private static int[] centre(){
		// Rows count from the bottom, so HEIGHT/2 is the middle row either way.
		return Offscreen.rgb(WIDTH/2, HEIGHT/2, 1, 1)[0];
	}

	@Test
	void colourBlendsByItsAlpha(){
		render(new EffectColour(gl, 0, 10000, new Colour(1f, 0f, 0f, 0.5f)), 5000);
		// Half-alpha red over black is expected: about 0.5*255 = 128 red, with green left at 0.
		assertEquals(128, centre()[0], 3);
		assertEquals(0, centre()[1]);
	}

	@Test
	void colourFadeMapsItsPositionToAlpha(){
		gl	= Offscreen.open(1);
		// At 2500 of 10000 ms, a fade from 1 to 0 is a quarter through, at alpha 0.75, so black
		// over white leaves about 0.25*255 = 64.
		render(new EffectColourFade(gl, 0, 10000, 1f, 0f, new Colour(0f, 0f, 0f)), 2500);
		assertEquals(64, centre()[0], 3);
	}

	@Test
	void colourGradientMultipliesTopToBottom(){
		gl	= Offscreen.open(1);
		render(new EffectColourGradient(gl, 0, 10000, new Colour(1f, 1f, 1f), new Colour(0.4f, 0.5f, 1f)), 5000);
		// Row HEIGHT-1 is the top. On white, the bottom takes the second colour, so its red drops
		// to about 102 while its blue of 1 keeps 255.
		int[] top		= Offscreen.rgb(WIDTH/2, HEIGHT-1, 1, 1)[0];
		int[] bottom	= Offscreen.rgb(WIDTH/2, 0, 1, 1)[0];
		assertTrue(top[0] > bottom[0] + 50, top[0] + " over " + bottom[0]);
		assertEquals(255, bottom[2], 2);
	}

	@Test
	void flashAddsItsFadingColour(){
		render(new EffectFlash(gl, 0, 10000, 1f, 0f, new Colour(1f, 1f, 1f)), 2500);
		// A quarter through a flash fading from 1 to 0 leaves 0.75*255 = 191 on black.
		assertEquals(191, centre()[1], 3);
	}

	@Test
	void effectOutsideItsWindowDrawsNothing(){
		// 2500 ms falls after the first window (1000 to 2000) and before the second (3000 to
		// 4000).
		render(new EffectFlash(gl, 1000, 1000, 1f, 1f, new Colour(1f, 1f, 1f)), 2500);
		render(new EffectFlash(gl, 3000, 1000, 1f, 1f, new Colour(1f, 1f, 1f)), 2500);
		assertEquals(0, Offscreen.lit(0, 0, WIDTH, HEIGHT));
	}

	@Test
	void hypnoRaysFillTheView(){
		render(new EffectHypnoRays(gl, 0, 27360), 5000);
		assertTrue(Offscreen.lit(0, 0, WIDTH, HEIGHT) > WIDTH*HEIGHT/10);
	}

	@Test
	void randomPolysDrawAroundTheCentre(){
		render(new EffectRandomPolys(gl, 0, 27360), 5000);
		assertTrue(Offscreen.lit(WIDTH/4, HEIGHT/4, WIDTH/2, HEIGHT/2) > 0);
	}

	@Test
	void ballExplodesInWhiteAtTheBigBang(){
		EffectBall ball	= new EffectBall(gl, 0, 232560);
		render(ball, 112000);
		// The first frame of the big bang makes the triangles visible after drawing them.
		ball.render();
		int white	= 0;
		for(int[] pixel : Offscreen.rgb(0, 0, WIDTH, HEIGHT))
			if(pixel[0] > 200 && pixel[1] > 200 && pixel[2] > 200) white++;
		assertTrue(white > 100, white + " white pixels");
	}

	@Test
	void textsWriteTheFirstCaptionAcrossTheCentre(){
		render(new EffectTexts(gl, 0, 232560), 12000);
		assertTrue(Offscreen.lit(0, HEIGHT/2 - 10, WIDTH/2, 20) > 0);
		assertTrue(Offscreen.lit(WIDTH/2, HEIGHT/2 - 10, WIDTH/2, 20) > 0);
		// Rows start at the bottom, so this is the bottom quarter, which must stay dark.
		assertEquals(0, Offscreen.lit(0, 0, WIDTH, HEIGHT/4));
	}

	@Test
	void circlesCoverTheView(){
		// glGetError returns and clears the pending error, so this call drops any earlier one and
		// the check after render sees only this effect's errors.
		GLContext.getCurrentGL().glGetError();
		render(new _EffectCircles(gl, 54720, 27360), 60000);
		assertTrue(Offscreen.lit(0, 0, WIDTH, HEIGHT) > WIDTH*HEIGHT/10);
		assertEquals(GL2.GL_NO_ERROR, GLContext.getCurrentGL().glGetError());
	}

	@Test
	void hexagonsGridShowsOnlyItsStartingCell(){
		render(new _EffectHexagonsGrid(gl, 13680, 41040), 20000);
		int[] centre	= centre();
		assertTrue(centre[2] > 200 && centre[0] < 60, centre[0] + "," + centre[2]);
		// The lower left quarter stays dark.
		assertEquals(0, Offscreen.lit(0, 0, WIDTH/4, HEIGHT/4));
	}

	@Test
	void debugInfoWritesAtTheLowerLeft(){
		render(new DebugInfo(gl, 0, 232560), 5000);
		// Rows count from the bottom: the text must land in the lower left, and the upper half
		// must stay dark.
		assertTrue(Offscreen.lit(0, 0, WIDTH/2, HEIGHT/2) > 0);
		assertEquals(0, Offscreen.lit(0, HEIGHT/2, WIDTH, HEIGHT/2));
	}

	@Test
	void debugLoggerShowsALinePrintedAfterInit(){
		DebugLogger logger	= new DebugLogger(gl, 0, 232560);
		// The line is printed after init and is expected as the last entry of history and as text
		// in the upper left.
		logger.init();
		System.out.println("LOGGED LINE");
		Timer.init(5000, true);
		logger.render();
		assertEquals("LOGGED LINE", Logger.history.get(Logger.history.size()-1));
		assertTrue(Offscreen.lit(0, HEIGHT/2, WIDTH/2, HEIGHT/2) > 0);
	}

}
