/*
 * Draws the same square as a solid colour whose alpha runs from start_value to end_value over the
 * effect's run, giving a fade. init builds the corners once. Each frame, render maps the inherited
 * position to an alpha level and draws with ordinary alpha blending.
 */
package effects;

import com.zendaren.utils.NumberUtils;

import core.Colour;
import core.Vertex;

import javax.media.opengl.GL;

public class EffectColourFade extends Effect {

	private Vertex[] meshData;
	private float start_value;
	private float end_value;
	private Colour colour;
	
	public EffectColourFade( GL gl, int start, int duration, float start_value, float end_value, Colour colour ) {
		super( gl, start, duration );
		
		this.start_value	= start_value;
		this.end_value		= end_value;
		this.colour			= colour;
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
		// The base render runs before position is read below.
		super.render();
		
		// position is treated as running from 0 to 1. With start_value 1 and end_value 0, the quad
		// is opaque at position 0 and fully clear at position 1.
		float level	= NumberUtils.map( position, 0, 1, start_value, end_value );
		
		gl.glLoadIdentity();
		
		gl.glTranslatef( 0, 0, -5f );
		
		gl.glBlendFunc( gl.GL_SRC_ALPHA, gl.GL_ONE_MINUS_SRC_ALPHA );
		gl.glBegin( gl.GL_QUADS );
		gl.glColor4f( colour.r, colour.g, colour.b, level );
		for( int i = 0; i < meshData.length; i++ ) {
			gl.glVertex3f( meshData[i].position.x, meshData[i].position.y, meshData[i].position.z );
		}
		gl.glEnd();
	}
	
}
