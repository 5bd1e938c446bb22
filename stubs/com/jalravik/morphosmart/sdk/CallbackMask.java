// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

public enum CallbackMask {
	MORPHO_CALLBACK_IMAGE_CMD, MORPHO_CALLBACK_COMMAND_CMD, MORPHO_CALLBACK_CODEQUALITY, MORPHO_CALLBACK_DETECTQUALITY;

	public int getValue() { return 1 << ordinal(); }
}
