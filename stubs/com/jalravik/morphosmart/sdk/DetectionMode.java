// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

public enum DetectionMode {
	MORPHO_ENROLL_DETECT_MODE, MORPHO_FORCE_FINGER_ON_TOP_DETECT_MODE;

	public int getValue() { return 1 << ordinal(); }
}
