/*
 * Base for timed effects: end is start plus duration in Timer milliseconds, render sets position
 * from the current time within that span, and active is true only strictly between start and end.
 */
package effects;

import com.zendaren.utils.NumberUtils;
import com.zendaren.utils.Timer;

import javax.media.opengl.GL;

/*
 * Base class for effects
 * */

public class Effect{

	public GL gl;	
	public int start;
	public int end;
	public float position = 0.0f;
	
	public Effect(GL gl, int start, int duration){
		this.gl 	= gl;
		this.start 	= start;
		this.end 	= start + duration;
	}
	
	public void init(){ }
	
	public void render(){ 
		position = NumberUtils.normalize(Timer.getTime(), start, end);
	}
	
	public boolean active(){
		if(Timer.getTime() > start && Timer.getTime() < end) 
			return true;
		return false;
	}
	
}
