/*
 * Stand-in for JOGL 1.1's GLU: JOGL 2's GLU does the work (gluLookAt, gluPerspective) on the
 * current GL context.
 */
package javax.media.opengl.glu;

public class GLU extends com.jogamp.opengl.glu.GLU {
}
