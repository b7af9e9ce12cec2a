package effects;

import com.jogamp.common.nio.Buffers;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;

import java.nio.ByteBuffer;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

import utils.Font;

/**
 * A real offscreen GL2 drawable, current on the test's thread, seen as the demo sees its window.
 */
public class Offscreen {

	public static final int WIDTH	= 160;
	public static final int HEIGHT	= 120;

	private static GLAutoDrawable drawable;

	public static GLAutoDrawable create(GLEventListener listener){
		GLProfile profile	= GLProfile.get(GLProfile.GL2);
		GLCapabilities capabilities	= new GLCapabilities(profile);
		// Single buffered, so reads see the drawing without a buffer swap.
		capabilities.setDoubleBuffered(false);
		GLAutoDrawable created	= GLDrawableFactory.getFactory(profile).createOffscreenAutoDrawable(null, capabilities, null, WIDTH, HEIGHT);
		if(listener != null) created.addGLEventListener(listener);
		// Runs the listener's init, reshape and display once.
		created.display();
		// display releases the context, so it is made current again for the reads on this thread.
		created.getContext().makeCurrent();
		return created;
	}

	/**
	 * The stub GL over a current context with the demo's projection, cleared to the grey given.
	 */
	public static GL open(float grey){
		// One drawable is shared by every test.
		if(drawable == null) drawable = create(null);
		drawable.getContext().makeCurrent();
		GL2 gl2	= drawable.getGL().getGL2();
		gl2.glMatrixMode(GL2.GL_PROJECTION);
		gl2.glLoadIdentity();
		// The same projection as Demo.reshape.
		new GLU().gluPerspective(45, (float)WIDTH/HEIGHT, 0.1, 1000);
		gl2.glMatrixMode(GL2.GL_MODELVIEW);
		gl2.glEnable(GL2.GL_BLEND);
		// Overwrite, so a blend function left by an earlier test does not carry over.
		gl2.glBlendFunc(GL2.GL_ONE, GL2.GL_ZERO);
		gl2.glClearColor(grey, grey, grey, 1);
		gl2.glClear(GL2.GL_COLOR_BUFFER_BIT);
		Font.gl	= new GL(gl2);
		return Font.gl;
	}

	/**
	 * The red, green and blue of each pixel of the rectangle, from its bottom left.
	 */
	public static int[][] rgb(int x, int y, int width, int height){
		// Four bytes a pixel keep each row a multiple of 4, so there is no row padding.
		ByteBuffer buffer	= Buffers.newDirectByteBuffer(width*height*4);
		GLContext.getCurrentGL().glReadPixels(x, y, width, height, GL2.GL_RGBA, GL2.GL_UNSIGNED_BYTE, buffer);
		int[][] pixels	= new int[width*height][];
		for(int i = 0; i < pixels.length; i++)
			pixels[i]	= new int[]{ buffer.get(i*4) & 0xff, buffer.get(i*4+1) & 0xff, buffer.get(i*4+2) & 0xff };
		return pixels;
	}

	/**
	 * How many pixels of the rectangle have a channel brighter than 32.
	 */
	public static int lit(int x, int y, int width, int height){
		int count	= 0;
		for(int[] pixel : rgb(x, y, width, height))
			if(Math.max(pixel[0], Math.max(pixel[1], pixel[2])) > 32) count++;
		return count;
	}

}
