/*
 * Bare data holder pairing a numeric id with a name, with no methods.
 */
package com.evlaria.WaterApp;

public class Country {
	int id;
	String name;
}
