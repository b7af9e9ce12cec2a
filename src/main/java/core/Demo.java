/*
 * Starts the demo. main reads the arguments, puts a GL canvas in an 800x600 window with this
 * listener on it, and starts an animator that calls display up to 60 times a second. init builds
 * the effect list, timed in beats, calls init on each effect, then sets the Timer and starts the
 * music. Each display clears the frame, renders every effect in list order and exits once the time
 * passes END. reshape resets the projection and records the window size in Stats.
 */
package core;

import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.awt.GLCanvas;
import com.jogamp.opengl.util.FPSAnimator;
import com.zendaren.controllers.AudioController;
import com.zendaren.utils.Stats;
import com.zendaren.utils.Timer;

import effects.DebugInfo;
import effects.DebugLogger;
import effects.Effect;
import effects.EffectBall;
import effects.EffectColour;
import effects.EffectColourFade;
import effects.EffectColourGradient;
import effects.EffectFlash;
import effects.EffectHypnoRays;
import effects.EffectRandomPolys;
import effects.EffectTexts;
import effects._EffectCircles;
import effects._EffectHexagonsGrid;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

import utils.Font;

/**
 * Opens the demo window and plays the timeline with its music. Arguments: an optional start
 * offset in ms, and "debug" for the debug overlays.
 */
public class Demo implements GLEventListener {

	/**
	 * One beat in ms; every start and length below is a multiple of it, e.g. 32*BEAT = 27360 ms.
	 */
	public static final int BEAT	= 855;
	/**
	 * 272 beats, 272*855 = 232560 ms: once the time passes this, display stops the music and
	 * exits.
	 */
	public static final int END		= 272*BEAT;

	private int offset;
	private boolean debug;
	private GL gl;
	private GLU glu			= new GLU();
	private ArrayList effects	= new ArrayList();

	public Demo(int offset, boolean debug){
		this.offset	= offset;
		this.debug	= debug;
	}

	public static void main(String[] args){
		int offset		= 0;
		boolean debug	= false;
		// Any argument other than "debug" must parse as an int, or parseInt throws
		// NumberFormatException; with several numbers, the last one wins.
		for(int i = 0; i < args.length; i++){
			if(args[i].equals("debug")) debug	= true;
			else offset	= Integer.parseInt(args[i]);
		}

		GLCanvas canvas	= new GLCanvas(new GLCapabilities(GLProfile.get(GLProfile.GL2)));
		canvas.addGLEventListener(new Demo(offset, debug));
		Frame frame	= new Frame("Demo");
		frame.add(canvas);
		frame.setSize(800, 600);
		frame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				exit();
			}
		});
		frame.setVisible(true);
		new FPSAnimator(canvas, 60).start();
	}

	public void init(GLAutoDrawable drawable){
		// The stub GL wraps the drawable's GL2, and Font gets the same object so its static
		// writeSentence can draw.
		gl		= new GL(drawable.getGL().getGL2());
		Font.gl	= gl;
		gl.glEnable(GL.GL_BLEND);

		Colour white	= new Colour(1f, 1f, 1f);
		Colour black	= new Colour(0f, 0f, 0f);
		// Effects render in the order they are added, so each draws over what the earlier ones
		// left in the frame: the scenes come first, then the fades and flashes, then the debug
		// overlays.
		effects.add(new EffectHypnoRays(gl, 0, 32*BEAT));
		effects.add(new _EffectHexagonsGrid(gl, 16*BEAT, 48*BEAT));
		effects.add(new _EffectCircles(gl, 64*BEAT, 32*BEAT));
		effects.add(new EffectRandomPolys(gl, 96*BEAT, 32*BEAT));
		effects.add(new EffectBall(gl, 0, END));
		effects.add(new EffectColour(gl, 192*BEAT, 64*BEAT, new Colour(0f, 0f, 0f, 0.4f)));
		effects.add(new EffectTexts(gl, 0, END));
		effects.add(new EffectColourGradient(gl, 0, END, white, new Colour(0.4f, 0.5f, 1.0f)));
		// The big bang at beat 128, then one flash at each of EffectBall's camera cuts.
		effects.add(new EffectFlash(gl, 128*BEAT, 2*BEAT, 1f, 0f, white));
		// Beats 208, 224, 240 and 256: four one-beat flashes.
		for(int beat = 208; beat <= 256; beat += 16)
			effects.add(new EffectFlash(gl, beat*BEAT, BEAT, 1f, 0f, white));
		// Fades in from black over the first four beats, and out to black over the four beats that
		// end at END.
		effects.add(new EffectColourFade(gl, 0, 4*BEAT, 1f, 0f, black));
		effects.add(new EffectColourFade(gl, END - 4*BEAT, 4*BEAT, 0f, 1f, black));
		if(debug){
			effects.add(new DebugInfo(gl, 0, END));
			effects.add(new DebugLogger(gl, 0, END));
		}
		for(int i = 0; i < effects.size(); i++)
			((Effect)effects.get(i)).init();

		Timer.setBeat(BEAT);
		Timer.init(offset);
		AudioController.play("data/music.ogg");
	}

	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height){
		gl.glMatrixMode(GL.GL_PROJECTION);
		gl.glLoadIdentity();
		// The cast to double stops integer division of the aspect ratio; a height of 0 gives an
		// infinite aspect.
		glu.gluPerspective(45, (double)width/height, 0.1, 1000);
		gl.glMatrixMode(GL.GL_MODELVIEW);
		Stats.window_width	= width;
		Stats.window_height	= height;
	}

	public void display(GLAutoDrawable drawable){
		gl.glClear(GL.GL_COLOR_BUFFER_BIT);
		for(int i = 0; i < effects.size(); i++)
			((Effect)effects.get(i)).render();

		// The check comes after rendering, so the first frame past END is still drawn before the
		// exit.
		if(Timer.getTime() > END){
			AudioController.stop();
			exit();
		}
	}

	/**
	 * Ends the program from a thread of its own: the window's threads hold locks that the
	 * shutdown waits for.
	 */
	private static void exit(){
		new Thread(() -> System.exit(0)).start();
	}

	public void dispose(GLAutoDrawable drawable){ }

}
