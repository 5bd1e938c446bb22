// Stand-in for the sensor SDK, which no registry serves.
package com.jalravik.morphosmart.sdk;

import java.util.ArrayList;
import java.util.List;

public class TemplateList {
	final List<Template> templates = new ArrayList<>();

	public void setActivateFullImageRetrieving(boolean activate) {
	}

	public int getNbTemplate() { return templates.size(); }

	public Template getTemplate(int i) { return templates.get(i); }
}
