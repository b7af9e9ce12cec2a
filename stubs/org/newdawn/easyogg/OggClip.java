/*
 * Stand-in for EasyOgg's OggClip, which no registry serves: j-ogg-vorbis decodes the track on a
 * thread that play() starts and writes it to the sound device. Where there is no device, the PCM
 * is consumed at the track's own rate instead, so the clip plays for as long as the track lasts.
 */
package org.newdawn.easyogg;

import de.jarnbjo.ogg.BasicStream;
import de.jarnbjo.ogg.LogicalOggStream;
import de.jarnbjo.vorbis.VorbisStream;

import java.io.IOException;
import java.io.InputStream;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;

public class OggClip {

	private VorbisStream stream;
	private volatile boolean playing	= false;

	public OggClip(InputStream in) throws IOException {
		BasicStream ogg	= new BasicStream(in);
		stream	= new VorbisStream((LogicalOggStream)ogg.getLogicalStreams().iterator().next());
	}

	public void play(){
		playing	= true;
		Thread player	= new Thread(this::decode, "OggClip");
		player.setDaemon(true);
		player.start();
	}

	public void stop(){
		playing	= false;
	}

	public boolean isPlaying(){
		return playing;
	}

	private void decode(){
		int rate		= stream.getIdentificationHeader().getSampleRate();
		int channels	= stream.getIdentificationHeader().getChannels();
		AudioFormat format	= new AudioFormat(rate, 16, channels, true, true);
		SourceDataLine line	= null;
		try{
			line	= AudioSystem.getSourceDataLine(format);
			line.open(format);
			line.start();
		}catch(Exception e){
			line	= null; //no sound device: keep time instead
		}

		byte[] buffer	= new byte[4096];
		long bytes		= 0;
		long started	= System.currentTimeMillis();
		try{
			while(playing){
				int read	= stream.readPcm(buffer, 0, buffer.length);
				if(line != null){
					line.write(buffer, 0, read);
				} else {
					bytes	+= read;
					long due	= started + bytes * 1000 / (rate * channels * 2);
					Thread.sleep(Math.max(0, due - System.currentTimeMillis()));
				}
			}
		}catch(IOException | InterruptedException e){
			//end of the track
		}
		if(line != null){
			if(playing) line.drain();
			line.close();
		}
		playing	= false;
	}

}
