package com.evlaria.utils;

/** One row of a place table (country, state, district or mandal): its id and name. */
public class Category {
	private String nameofcountry;
	private String id;

	public String getNameofcountry() {
		return nameofcountry;
	}

	public void setNameofcountry(String nameofcountry) {
		this.nameofcountry = nameofcountry;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}
}
