/*
 * A log tag visible only inside the gcm package.
 */
package com.drameto.gcm;

final class GcmLog {
	static final String TAG = "GCM";
}
