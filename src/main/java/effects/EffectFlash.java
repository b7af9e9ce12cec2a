/*
 * Lays an additive coloured square over the frame whose strength runs from start_value to
 * end_value over the effect's run, brightening the scene rather than covering it. Its geometry and
 * level mapping match the colour fade; only the blend differs.
 */
package effects;

import com.zendaren.utils.NumberUtils;

import core.Colour;
import core.Vertex;

import javax.media.opengl.GL;

public class EffectFlash extends Effect {

	private Vertex[] meshData;
	private float start_value;
	private float end_value;
	private Colour colour;
	
	public EffectFlash( GL gl, int start, int duration, float start_value, float end_value, Colour colour ) {
		super( gl, start, duration );
		
		this.start_value	= start_value;
		this.end_value		= end_value;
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
		super.render();
		
		float level	= NumberUtils.map( position, 0, 1, start_value, end_value );
		
		gl.glLoadIdentity();
		
		gl.glTranslatef( 0, 0, -5f );
		
		// SRC_ALPHA with ONE adds colour times level to each pixel. A level of 0 leaves the frame
		// untouched, and a white flash at level 1 drives it to full white.
		gl.glBlendFunc( gl.GL_SRC_ALPHA, gl.GL_ONE );
		gl.glBegin( gl.GL_QUADS );
		gl.glColor4f( colour.r, colour.g, colour.b, level );
		for( int i = 0; i < meshData.length; i++ ) {
			gl.glVertex3f( meshData[i].position.x, meshData[i].position.y, meshData[i].position.z );
		}
		gl.glEnd();
	}
	
}
