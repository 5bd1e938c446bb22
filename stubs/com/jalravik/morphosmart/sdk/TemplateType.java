// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

public enum TemplateType { MORPHO_PK_ISO_FMR, MORPHO_NO_PK_FP }
