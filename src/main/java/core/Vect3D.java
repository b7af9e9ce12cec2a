/*
 * A mutable 3D vector; normalize() scales it in place, and a zero vector gets NaN components.
 */
package core;

public class Vect3D {

	public float x;
	public float y;
	public float z;

	public Vect3D(){ }

	public Vect3D(float x, float y, float z){
		this.x	= x;
		this.y	= y;
		this.z	= z;
	}

	/**
	 * Scales the vector to length 1.
	 */
	public void normalize(){
		float length	= (float)Math.sqrt(x*x + y*y + z*z);
		x	/= length;
		y	/= length;
		z	/= length;
	}

}
