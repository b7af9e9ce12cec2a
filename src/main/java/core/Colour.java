/*
 * An RGBA colour with float channels; the no-argument and three-argument forms are opaque, the
 * first white.
 */
package core;

public class Colour {

	public float r	= 1.0f;
	public float g	= 1.0f;
	public float b	= 1.0f;
	public float a	= 1.0f;

	public Colour(){ }

	public Colour(float r, float g, float b){
		this(r, g, b, 1.0f);
	}

	public Colour(float r, float g, float b, float a){
		this.r	= r;
		this.g	= g;
		this.b	= b;
		this.a	= a;
	}

}
