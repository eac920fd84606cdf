/*
 * Title of one side-menu row, which SlideAdapter reads.
 */
package com.evlaria.models;

public class SlideData {
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
