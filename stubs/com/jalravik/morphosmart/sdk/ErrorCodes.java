// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

/**
 * Turns a return code into text; unlisted codes include internalError.
 */
public class ErrorCodes {
	public static final int MORPHOERR_OK = 0, MORPHOERR_INTERNAL = -1, MORPHOERR_NO_DEVICE = -2,
			MORPHOERR_NOT_OPEN = -3, MORPHOERR_TIMEOUT = -4;

	public static String getError(int ret, int internalError) {
		switch (ret) {
		case MORPHOERR_OK: return "No error";
		case MORPHOERR_NO_DEVICE: return "No such sensor present";
		case MORPHOERR_NOT_OPEN: return "No sensor is open";
		case MORPHOERR_TIMEOUT: return "No finger in time";
		default: return "Internal error " + internalError;
		}
	}
}
