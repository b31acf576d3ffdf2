/*
 * Shows a captured camera image and lets the user share it or leave. The image location comes from
 * the "uri" extra, and the camera item comes from the "camitem" extra. The share text combines the
 * item's road code, direction, km and speed with the app name and store link. ShareClickListener
 * gets both the short text and the full text along with the image URI. Without any extras, the
 * screen closes at once.
 */
package com.drameto.taiwanfreewaycamviewer.camplayer;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drameto.R;
import com.drameto.app.AppUtils;
import com.drameto.taiwanfreewaycamviewer.camera.RoadPoints;
import com.drameto.taiwanfreewaycamviewer.camera.RoadRegistry;
import com.drameto.taiwanfreewaycamviewer.cameradata.model.MileageItem;
import com.drameto.view.AdActivity;

public class ShareCameraPictureActivity extends AdActivity {
    final static String TAG = ShareCameraPictureActivity.class.getSimpleName();
    private MileageItem mileageItem;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.activity_screenshot);

        setTitle("攝影機抓圖");

        Bundle intent = getIntent().getExtras();
        if (intent == null) {
            finish();

            return;
        }

        mileageItem = (MileageItem) intent.getSerializable("camitem");
        String uriStr = intent.getString("uri");
        // A missing "uri" extra leaves uri null, and the image view is then left empty.
        Uri uri = uriStr == null ? null : Uri.parse(uriStr);

        if (uriStr != null) {
            ImageView iv = (ImageView) findViewById(R.id.imageview1);
            Glide.with(this).from(Uri.class)
                    .load(uri)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv);
        }

        String appName = getResources().getString(R.string.app_name);

        // Stays empty when there is no item or its road is unknown, so the share text then starts
        // with the separator.
        String friendlyText = "";
        if (mileageItem != null) {
            RoadPoints roadItem = RoadRegistry.findRoute(mileageItem.getRoadId());

            if (roadItem != null) {
                friendlyText =
                        roadItem.code + " " + mileageItem.getDirChineseString()  + " " + mileageItem.getKMString()  + " km     ";

                // A negative speed leaves out the speed line.
                if (mileageItem.getSpeed() >= 0) {
                    friendlyText += "\n車速 : " + String.valueOf(mileageItem.getSpeed()) + " km/h";
                }
            }
        }

        String shareText =
                friendlyText +
                        "\n\n---\n" + appName + "\n" + AppUtils.getStoreUrl(this, true);

        Button buttonShare = (Button) findViewById(R.id.button_share);
        if (buttonShare != null) {
            buttonShare.setOnClickListener(new ShareClickListener(this, friendlyText, shareText, uri));
        }

        Button buttonExit = (Button) findViewById(R.id.button_exit);
        if (buttonExit != null) {
            buttonExit.setOnClickListener(new ExitButtonListener(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Home closes the screen and the item is still passed on to the superclass.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
