package com.facebook.model;

/** Stand-in for the Facebook SDK 3 (not rebuilt): GraphUser. */
public interface GraphUser extends GraphObject {
	String getFirstName();
}
