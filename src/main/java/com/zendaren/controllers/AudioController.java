/*
 * Plays Ogg audio through static state: play opens the named file, from disk or relative to url,
 * and starts a clip that stop and isPlaying then act on.
 */
package com.zendaren.controllers;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.newdawn.easyogg.OggClip;

public class AudioController {

	public static URL url = null; //static access only
	private static OggClip  tune;
	
	public static void play(String filename){

		try{
			InputStream audioinputstream = null;

			if(url == null){
				audioinputstream = new FileInputStream(filename);
			} else { //we got an url -> use it
				URL relative_url = new URL(url, filename);
				audioinputstream =  relative_url.openConnection().getInputStream();
			}

			tune = new OggClip(audioinputstream);
			tune.play();
		}catch(IOException e){
			// I/O failures are only printed; one raised while opening or building the clip leaves
			// tune on the earlier clip.
			e.printStackTrace();
		}

	}
	
	public static void stop(){
		if( tune != null ) tune.stop();
	}
	
	public static boolean isPlaying() {
		return tune != null && tune.isPlaying();
	}
}
