/*
 * Lays out a staggered grid of 4800 circles, 80 across and 60 down, then flies the camera along z.
 * Each circle's size ripples with time and its position.
 */
package effects;

import com.zendaren.utils.Timer;

import core.Colour;
import core.objects.Circle;

import java.util.ArrayList;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

public class _EffectCircles extends Effect {

	private ArrayList circles;
	private GLU glu;
	
	public _EffectCircles( GL gl, int start, int duration ) {
		super( gl, start, duration );
	}
	
	public void init() {
		glu	= new GLU();
		
		int ii	= 0;
		circles	= new ArrayList();
		for( int yy = 0; yy < 60; yy++ ) {
			for( int xx = 0; xx < 80; xx++ ) {
				// x runs from -80.55 at column 0 to 94.04 at column 79 in steps of 2.21. Even rows
				// are shifted 1 to the right so that rows stagger.
				circles.add( new Circle( 6, 1f, new Colour( 1f, 1f, 1f, 1f ) ) );
				((Circle)circles.get(ii)).position.x	= xx*2.21f-80.55f;
				((Circle)circles.get(ii)).position.y	= yy*2f-60f;
				if( yy%2 == 0 ) {
					((Circle)circles.get(ii)).position.x+=1f;
				}
				ii++;
			}
		}
		
	}
	
	public void render() {
		if( !active() ) {
			return;
		}
		
		gl.glBlendFunc( gl.GL_SRC_ALPHA, gl.GL_ONE_MINUS_SRC_ALPHA );
		
		for( int i = 0; i < circles.size(); i++ ) {
			// glTranslatef adds to the current matrix, so the matrix is reset and the camera set
			// again for each circle. Without this, each circle would carry every earlier circle's
			// offset.
			gl.glLoadIdentity();
			// The scale set next is 0.5 + cos + sin, so it ranges from -1.5 to 2.5.
			glu.gluLookAt( 0.0, 0.0, Timer.getTime()*0.002, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0 );
			
			((Circle)circles.get(i)).scale	= 0.5f + (float)Math.cos( Timer.getTime()*0.0005+((Circle)circles.get(i)).position.x*0.1 ) + (float)Math.sin( Timer.getTime()*0.0005+((Circle)circles.get(i)).position.y*0.1 );
			gl.glTranslatef( ((Circle)circles.get(i)).position.x, ((Circle)circles.get(i)).position.y, 0 );
			((Circle)circles.get(i)).render( gl );
		}
	}
	
}
