/*
 * Draws 1000 random vertices as faint additive triangles that wander. init scatters them in a
 * cloud whose size varies with index. render moves every vertex in place, so the drift builds up
 * from frame to frame in meshData.
 */
package effects;

import core.Vertex;

import javax.media.opengl.GL;

public class EffectRandomPolys extends Effect {

	private Vertex[] meshData;
	
	public EffectRandomPolys( GL gl, int start, int duration ) {
		super( gl, start, duration );
	}
	
	public void init() {
		meshData	= new Vertex[1000];
		
		Vertex v;
		for( int i = 0; i < meshData.length; i++ ) {
			v	= new Vertex();
			// sin(i*0.01)+0.5 runs from -0.5 to 1.5 along the array. Runs of vertices therefore
			// sit in tight or wide clumps, and some are mirrored through the centre.
			v.position.x	= (float)(Math.random()-0.5) * (float)(Math.sin( i*0.01 )+0.5);
			v.position.y	= (float)(Math.random()-0.5) * (float)(Math.sin( i*0.01 )+0.5);
			v.position.z	= (float)(Math.random()-0.5) * (float)(Math.sin( i*0.01 )+0.5);
			v.colour.r		= (float)Math.random() + 0.5f;
			v.colour.g		= (float)Math.random() -1f;
			v.colour.b		= (float)Math.random();
			meshData[i]		= v;
		}
	}
	
	public void render() {
		if( !active() ) {
			return;
		}
		gl.glLoadIdentity();
		
		gl.glTranslatef( 0, 0, -5f );
		
		gl.glRotatef( position, 1, 1, 1 );
		
		gl.glBlendFunc( gl.GL_SRC_ALPHA, gl.GL_ONE );
		// GL_TRIANGLES takes vertices three at a time, which gives 333 triangles; the 1000th
		// vertex is left over and not drawn.
		gl.glBegin( gl.GL_TRIANGLES );
		for( int i = 0; i < meshData.length; i++ ) {
			meshData[i].position.x	+= Math.sin( (position+i)*(double)0.1f )*0.01f;
			meshData[i].position.x	+= Math.cos( (position+i)*(double)0.007f )*0.005f;
			meshData[i].position.y	+= Math.sin( (position+i)*(double)0.01f )*0.01f;
			meshData[i].position.y	+= Math.sin( (position+i)*(double)0.001f )*0.005f;
			meshData[i].position.z	+= Math.cos( (position+i)*(double)0.01f )*0.01f;
			meshData[i].position.z	+= Math.sin( (position+i)*(double)0.002f )*0.005f;
			
			gl.glColor4f( meshData[i].colour.r, meshData[i].colour.g, meshData[i].colour.b, 0.2f );
			gl.glVertex3f( meshData[i].position.x, meshData[i].position.y, meshData[i].position.z );
		}
		gl.glEnd();
	}
	
}
