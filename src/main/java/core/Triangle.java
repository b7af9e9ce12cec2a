/*
 * A triangle over three vertices, drawn in immediate mode with the triangle's own colour; the
 * vertices' own colours are never sent.
 */
package core;

import javax.media.opengl.GL;

public class Triangle {

	public Vertex v1;
	public Vertex v2;
	public Vertex v3;
	/**
	 * Set once in the constructor, so moving the vertices later leaves it unchanged.
	 */
	public Vect3D position;
	/**
	 * While null, render() keeps the current GL colour.
	 */
	public Colour colour;
	public boolean visible	= true;

	public Triangle(Vertex v1, Vertex v2, Vertex v3){
		this.v1	= v1;
		this.v2	= v2;
		this.v3	= v3;
		// The centre of the three corners.
		position	= new Vect3D(
				(v1.position.x + v2.position.x + v3.position.x)/3,
				(v1.position.y + v2.position.y + v3.position.y)/3,
				(v1.position.z + v2.position.z + v3.position.z)/3);
	}

	public void render(GL gl){
		if(!visible) return;
		if(colour != null)
			gl.glColor4f(colour.r, colour.g, colour.b, colour.a);
		gl.glBegin(GL.GL_TRIANGLES);
		gl.glVertex3f(v1.position.x, v1.position.y, v1.position.z);
		gl.glVertex3f(v2.position.x, v2.position.y, v2.position.z);
		gl.glVertex3f(v3.position.x, v3.position.y, v3.position.z);
		gl.glEnd();
	}

}
