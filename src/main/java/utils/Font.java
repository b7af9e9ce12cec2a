package utils;

import com.sun.opengl.util.GLUT;

import core.Colour;
import core.Vect3D;

import javax.media.opengl.GL;

/**
 * Stroke text on the z = -5 plane; position.y grows downward.
 */
public class Font {

	public static GL gl;
	/**
	 * Only "center" is checked; any other value aligns left.
	 */
	public static String align		= "left";
	public static Colour colour		= new Colour();
	public static Vect3D position	= new Vect3D();
	public static float scale		= 1.0f;

	private static GLUT glut		= new GLUT();

	/**
	 * At scale 1 a letter is about two and a half units wide.
	 */
	public static void writeSentence(String sentence){
		float size	= scale * 0.025f;
		float x		= position.x;
		if(align.equals("center"))
			x	-= glut.glutStrokeLengthf(GLUT.STROKE_ROMAN, sentence) * size / 2;

		// Replaces the modelview matrix, so transforms set before the call are dropped, and this
		// text's stays after it.
		gl.glLoadIdentity();
		gl.glTranslatef(x, -position.y, -5f);
		gl.glScalef(size, size, size);
		gl.glColor4f(colour.r, colour.g, colour.b, colour.a);
		glut.glutStrokeString(GLUT.STROKE_ROMAN, sentence);
	}

}
