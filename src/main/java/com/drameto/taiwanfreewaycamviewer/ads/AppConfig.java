/*
 * Holds one public constant, the app's contact email address.
 */
package com.drameto.taiwanfreewaycamviewer.ads;

public final class AppConfig {
	public static final String contactEmail = "contact@acme.example";
}
