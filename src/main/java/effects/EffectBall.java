/*
 * Animates a sphere of triangles inside a larger background shell, with camera, spin and shape all
 * driven by Timer.getTime(). Three meshes built alike share triangle order, so index i means the
 * same face in each: ballBoomOrig keeps the rest shape, ballBoomDest the scattered shape made in
 * init, and ballMain is the one drawn and overwritten. init must run before render, which picks a
 * camera by time window, draws, then applies the current phase: reveal, fly out, pull back, then
 * pulse.
 */
package effects;

import com.zendaren.anim.Tween;
import com.zendaren.utils.Timer;

import core.Colour;
import core.Triangle;
import core.objects.IcosaBroken;

import java.util.Random;

import javax.media.opengl.GL;
import javax.media.opengl.glu.GLU;

public class EffectBall extends Effect {

	private GLU glu;
	private Random rand;
	private IcosaBroken ballBg;
	private IcosaBroken ballMain;
	private IcosaBroken ballBoomOrig;
	private IcosaBroken ballBoomDest;
	/**
	 * Index of the next ballMain triangle to reveal; it only grows and is never reset.
	 */
	private int count = 0;
	private float speedSpin = 0.003f;

	public EffectBall(GL gl, int start, int duration) {
		super(gl, start, duration);
	}

	public void init() {
		// Fixed seed, so the scattered shape is the same on every run.
		rand = new Random(2);
		
		glu = new GLU();
		
		// At 4 levels the background has 1620 triangles; the three 5-level balls have 4860 each.
		ballBg = new IcosaBroken(4,50);
		
		//Orig
		ballMain = new IcosaBroken(5,15);

		// Last formation
		ballBoomOrig = new IcosaBroken(5, 15);

		// Explosion states
		ballBoomDest = new IcosaBroken(5, 15);

		// Make the whole Ball Invisible
		for (int i = 0; i < ballMain.triangles.size(); i++) {
			((Triangle) ballMain.triangles.get(i)).visible = false;
		}
		
		// Calculate the big bang initial state
		for (int i = 0; i < ballBoomDest.triangles.size(); i++) {
			Triangle triangle = (Triangle) ballBoomDest.triangles.get(i);

			// Scale the position on the Icosaedron outwards and add a slight
			// random displacement
			float displacement = rand.nextFloat() * 5 + 2;
			// One factor in [2, 7) scales all nine coordinates of a face, then each gets its own
			// offset in [0, 1): an x of 10 with factor 3 and offset 0.5 becomes 30.5.
			triangle.v1.position.x = (triangle.v1.position.x
					* displacement + rand.nextFloat());
			triangle.v1.position.y = (triangle.v1.position.y
					* displacement + rand.nextFloat());
			triangle.v1.position.z = (triangle.v1.position.z
					* displacement + rand.nextFloat());
			triangle.v2.position.x = (triangle.v2.position.x
					* displacement + rand.nextFloat());
			triangle.v2.position.y = (triangle.v2.position.y
					* displacement + rand.nextFloat());
			triangle.v2.position.z = (triangle.v2.position.z
					* displacement + rand.nextFloat());
			triangle.v3.position.x = (triangle.v3.position.x
					* displacement + rand.nextFloat());
			triangle.v3.position.y = (triangle.v3.position.y
					* displacement + rand.nextFloat());
			triangle.v3.position.z = (triangle.v3.position.z
					* displacement + rand.nextFloat());
		}
	}

