/*
 * Shows timed captions, choosing the text by the current beat from the global Timer and growing
 * each line in with a Tween. Beats 0–127 run in 16-beat blocks of one to five lines, followed by a
 * title. Beats 192–255 show one greeting per beat, and later beats show the closing lines. All
 * drawing goes through static Font state, so any scale, position, alignment or colour set here
 * stays in force for the next write.
 */
package effects;

import com.zendaren.anim.Tween;
import com.zendaren.utils.Timer;

import javax.media.opengl.GL;

import utils.Font;

public class EffectTexts extends Effect {

	private int beat;
	private int current_greet;
	/**
	 * Holds exactly 64 entries, one for each beat from 192 to 255, so the modulo in render never
	 * wraps.
	 */
	private String[] greets	= {
		"HOPE TO SEE...",
		"ANACONDA",
		"ASD",
		"ASYNKRO",
		"BLACK MAIDEN",
		"BIXO",
		"DEMOSCENE.TV",
		"COCOON",
		"COLLAPSE",
		"CONSPIRACY",
		"CUBENSIS",
		"D-LIRIUM",
		"DIGITAL ARTISTS",
		"EPHIDRENA",
		"EB7M",
		"EXCESS",
		"FAIRLIGHT",
		"FARBRAUSCH",
		"FUZZION",
		"GENSHIKEN",
		"GLENZ",
		"GUIDELINE",
		"HALF CHEESE",
		"KOSMOPLOVCI",
		"LEVEL 64",
		"LIMP NINJA",
		"MANKIND",
		"MINIMAL ANIMAL",
		"MINIMAL ARTIFACT",
		"MFX",
		"NECROSTUDIOS",
		"NEQ",
		"NETWORK",
		"NOCTURNS",
		"NORTHERN DRAGONS",
		"OZONE",
		"PANTUFLAS SOFTWARE",
		"PARADOX",
		"PLASTIC",
		"POWERPUFF GIRLS",
		"PURPLE STUDIOS",
		"QUITE",
		"REBELS",
		"RETRO EUSKAL",
		"RIBBON",
		"RGBA",
		"ROTERFLECK",
		"SCEEN",
		"SECTOR OMEGA",
		"SOFTWARE FAILURE",
		"SPONTZ",
		"SQNY",
		"STILL",
		"STRAVAGANZA",
		"THE BLACK LOTUS",
		"TBC",
		"TIMESCRATCHERS",
		"THREEPIXELS",
		"TLOTB",
		"TRACTION",
		"TPOLM",
		"UK SCENE ALLSTARS",
		"ZONA NEUTRA",
		"AND YOU..."
	};
	
	public EffectTexts( GL gl, int start, int duration ) {
		super( gl, start, duration );
	}
	
	public void init() {
		// Font settings are static and shared. init sets alignment and colour once, and render
		// never resets them.
		Font.align				= "center";
		Font.colour.r			= 1f;
		Font.colour.g			= 1f;
		Font.colour.b			= 1f;
	}
	
