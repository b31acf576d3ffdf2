/*
 * Acts on a tapped more-page button. Local items are matched by id: the fare button opens a dialog
 * that chooses between the easy and custom fare activities, and the other buttons start the
 * location-track or ad-unlock activity, open the store page, share the app's store link, or
 * compose a feedback email with app and device details. The last three also log an analytics event
 * first. Remote items hand the click to their ad unit. Null items, remote items without a unit and
 * unknown local ids do nothing.
 */
package com.drameto.morepage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v7.app.AlertDialog;

import com.drameto.analytics.Analytics;
import com.drameto.adunlock.AdUnlockActivity;
import com.drameto.app.AppUtils;
import com.drameto.clickcoin.model.AdUnit;
import com.drameto.morepage.model.ButtonItem;
import com.drameto.morepage.model.ButtonType;
import com.drameto.taiwanfreewaycamviewer.ads.AppConfig;
import com.drameto.taiwanfreewaycamviewer.locationtrack.LocationTrackActivity;
import com.drameto.util.ShareHelper;

final class ButtonItemClickHandler implements ButtonClickListener {
	final MorePageFragment fragment;

	ButtonItemClickHandler(MorePageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(ButtonItem item) {

		if (item == null) {
			return;
		}

		// Only LOCAL and REMOTE are handled; an item of any other type is ignored.
		if (item.type == ButtonType.LOCAL) {

			int id = item.id;

			// This intent is built up front but is used only by the track and remove-ads branches.
			final Intent intent = new Intent();

			if (id == IdRes.button_more_fare) {
				// The positive button leads to FareEasyClickListener and the negative one to
				// FareCustomClickListener, and each starts its activity through this fragment.
				AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.activity);
				builder.setMessage("請選擇試算方式");
				builder.setPositiveButton("簡易交流道試算", new FareEasyClickListener(this.fragment));
				builder.setNegativeButton("自定多交流道試算", new FareCustomClickListener(this.fragment));
				builder.create().show();
			} else if (id == IdRes.button_more_track) {
				intent.setClass(this.fragment.activity, LocationTrackActivity.class);
				this.fragment.startActivity(intent);

			} else if (id == IdRes.button_more_removeads) {
				intent.setClass(this.fragment.activity, AdUnlockActivity.class);
				this.fragment.startActivity(intent);

			} else if (id == IdRes.button_more_contact_me) {
				Analytics.logEvent("morepage", "click", "email_to_examplesoft", 0);

				// getActivity() is null while the fragment is detached, so this branch relies on
				// the fragment being attached when the tap arrives.
				Context context = this.fragment.getActivity();
				// The subject line joins app name, platform, package, version name and version
				// code; a version name of 1.2 with code 12 ends it with ", 1.2, 12".
				String subject = "[建議] " + context.getResources().getString(StringRes.app_name) + ", Android, " + context.getPackageName() + ", " + AppUtils.getVersionName(context) + ", " + AppUtils.getVersionCode(context);
				StringBuilder builder = new StringBuilder();
				// Blank lines before and after the build details leave space around the diagnostic
				// block in the email body.
				builder.append("\n\n\n");
				builder.append("PackageName : ").append(context.getPackageName()).append("\n");
				builder.append("Version : ").append(AppUtils.getVersionCode(context)).append("\n");
				builder.append("VersionName : ").append(AppUtils.getVersionName(context)).append("\n");
				builder.append("Build.VERSION.RELEASE : ").append(Build.VERSION.RELEASE).append("\n");
				builder.append("Build.VERSION.INCREMENTAL : ").append(Build.VERSION.INCREMENTAL).append("\n");
				builder.append("Build.VERSION.SDK_INT : ").append(Build.VERSION.SDK_INT).append("\n");
				builder.append("Build.MANUFACTURER : ").append(Build.MANUFACTURER).append("\n");
				builder.append("Build.BRAND : ").append(Build.BRAND).append("\n");
				builder.append("Build.BOARD  : ").append(Build.BOARD).append("\n");
				builder.append("Build.DEVICE  : ").append(Build.DEVICE).append("\n");
				builder.append("Build.HOST  : ").append(Build.HOST).append("\n");
				builder.append("Build.ID  : ").append(Build.ID).append("\n");
				builder.append("Build.MODEL  : ").append(Build.MODEL).append("\n");
				builder.append("Build.PRODUCT : ").append(Build.PRODUCT).append("\n");
				builder.append("Build.DISPLAY : ").append(Build.DISPLAY).append("\n");
				builder.append("Build.FINGERPRINT : ").append(Build.FINGERPRINT).append("\n");
				builder.append("Build.TAGS : ").append(Build.TAGS).append("\n");
				builder.append("Build.TIME : ").append(Build.TIME).append("\n");
				builder.append("Build.USER : ").append(Build.USER).append("\n");
				builder.append("\n\n\n");
				String content = builder.toString();

				ShareHelper.sendEmail(context, AppConfig.contactEmail, subject, content);
			} else if (id == IdRes.button_more_ratings) {
				Analytics.logEvent("morepage", "click", "rating", 0);
				this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.getStoreUrl(this.fragment.getActivity(), false))));
			} else if (id == IdRes.button_more_share) {
				Analytics.logEvent("morepage", "click", "share_this_app", 0);
				String appName = this.fragment.getResources().getString(StringRes.app_name);

				// Both the subject and the body name the app, and the body ends with the store
				// link fetched with the flag true rather than the false used for rating.
				String subject = "分享一個好用的App：" + appName;
				StringBuilder builder = new StringBuilder();
				builder.append("Hi, 我要跟您分享一個非常好用的App：\n\n ");

				builder.append(appName);
				builder.append("  \n\n ");
				builder.append("您可以到這邊下載 :");
				builder.append("\n").append(AppUtils.getStoreUrl(this.fragment.getActivity(), true));

				String text = builder.toString();
				ShareHelper.share(this.fragment.getActivity(), subject, text);
			}

		} else if (item.type == ButtonType.REMOTE) {
			AdUnit adUnit = item.adUnit;
			if (adUnit == null) {
				return;
			}
			// The ad unit handles its own click, given the hosting activity.
			adUnit.processClick(this.fragment.activity);
		}

	}

}
