package com.jalravik.morphosample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class MorphoBiometricsTest {

	MorphoBiometrics bio = new MorphoBiometrics();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	PrintStream stdout = System.out;

	void captureOut() {
		System.setOut(new PrintStream(out, true));
	}

	@After
	public void reset() {
		System.setOut(stdout);
		System.clearProperty("morpho.devices");
		System.clearProperty("morpho.finger");
	}

	@Test
	public void bioOnPrintsPowerSwitchAnswer() {
		captureOut();
		bio.bioOn();
		assertEquals("Fingerprint module is now on", out.toString().trim());
	}

	@Test
	public void enumarateReturnsFirstSensorElseEarlierName() {
		System.setProperty("morpho.devices", "sensorA,sensorB");
		assertEquals("sensorA", bio.enumarate());
		System.clearProperty("morpho.devices");
		captureOut();
		// Once the sensor list is empty, the name from the previous call is still returned and a
		// not-detected message is printed.
		assertEquals("sensorA", bio.enumarate());
		assertTrue(out.toString().startsWith("The device is not detected"));
	}

	@Test
	public void openOpensSensorZeroAndLeavesBoxedZero() {
		System.setProperty("morpho.devices", "sensorA");
		captureOut();
		bio.open();
		assertEquals("hglghukl:::0", out.toString().trim());
		// Autoboxing 0 yields the cached Integer, and the stub writes device counts into an
		// Integer by reflection, so this checks that the shared zero still reads 0.
		Integer zero = 0;
		assertEquals(0, zero.intValue());
	}

	@Test
	public void connectionReturnsFingerElseTimeoutElseError() throws Exception {
		File finger = File.createTempFile("finger", ".bin");
		Files.write(finger.toPath(), "ridges".getBytes());
		System.setProperty("morpho.devices", "sensorA");
		System.setProperty("morpho.finger", finger.getPath());
		assertEquals("ridges", new String(bio.connection()));
		finger.delete();
		// The finger file is gone, so the stub polls for one second before it reports a timeout.
		bio.timeout = 1;
		assertEquals("Capture Timed Out", new String(bio.connection()));
		System.clearProperty("morpho.devices");
		assertEquals("Error in Capturing Finger", new String(bio.connection()));
	}
}