	public void render() {
		if( !active() ) {
			return;
		}
		
		long t	= Timer.getTime();
		float d;
		
		// Bounds are tested from the lowest up, so each branch covers the beats from the previous
		// bound to its own.
		if( Timer.getBeat() < 192 ) {
			
			if( Timer.getBeat() < 16 ) {
				d	= Timer.beat_length * 16;
				
				// The first argument is time since the block began. This block starts at beat 0,
				// so raw time is used; later blocks subtract beat_length times their start beat,
				// such as 16 for the next block.
				Font.scale	= Tween.process( t, d, 0.0f, 0.08f, 14 );
				
				// The first three blocks never set Font.position.y, so these lines use whatever y
				// the Font holds at the time.
				Font.writeSentence( "OCTOBER 10-12, 2008" );
				
			} else if( Timer.getBeat() < 32 ) {
				d	= Timer.beat_length * 16;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*16), d, 0.0f, 0.08f, 14 );
				
				Font.writeSentence( "BARCELONA, SPAIN" );
				
			} else if( Timer.getBeat() < 48 ) {
				d	= Timer.beat_length * 16;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*32), d, 0.0f, 0.08f, 14 );
				
				Font.writeSentence( "BCNPARTY IS BACK" );
				
			} else if( Timer.getBeat() < 64 ) {
				d	= Timer.beat_length * 16;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*48), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.2f;
				Font.writeSentence( "WITH A NEW NAME" );
				// Each further line starts its tween one beat later than the line above it, so the
				// lines appear in turn. In beats 96–111, for example, the fifth line starts four
				// beats into the block.
				Font.scale	= Tween.process( t-(Timer.beat_length*48)-(Timer.beat_length*1), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0.2f;
				Font.writeSentence( "AND NEW FORMAT" );
				
			} else if( Timer.getBeat() < 80 ) {
				d	= Timer.beat_length * 16;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*64), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.6f;
				Font.writeSentence( "COMPETITIONS" );
				Font.scale	= Tween.process( t-(Timer.beat_length*64)-(Timer.beat_length*1), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.2f;
				Font.writeSentence( "CONFERENCES" );
				Font.scale	= Tween.process( t-(Timer.beat_length*64)-(Timer.beat_length*2), d, 0.0f, 0.08f, 14 );
				Font.position.y = 0.2f;
				Font.writeSentence( "WORKSHOPS" );
				Font.scale	= Tween.process( t-(Timer.beat_length*64)-(Timer.beat_length*3), d, 0.0f, 0.08f, 14 );
				Font.position.y = 0.6f;
				Font.writeSentence( "LIVES" );
				
			} else if( Timer.getBeat() < 96 ) {
				d	= Timer.beat_length * 16;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*80), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.4f;
				Font.writeSentence( "ANY COMPUTER" );
				Font.scale	= Tween.process( t-(Timer.beat_length*80)-(Timer.beat_length*1), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0f;
				Font.writeSentence( "ANY PLATFORM" );
				Font.scale	= Tween.process( t-(Timer.beat_length*80)-(Timer.beat_length*2), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0.4f;
				Font.writeSentence( "ANY LANGUAGE" );
				
			} else if( Timer.getBeat() < 112 ) {
				d	= Timer.beat_length * 16;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*96), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.8f;
				Font.writeSentence( "2D ILLUSTRATIONS" );
				Font.scale	= Tween.process( t-(Timer.beat_length*96)-(Timer.beat_length*1), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.4f;
				Font.writeSentence( "3D RENDERS" );
				Font.scale	= Tween.process( t-(Timer.beat_length*96)-(Timer.beat_length*2), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0f;
				Font.writeSentence( "MOTIONGRAPHICS" );
				Font.scale	= Tween.process( t-(Timer.beat_length*96)-(Timer.beat_length*3), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0.4f;
				Font.writeSentence( "TRACKED MUSIC" );
				Font.scale	= Tween.process( t-(Timer.beat_length*96)-(Timer.beat_length*4), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0.8f;
				Font.writeSentence( "HQ MUSIC" );
				
			} else if( Timer.getBeat() < 128 ) {
				d	= Timer.beat_length * 16;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*112), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.8f;
				Font.writeSentence( "EXECUTABLE GFX/MUSIC" );
				Font.scale	= Tween.process( t-(Timer.beat_length*112)-(Timer.beat_length*1), d, 0.0f, 0.08f, 14 );
				Font.position.y	= -0.4f;
				Font.writeSentence( "INTRO 4K" );
				Font.scale	= Tween.process( t-(Timer.beat_length*112)-(Timer.beat_length*2), d, 0.0f, 0.08f, 14 );
				Font.position.y = 0f;
				Font.writeSentence( "INTRO 64K" );
				Font.scale	= Tween.process( t-(Timer.beat_length*112)-(Timer.beat_length*3), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0.4f;
				Font.writeSentence( "DEMOS" );
				Font.scale	= Tween.process( t-(Timer.beat_length*112)-(Timer.beat_length*4), d, 0.0f, 0.08f, 14 );
				Font.position.y	= 0.8f;
				Font.writeSentence( "WILDS" );
				
			} else if( Timer.getBeat() < 193 ) {
				// The title's tween spans 64 beats from beat 128 and uses its own scale range and
				// type.
				d	= Timer.beat_length * 64;
				
				Font.scale	= Tween.process( t-(Timer.beat_length*128), d, 0.1f, 0.3f, 16 );
				Font.position.y	= 0f;
				Font.writeSentence( "D///FEST 2008" );
				
			}
		} else if( Timer.getBeat() < 256 ) {
			
			if( current_greet != Timer.getBeat() ) {
				current_greet	= Timer.getBeat();
			}
			
			d	= Timer.beat_length * (1);
			// Offsetting by beat_length*current_greet restarts the tween on every beat, so each
			// greeting grows in over one beat.
			Font.scale	= Tween.process( t-(Timer.beat_length*current_greet), d, 0.0f, 0.1f, 14 );
			// Beat 192 gives index 0, beat 200 gives index 8 and beat 255 gives index 63, the last
			// entry.
			Font.writeSentence( greets[(current_greet-192) % greets.length] );
			
		} else {
			d	= Timer.beat_length * (16);
			// Both closing lines time their tweens from beat 256 over 16 beats, each between its
			// own pair of scale values.
			Font.scale	= Tween.process( t-(Timer.beat_length*256), d, 2.0f, 0.1f, 17 );
			Font.position.y	= -0.2f;
			Font.writeSentence( "DEMOGROUP 2008" );
			
			Font.scale	= Tween.process( t-(Timer.beat_length*256), d, 1.0f, 0.03f, 17 );
			Font.position.y	= 0.2f;
			Font.writeSentence( "CODE: CODER ONE, DESIGN: ARTIST TWO, MUSIC: MUSICIAN THREE" );
		}
		
	}
	
}
