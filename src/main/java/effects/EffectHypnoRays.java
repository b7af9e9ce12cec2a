/*
 * Draws a turning disc of rays as a triangle fan from a dark blue centre to 200 rim points. The
 * brightness of each rim point is set once, with randomness, in init. render rebuilds the
 * transform each frame and rotates it by the global timer, not by the effect position.
 */
package effects;

import com.zendaren.utils.Timer;

import core.Vertex;

import javax.media.opengl.GL;

public class EffectHypnoRays extends Effect {
	
	private Vertex[] meshData;
	
	public EffectHypnoRays( GL gl, int start, int duration ) {
		super( gl, start, duration );
	}
	
	public void init() {
		int sides = 200;
		int radious = 4;
		
		// The step is 2π/199 radians, so rim point 200 lands at 2π + 2π/199. That is the same
		// place as point 1, which closes the fan without a gap.
		float angle = (360f/(sides-1))  * (float)(Math.PI/180);
		
		meshData	= new Vertex[sides+1];
		
		Vertex v;
		v	= new Vertex();
		v.position.x	= 0f;
		v.position.y	= 0f;
		v.position.z	= 0f;
		v.colour.r		= 0;
		v.colour.g		= 0;
		v.colour.b		= 0.2f;
		meshData[0]		= v;
		
		for( int i = 1; i <= sides; i++ ){
			v	= new Vertex();
			v.position.x	= (float) (radious * Math.cos(i*angle) );
			v.position.y	= (float) (radious * Math.sin(i*angle) );
			v.position.z	= 0f;
			// Red ranges from about -2 to just under 1, waving with sin(i*0.5) plus noise. Green
			// copies it and blue adds 0.2.
			v.colour.r		= (float)Math.random() + (float)Math.sin( i * 0.5) - 1;
			v.colour.g		= v.colour.r;
			v.colour.b		= v.colour.r + 0.2f;
			meshData[i]		= v;
		}
	}
	
	public void render() {
		if( !active() ) {
			return;
		}
		gl.glLoadIdentity();
		
		gl.glTranslatef( 0, 0, -5f );
		
		gl.glRotatef( Timer.getTime()*0.01f, 0.1f, 0f, 1f );
		
		gl.glBlendFunc( gl.GL_SRC_ALPHA, gl.GL_ONE );
		gl.glBegin( gl.GL_TRIANGLE_FAN );
		for( int i = 0; i < meshData.length; i++ ) {
			gl.glColor4f( meshData[i].colour.r, meshData[i].colour.g, meshData[i].colour.b, 1 );
			gl.glVertex3f( meshData[i].position.x, meshData[i].position.y, meshData[i].position.z );
		}
		gl.glEnd();
	}
	
}
