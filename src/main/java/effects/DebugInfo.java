/*
 * Overlays timing and window statistics as white bitmap text near the lower left of a view
 * translated 5 units back. init builds the Java version line and calls Stats.init; each render
 * draws five lines downwards from y -1.4, leaving -1.8 empty, and then calls Stats.update.
 */
package effects;

import com.sun.opengl.util.GLUT;
import com.zendaren.utils.Stats;
import com.zendaren.utils.Timer;

import javax.media.opengl.GL;

public class DebugInfo extends Effect{
	
	private GLUT glut = new GLUT();
	private String java_ver;
	
	public DebugInfo(GL gl, int start, int duration) {
		super(gl, start, duration);
	}
	
	public void init(){
		java_ver = "Java Version: " + System.getProperty("java.version") + " from " + System.getProperty("java.vendor");
		Stats.init();
	}
	
	public void render(){
		// The blend function is set here each frame; render does not check active, so the overlay
		// draws whenever it is called.
		gl.glBlendFunc(gl.GL_SRC_ALPHA, gl.GL_ONE_MINUS_SRC_ALPHA);		
		
		gl.glLoadIdentity();
		gl.glTranslatef(0.0f, 0.0f, -5.0f); //start
		gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
		
		gl.glRasterPos2f(-2.65f, -1.4f);
		glut.glutBitmapString(glut.BITMAP_HELVETICA_10,  "TMR: " + String.valueOf(Timer.getTime()) );
		
		gl.glRasterPos2f(-2.65f, -1.5f);
		glut.glutBitmapString(glut.BITMAP_HELVETICA_10,  "FPS: " + String.valueOf(Stats.fps) );

		gl.glRasterPos2f(-2.65f, -1.6f);
		glut.glutBitmapString(glut.BITMAP_HELVETICA_10,  "MS: " + String.valueOf(Stats.ms) );

		gl.glRasterPos2f(-2.65f, -1.7f);
		glut.glutBitmapString(glut.BITMAP_HELVETICA_10,  "RES: " + String.valueOf(Stats.window_width) + "x" + String.valueOf(Stats.window_height)  );

		gl.glRasterPos2f(-2.65f, -1.9f);
		glut.glutBitmapString(glut.BITMAP_HELVETICA_10,  java_ver  );

		Stats.update();
	}
			
}
