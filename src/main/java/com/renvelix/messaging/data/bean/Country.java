/*
 * Holds four text fields for one country entry, each read and written through a plain getter and
 * setter with no checks, so any value, null included, is stored and returned unchanged.
 */
package com.renvelix.messaging.data.bean;

public class Country {

	private String mUnicode;
	private String mCountryName;
	private String mCountryCode;
	/**
	 * Set on its own, so nothing here keeps it in step with mCountryName.
	 */
	private String mFirstLetter;
	
	public String getCountryCode() {
		return mCountryCode;
	}
	
	public String getCountryName() {
		return mCountryName;
	}
	public String getFirstLetter() {
		return mFirstLetter;
	}
	public String getUnicode() {
		return mUnicode;
	}
	
	public void setCountryCode(String CountryCode) {
		this.mCountryCode = CountryCode;
	}
	public void setCountryName(String CountryName) {
		this.mCountryName = CountryName;
	}
	public void setFirstLetter(String FirstLetter) {
		this.mFirstLetter = FirstLetter;
	}
	public void setUnicode(String Unicode) {
		this.mUnicode = Unicode;
	}

	
}
