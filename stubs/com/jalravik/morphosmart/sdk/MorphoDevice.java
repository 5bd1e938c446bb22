// Stand-in for the sensor SDK: the sensors present are named in morpho.devices, and a finger is on
// the sensor once the file named in morpho.finger exists.
package com.jalravik.morphosmart.sdk;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Observer;

public class MorphoDevice {
	private boolean open;

	private static String[] devices() {
		String names = System.getProperty("morpho.devices", "");
		return names.isEmpty() ? new String[0] : names.split(",");
	}

	// Writes the count into the given Integer, as the SDK does.
	public int initUsbDevicesNameEnum(Integer nbUsbDevice) {
		try {
			Field value = Integer.class.getDeclaredField("value");
			value.setAccessible(true);
			value.setInt(nbUsbDevice, devices().length);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return ErrorCodes.MORPHOERR_OK;
	}

	public String getUsbDeviceName(int i) {
		String[] names = devices();
		return i < names.length ? names[i] : "";
	}

	public int openUsbDevice(String name, int timeout) {
		open = Arrays.asList(devices()).contains(name);
		return open ? ErrorCodes.MORPHOERR_OK : ErrorCodes.MORPHOERR_NO_DEVICE;
	}

	// No firmware lies beneath the stand-in, so there is never an internal error.
	public int getInternalError() { return 0; }

	public int capture(int timeout, int acquisitionThreshold, int advancedSecurityLevelsRequired, int fingerNumber,
			TemplateType templateType, TemplateFVPType templateFVPType, int maxSizeTemplate, EnrollmentType enrollType,
			LatentDetection latentDetection, Coder coder, int detectModeChoice, TemplateList templateList,
			int callbackCmd, Observer callback) {
		if (!open) return ErrorCodes.MORPHOERR_NOT_OPEN;
		File finger = new File(System.getProperty("morpho.finger", ""));
		long end = System.currentTimeMillis() + timeout * 1000L;
		try {
			while (!finger.isFile()) {
				if (System.currentTimeMillis() >= end) return ErrorCodes.MORPHOERR_TIMEOUT;
				Thread.sleep(100);
			}
			byte[] data = Files.readAllBytes(finger.toPath());
			data = Arrays.copyOf(data, Math.min(data.length, maxSizeTemplate));
			for (int i = 0; i < fingerNumber; i++) templateList.templates.add(new Template(data));
			return ErrorCodes.MORPHOERR_OK;
		} catch (Exception e) {
			return ErrorCodes.MORPHOERR_INTERNAL;
		}
	}
}
