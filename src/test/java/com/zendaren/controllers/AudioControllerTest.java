package com.zendaren.controllers;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class AudioControllerTest {

	private static void playAndStop(String filename) throws InterruptedException {
		AudioController.play(filename);
		Thread.sleep(300);
		assertTrue(AudioController.isPlaying());
		AudioController.stop();
		assertFalse(AudioController.isPlaying());
	}

	@Test
	void playsByPathAndThroughTheUrl() throws Exception {
		AudioController.url	= null;
		playAndStop("data/music.ogg");
		AudioController.url	= new File("data/").toURI().toURL();
		playAndStop("music.ogg");
		AudioController.url	= null;
	}

	@Test
	void missingFileThrowsNothing(){
		AudioController.url	= null;
		assertDoesNotThrow(() -> AudioController.play("data/missing.ogg"));
	}

}
