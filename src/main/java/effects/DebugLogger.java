/*
 * Draws the newest Logger.history entries as white bitmap text down the left of the view; init
 * calls Logger.init.
 */
package effects;

import com.sun.opengl.util.GLUT;
import com.zendaren.utils.Logger;

import javax.media.opengl.GL;

public class DebugLogger extends Effect{
	
	private GLUT glut = new GLUT();
	
	public DebugLogger(GL gl, int start, int duration) {
		super(gl, start, duration);
	}
	
	public void init(){
		Logger.init();
	}
	
	public void render(){
		gl.glBlendFunc(gl.GL_SRC_ALPHA, gl.GL_ONE_MINUS_SRC_ALPHA);		
		
		gl.glLoadIdentity();
		gl.glTranslatef(0.0f, 0.0f, -5.0f); //start
		gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
		
		// newest 30 entries, from the top down
		for(int i = Logger.history.size()-1; i >= Math.max(Logger.history.size()-30, 0); i--){
			// The newest entry sits at y 1.9 and each older one 0.1 lower, so the 30th lands at
			// -1.0; an empty history draws nothing.
			gl.glRasterPos2f(-2.65f, 2f-(Logger.history.size()-i)*0.1f);
			glut.glutBitmapString(glut.BITMAP_HELVETICA_10,  Logger.history.get(i) );			
		}
	}
			
}
