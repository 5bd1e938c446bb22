// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

public enum TemplateFVPType { MORPHO_NO_PK_FVP }
