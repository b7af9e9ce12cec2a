/*
 * A position kept by reference, and a colour that starts opaque white.
 */
package core;

public class Vertex {

	public Vect3D position;
	public Colour colour	= new Colour();

	public Vertex(){
		this(new Vect3D());
	}

	public Vertex(Vect3D position){
		this.position	= position;
	}

}
