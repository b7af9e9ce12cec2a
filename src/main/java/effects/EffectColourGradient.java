/*
 * Multiplies what is already on screen by a vertical two-colour gradient, tinting the frame. init
 * gives the two corners at y = 4 colour1 and the two at y = -4 colour2. render draws them as one
 * quad, which GL shades between the two colours.
 */
package effects;

import core.Colour;
import core.Vertex;

import javax.media.opengl.GL;

public class EffectColourGradient extends Effect {

	private Vertex[] meshData;
	private Colour colour1;
	private Colour colour2;
	
	public EffectColourGradient( GL gl, int start, int duration, Colour colour1, Colour colour2 ) {
		super( gl, start, duration );
		
		this.colour1	= colour1;
		this.colour2	= colour2;
	}
	
	public void init() {
		meshData	= new Vertex[4];
		
		Vertex v;
		v	= new Vertex();
		v.position.x	= 4f;
		v.position.y	= 4f;
		v.colour	= colour1;
		meshData[0]	= v;
		v	= new Vertex();
		v.position.x	= 4f;
		v.position.y	= -4f;
		v.colour	= colour2;
		meshData[1]	= v;
		v	= new Vertex();
		v.position.x	= -4f;
		v.position.y	= -4f;
		v.colour	= colour2;
		meshData[2]	= v;
		v	= new Vertex();
		v.position.x	= -4f;
		v.position.y	= 4f;
		v.colour	= colour1;
		meshData[3]	= v;
	}
	
	public void render() {
		if( !active() ) {
			return;
		}
		gl.glLoadIdentity();
		
		gl.glTranslatef( 0, 0, -5f );
		
		// DST_COLOR with ZERO makes each pixel the product of its existing colour and the quad's
		// colour. White therefore leaves the frame unchanged and black clears it, and the colour
		// result ignores alpha.
		gl.glBlendFunc( gl.GL_DST_COLOR, gl.GL_ZERO );
		gl.glBegin( gl.GL_QUADS );
		for( int i = 0; i < meshData.length; i++ ) {
			gl.glColor4f( meshData[i].colour.r, meshData[i].colour.g, meshData[i].colour.b, meshData[i].colour.a );
			gl.glVertex3f( meshData[i].position.x, meshData[i].position.y, meshData[i].position.z );
		}
		gl.glEnd();
	}
	
}
