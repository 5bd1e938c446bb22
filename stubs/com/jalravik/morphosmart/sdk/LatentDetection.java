// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

public enum LatentDetection { LATENT_DETECT_ENABLE }
