/*
 * Each send helper wraps its intent in a chooser titled with the subject, so the user picks the
 * receiving app; dpToPixels scales by the device's display metrics.
 */
package com.drameto.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

/**
 * Mail, share and size helpers. share and shareText are the same job under the two names its
 * callers use.
 */
public final class ShareHelper {

	public static void sendEmail(Context context, String to, String subject, String body) {
		// ACTION_SENDTO with a mailto URI narrows the choice to mail apps, and the address is put
		// straight after mailto:.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		context.startActivity(Intent.createChooser(intent, subject));
	}

	public static void share(Context context, String subject, String text) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		context.startActivity(Intent.createChooser(intent, subject));
	}

	public static void shareText(Context context, String subject, String text) {
		share(context, subject, text);
	}

	public static int dpToPixels(Context context, int dp) {
		// The float result is truncated, not rounded: 3 dp at density 1.5 gives 4.5, which becomes
		// 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
}
