/*
 * A plain holder of fourteen strings, each with a getter and a setter that do no checks, so any
 * field never set reads back as null.
 */
package com.evlaria.models;

/** One supplier as the services list it (names kept from the list screens that bind it). */
public class Movie {
	/**
	 * Every value is a String, so pincode and mobileno keep any leading zeros and are never parsed
	 * here.
	 */
	private String thumbnailUrl, title, rating, year, landmark, dist, state, pincode, mobileno, delivery, country, watercans, minwater, tanker;

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getRating() {
		return rating;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getLandmark() {
		return landmark;
	}

	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}

	public String getDist() {
		return dist;
	}

	public void setDist(String dist) {
		this.dist = dist;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getPincode() {
		return pincode;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public String getMobileno() {
		return mobileno;
	}

	public void setMobileno(String mobileno) {
		this.mobileno = mobileno;
	}

	public String getDelivery() {
		return delivery;
	}

	public void setDelivery(String delivery) {
		this.delivery = delivery;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getWatercans() {
		return watercans;
	}

	public void setWatercans(String watercans) {
		this.watercans = watercans;
	}

	public String getMinwater() {
		return minwater;
	}

	/**
	 * The setter is named setMinawater while the getter is getMinwater, so code that pairs
	 * accessors by name will not match them.
	 */
	public void setMinawater(String minwater) {
		this.minwater = minwater;
	}

	public String getTanker() {
		return tanker;
	}

	/**
	 * In the same way, setTankers stores the field that getTanker returns.
	 */
	public void setTankers(String tanker) {
		this.tanker = tanker;
	}
}
