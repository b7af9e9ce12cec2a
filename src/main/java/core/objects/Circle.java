package core.objects;

import core.Colour;

import javax.media.opengl.GL;

/**
 * A filled regular polygon round the current origin; six sides make a hexagon.
 */
public class Circle extends Mesh {

	private int sides;
	private float radious;
	private Colour colour;

	public Circle(int sides, float radious, Colour colour){
		this.sides		= sides;
		this.radious	= radious;
		this.colour		= colour;
	}

	public void render(GL gl){
		if(!visible) return;
		// The angle between corners: 60° for six sides.
		float angle	= (float)(2*Math.PI/sides);
		gl.glColor4f(colour.r, colour.g, colour.b, colour.a);
		// A fan over the corners of a convex polygon fills it.
		gl.glBegin(GL.GL_TRIANGLE_FAN);
		for(int i = 0; i < sides; i++)
			gl.glVertex3f((float)Math.cos(i*angle)*radious*scale, (float)Math.sin(i*angle)*radious*scale, 0f);
		gl.glEnd();
	}

}
