// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

public class Template {
	private final byte[] data;

	Template(byte[] data) { this.data = data; }

	public byte[] getData() { return data; }
}
