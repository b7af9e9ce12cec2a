/*
 * Plays the music through AudioController, both by path and by a name resolved through its static
 * url, then checks that a missing file neither throws nor starts playing.
 */
package com.zendaren.controllers;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;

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
		// The second call passes only the file name and expects playback, with url pointing at the
		// data folder.
		AudioController.url	= new File("data/").toURI().toURL();
		playAndStop("music.ogg");
		// url is static, so it is reset for the other tests.
		AudioController.url	= null;
	}

	@Test
	void missingFileThrowsNothing() throws Exception {
		// The private static tune field is cleared by reflection, so whatever an earlier test left
		// there cannot make isPlaying true.
		Field tune	= AudioController.class.getDeclaredField("tune");
		tune.setAccessible(true);
		tune.set(null, null);
		AudioController.url	= null;
		assertDoesNotThrow(() -> AudioController.play("data/missing.ogg"));
		assertFalse(AudioController.isPlaying());
		assertDoesNotThrow(AudioController::stop);
	}

}
