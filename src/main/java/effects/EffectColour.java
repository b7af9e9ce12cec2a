/*
 * Draws a flat 8×8 square of one colour, five units in front of the camera, while the effect is
 * active. It is blended by the colour's own alpha. init builds the four corners once and render
 * sends them every frame, so init must run before render.
 */
package effects;

import core.Colour;
import core.Vertex;

import javax.media.opengl.GL;

public class EffectColour extends Effect {

	private Vertex[] meshData;
	private Colour colour;
	
	public EffectColour( GL gl, int start, int duration, Colour colour ) {
		super( gl, start, duration );
		
		this.colour	= colour;
	}
	
	public void init() {
		meshData	= new Vertex[4];
		
		Vertex v;
		v	= new Vertex();
		v.position.x	= 4f;
		v.position.y	= 4f;
		meshData[0]	= v;
		v	= new Vertex();
		v.position.x	= 4f;
		v.position.y	= -4f;
		meshData[1]	= v;
		v	= new Vertex();
		v.position.x	= -4f;
		v.position.y	= -4f;
		meshData[2]	= v;
		v	= new Vertex();
		v.position.x	= -4f;
		v.position.y	= 4f;
		meshData[3]	= v;
	}
	
	public void render() {
		if( !active() ) {
			return;
		}
		// Resetting the matrix keeps transforms left by earlier effects from stacking onto this
		// quad.
		gl.glLoadIdentity();
		
		gl.glTranslatef( 0, 0, -5f );
		
		gl.glBlendFunc( gl.GL_SRC_ALPHA, gl.GL_ONE_MINUS_SRC_ALPHA );
		gl.glBegin( gl.GL_QUADS );
		gl.glColor4f( colour.r, colour.g, colour.b, colour.a );
		for( int i = 0; i < meshData.length; i++ ) {
			gl.glVertex3f( meshData[i].position.x, meshData[i].position.y, meshData[i].position.z );
		}
		gl.glEnd();
	}
	
}
