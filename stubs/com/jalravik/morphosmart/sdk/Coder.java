// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

public enum Coder { MORPHO_DEFAULT_CODER }