	@Override
	public void render() {
		if(!active()) return;
		
		gl.glBlendFunc(gl.GL_SRC_ALPHA, gl.GL_ONE_MINUS_SRC_ALPHA);
		gl.glLoadIdentity();

		// From 27900 to 165000 the eye sits on the z axis at time × 0.0005, so 50 units out at
		// 100000.
		if(Timer.getTime() > 27900 && Timer.getTime() < 165000){
			glu.gluLookAt(
					0.0, 0.0, Timer.getTime()*0.0005, 
					0.0, 0.0, 0.0, 
					0.0, 1.0, 0.0 
			);
		} else {
			
			// Reached before 27900 too; eye and target slide along x together, e.g. both at x 1 at
			// 10000, with the eye 1 unit out on z.
			if(Timer.getTime() < 177840){
				glu.gluLookAt(
						Timer.getTime()*0.0001, 0.0, Timer.getTime()*0.0001, 
						Timer.getTime()*0.0001, 0.0, 0.0, 
						0.0, 1.0, 0.0 
				);
			} else 
			
			if(Timer.getTime() < 191520){
				glu.gluLookAt(
						50.0, 0.0, 2.0, 
						0.0,  0.0, 0.0, 
						0.0,  1.0, 0.0 
				);
			} else 
			if(Timer.getTime() < 205200){
				glu.gluLookAt(
						50.0, 50.0, 2.0, 
						0.0,  0.0,  0.0, 
						0.0,  1.0,  0.0 
				);
			} else
			
			if(Timer.getTime() < 218880){
				glu.gluLookAt(
						0.0, 10.0, Timer.getTime()*0.0005, 
						0.0,  0.0,  0.0, 
						0.0,  1.0,  0.0 
				);
			} else
								
			
			{ //free camera
		
			}
			
		}
		
			
		// Angle and axis both scale with time, but only the axis direction counts, the diagonal
		// (1,1,1); at 10000 ms with the starting speedSpin the turn is 30 degrees.
		gl.glRotated(Timer.getTime()*speedSpin, Timer.getTime()*speedSpin, Timer.getTime()*speedSpin, 1.0);
		
		gl.glColor4f(0.0f,0.1f,0.5f,1.0f);
		ballBg.render(gl);
		
		//Start building the ball
		if(Timer.getTime() > 27900 && Timer.getTime() < 110000){			
			// Reveals one triangle per frame, so the pace follows frame rate; the last two are
			// left for later phases to show.
			if(count < ballMain.triangles.size()-2){				 
				gl.glBegin(GL.GL_LINE_STRIP);{
					gl.glColor4f(1.0f,1.0f,1.0f,1.0f);
					Triangle triangle = ((Triangle)ballMain.triangles.get(count));
					triangle.colour = new Colour(1.0f, 1.0f, 1.0f);
					triangle.visible = true;
					gl.glVertex3f(0.0f,0.0f,0.0f);
					gl.glVertex3f(triangle.position.x,triangle.position.y,triangle.position.z);			
				}gl.glEnd();
				count++;
			}
			
		}
		
		// Drawn before the phases below update ballMain, so their changes show on the next frame.
		ballMain.render(gl);
		
		if(Timer.getTime() > Timer.beat_length*128){
			speedSpin += 0.000004;
		}
		
		//128 Big bang
		if(Timer.getTime() > Timer.beat_length*128 && Timer.getTime() < 118000){
			// Time since beat 128; with beat_length 500 this phase starts at 64000, and it never
			// runs if beat_length × 128 reaches 118000.
			float t = Timer.getTime()-(Timer.beat_length*128);
			float d = 8000;
			
			for(int i = 0; i < ballMain.triangles.size(); i++){
				
				Triangle triangle 		= (Triangle)ballMain.triangles.get(i);
				Triangle triangleOrig 	= (Triangle)ballBoomOrig.triangles.get(i);
				Triangle triangleDest 	= (Triangle)ballBoomDest.triangles.get(i);
				
				if(!triangle.visible){
					triangle.visible = true;
					triangle.colour = new Colour(1.0f, 1.0f, 1.0f);
				}								
					
				// The duration passed differs per coordinate, 6000, 7000 or 8000 ms, while every
				// coordinate tweens from its ballBoomOrig value to its ballBoomDest value.
				triangle.v1.position.x = Tween.process(t, d-1000, triangleOrig.v1.position.x, triangleDest.v1.position.x, 17);
				triangle.v1.position.y = Tween.process(t, d, triangleOrig.v1.position.y, triangleDest.v1.position.y, 17);
				triangle.v1.position.z = Tween.process(t, d, triangleOrig.v1.position.z, triangleDest.v1.position.z, 17);

				
				triangle.v2.position.x = Tween.process(t, d-2000, triangleOrig.v2.position.x, triangleDest.v2.position.x, 17);
				triangle.v2.position.y = Tween.process(t, d-2000, triangleOrig.v2.position.y, triangleDest.v2.position.y, 17);
				triangle.v2.position.z = Tween.process(t, d-2000, triangleOrig.v2.position.z, triangleDest.v2.position.z, 17);

				triangle.v3.position.x = Tween.process(t, d, triangleOrig.v3.position.x, triangleDest.v3.position.x, 17);
				triangle.v3.position.y = Tween.process(t, d-2000, triangleOrig.v3.position.y, triangleDest.v3.position.y, 17);
				triangle.v3.position.z = Tween.process(t, d-1000, triangleOrig.v3.position.z, triangleDest.v3.position.z, 17);
				
			}
		}
		
		//120 Contraction
		if(Timer.getTime() > 120000 && Timer.getTime() < 165000){
			// Runs the flight in reverse, from the scattered shape back to ballBoomOrig, over
			// 25000 ms; between 118000 and 120000 no phase moves ballMain.
			float t = Timer.getTime()-120000;
			float d = 25000;
			
			for(int i = 0; i < ballMain.triangles.size(); i++){
				
				Triangle triangle 		= (Triangle)ballMain.triangles.get(i);
				Triangle triangleOrig 	= (Triangle)ballBoomOrig.triangles.get(i);
				Triangle triangleDest 	= (Triangle)ballBoomDest.triangles.get(i);
				
				if(!triangle.visible){
					triangle.visible = true;
					triangle.colour = new Colour(1.0f, 1.0f, 1.0f);
				}								
				
				// each triangle starts slightly later than the previous one
					t -= i*0.001f;
					// t is reduced cumulatively, so face i lags by 0.001 × i(i+1)/2 ms: about 500
					// ms at i 1000 and 11807 ms for the last of 4860; once t is negative every
					// later face is skipped too.
					if(t < 0) continue;
					
					triangle.v1.position.x = Tween.process(t, d+1000, triangleDest.v1.position.x, triangleOrig.v1.position.x, 16);
					triangle.v1.position.y = Tween.process(t, d+1000, triangleDest.v1.position.y, triangleOrig.v1.position.y, 16);
					triangle.v1.position.z = Tween.process(t, d+1000, triangleDest.v1.position.z, triangleOrig.v1.position.z, 16);

					
					triangle.v2.position.x = Tween.process(t, d, triangleDest.v2.position.x, triangleOrig.v2.position.x, 16);
					triangle.v2.position.y = Tween.process(t, d, triangleDest.v2.position.y, triangleOrig.v2.position.y, 16);
					triangle.v2.position.z = Tween.process(t, d, triangleDest.v2.position.z, triangleOrig.v2.position.z, 16);

					triangle.v3.position.x = Tween.process(t, d-1000, triangleDest.v3.position.x, triangleOrig.v3.position.x, 16);
					triangle.v3.position.y = Tween.process(t, d-1000, triangleDest.v3.position.y, triangleOrig.v3.position.y, 16);
					triangle.v3.position.z = Tween.process(t, d-1000, triangleDest.v3.position.z, triangleOrig.v3.position.z, 16);
						
			}
		}
		
		//165000 Sinusoide
		if(Timer.getTime() > 165000){
			// Measured from 120000 rather than 165000, so the wave begins at a phase of 45
			// radians.
			float t = Timer.getTime()-120000;
			for(int i = 0; i < ballMain.triangles.size(); i++){
				Triangle triangle 		= (Triangle)ballMain.triangles.get(i);
				Triangle triangleOrig 	= (Triangle)ballBoomOrig.triangles.get(i);
				
				if(!triangle.visible){
					triangle.visible = true;
					triangle.colour = new Colour(1.0f, 1.0f, 1.0f);
				}
				
				// Each face is scaled from its rest shape by sin(...) + 2, between 1 and 3, with a
				// period of about 6.3 s and a phase 0.005 radians later per index.
				triangle.v1.position.x = triangleOrig.v1.position.x*(float)(Math.sin(t*0.001+i*0.005)+2);
				triangle.v1.position.y = triangleOrig.v1.position.y*(float)(Math.sin(t*0.001+i*0.005)+2);
				triangle.v1.position.z = triangleOrig.v1.position.z*(float)(Math.sin(t*0.001+i*0.005)+2);

				
				triangle.v2.position.x = triangleOrig.v2.position.x*(float)(Math.sin(t*0.001+i*0.005)+2);
				triangle.v2.position.y = triangleOrig.v2.position.y*(float)(Math.sin(t*0.001+i*0.005)+2);
				triangle.v2.position.z = triangleOrig.v2.position.z*(float)(Math.sin(t*0.001+i*0.005)+2);

				triangle.v3.position.x = triangleOrig.v3.position.x*(float)(Math.sin(t*0.001+i*0.005)+2);
				triangle.v3.position.y = triangleOrig.v3.position.y*(float)(Math.sin(t*0.001+i*0.005)+2);
				triangle.v3.position.z = triangleOrig.v3.position.z*(float)(Math.sin(t*0.001+i*0.005)+2);
				
			}
		}
		
	}

}
