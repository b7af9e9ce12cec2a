/*
 * Stand-in for JOGL 1.1's GLUT: JOGL 2's GLUT draws the bitmap and stroke fonts on the current GL
 * context.
 */
package com.sun.opengl.util;

public class GLUT extends com.jogamp.opengl.util.gl2.GLUT {
}
