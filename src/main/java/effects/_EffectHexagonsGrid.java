/*
 * Lays out a staggered 80-by-60 grid of six-sided circles, all hidden but the starting cell, and
 * draws every cell each frame from a camera that backs away as time passes. From 27900 ms on, each
 * frame reveals one randomly chosen cell and draws a white segment from the last endpoint to it,
 * tracing a random path.
 */
package effects;

import com.zendaren.utils.Timer;

import core.Colour;
import core.objects.Circle;

import java.util.ArrayList;
import java.util.Random;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

public class _EffectHexagonsGrid extends Effect {
    public _EffectHexagonsGrid(GL gl, int startMs, int duration) {
        super(gl, startMs, duration);
    }

    private ArrayList circles;
    private GLU glu;

    private Random rand;
    private Circle randItem1;

    @Override
    public void init() {
        // The fixed seed 2 makes the path repeat on every run.
        rand = new Random(2);
        glu = new GLU();

        circles = new ArrayList();

        int ii=0;
        for (int yy=0; yy<60; yy++) {
            for (int xx=0; xx<80; xx++) {
                circles.add(new Circle(6, 1.0f, new Colour(0.1f, 0.1f, 1.0f)));
                ((Circle)circles.get(ii)).position.x = xx * 2 - 80;
                ((Circle)circles.get(ii)).position.y = yy * 1.7f - 59.51f;
                // Even rows shift right by 1, half the column spacing, so rows interleave like
                // hexagons.
                if (yy%2 == 0) ((Circle)circles.get(ii)).position.x += 1;
                ((Circle)circles.get(ii)).visible = false;

                // cell 2840 is where the random line path starts
                if (ii == 2840) ((Circle)circles.get(ii)).visible = true;
                ii++;
            }
        }
        // Index 2840 is row 35, column 40, at x = 0, y = 35*1.7-59.51 = -0.01, near the origin.
        randItem1 = (Circle) circles.get(2840);
    }

    @Override
    public void render() {
        if (!active()) {
            return;
        }

        gl.glBlendFunc(GL.GL_SRC_ALPHA, GL.GL_ONE_MINUS_SRC_ALPHA);

        for (int i=0; i<circles.size(); i++) {
            gl.glLoadIdentity();
            // Eye z grows with time, for example 13.95 units at 27900 ms.
            glu.gluLookAt(0, 0, Timer.getTime()*0.0005, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0);
            gl.glTranslatef(((Circle)circles.get(i)).position.x, ((Circle)circles.get(i)).position.y, ((Circle)circles.get(i)).position.z);
            ((Circle)circles.get(i)).render(gl);
        }

        if (Timer.getTime() < 27900) return;

        gl.glLoadIdentity();
        glu.gluLookAt(0, 0, Timer.getTime()*0.0005, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0);
        gl.glBegin(GL.GL_LINE_STRIP);
            gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
            Circle randItem2 = (Circle) circles.get(rand.nextInt(circles.size()));
            randItem2.visible = true;
            gl.glVertex3f(randItem1.position.x, randItem1.position.y, randItem1.position.z);
            gl.glVertex3f(randItem2.position.x, randItem2.position.y, randItem2.position.z);
        gl.glEnd();
        // The next frame's segment starts where this one ended.
        randItem1 = randItem2;
    }
}
