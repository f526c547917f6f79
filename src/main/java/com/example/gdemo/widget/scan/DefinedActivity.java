/*
 * Runs a full-screen code scanner on HMS Scan Kit and hands the first decoded code back to the
 * caller. onCreate starts a looping scan-line animation, builds a RemoteView camera preview, sets
 * its result callback, adds it to the rim container, then wires the back, picture and flash
 * buttons. Codes arrive either from the live preview callback or from a gallery image decoded in
 * onActivityResult. Both paths put the first HmsScan under the extra "scanResult", set RESULT_OK
 * and finish. Every lifecycle callback is forwarded to the RemoteView, so it must be built in
 * onCreate before any of them run.
 */
package com.example.gdemo.widget.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.gdemo.R;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.io.IOException;

import com.google.gson.Gson;
import com.blankj.utilcode.util.BarUtils;

/**
 * 自定义扫码能力demo界面
 */
public class DefinedActivity extends AppCompatActivity {
    /**
     * Camera preview and decoder, created in onCreate and fed every later lifecycle event, so it
     * is null until onCreate has run.
     */
    public RemoteView remoteView;

    public ImageView flashButton;

    public ImageView scanLine;

    public ImageView backButton;

    public ImageView pictureButton;

    public FrameLayout container;

    /**
     * Display size in pixels, read in onCreate to centre the scan rectangle.
     */
    public int screenWidth;

    public int screenHeight;

    private void setBackOperation() {
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult leaves the result code at the Activity default,
                // RESULT_CANCELED, so the caller gets no scan.
                finish();
            }
        });
    }

    private void setFlashOperation() {
        flashButton = findViewById(R.id.flash);
        flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getLightStatus is read before switchLight toggles it, so the alpha reflects the
                // state before the toggle: a true status gives alpha 1.0 and a false status gives
                // 0.5.
                if (getRemoteView(DefinedActivity.this).getLightStatus()) {
                    getRemoteView(DefinedActivity.this).switchLight();
                    getFlashButton(DefinedActivity.this).setAlpha(1.0F);
                } else {
                    getRemoteView(DefinedActivity.this).switchLight();
                    getFlashButton(DefinedActivity.this).setAlpha(0.5F);
                }
            }
        });
    }

    private void setPictureScanOperation() {
        pictureButton = findViewById(R.id.picture);
        pictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent pickIntent =
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Restating the gallery URI with an image MIME type limits the picker to images.
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                // Request code 4371 must match the check in onActivityResult, or picked images are
                // ignored.
                startActivityForResult(pickIntent, 4371);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes fall through with nothing done.
        if (resultCode == RESULT_OK && requestCode == 4371) {
            try {
                Bitmap mBitmap =
                        MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                // Photo mode makes the analyzer decode a still image rather than a camera frame.
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                        .setPhotoMode(true)
                        .create();
                HmsScan[] result = ScanUtil.decodeWithBitmap(DefinedActivity.this, mBitmap, options);
                // The whole decode array is turned into JSON and logged at error level, even when
                // it is null or empty.
                Log.e("onActivityResult",new Gson().toJson(result));

                // Only the first decoded code is returned, and only if its text is non-empty.
                // Otherwise the activity stays open so the user can pick another image or scan
                // live.
                if (result != null && result.length > 0 && result[0] != null
                        && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra("scanResult", result[0]);
                    setResult(RESULT_OK, intent);
                    finish();
                }

            } catch (IOException e) {
                // A failed bitmap load is only printed, and the screen stays open with no result
                // set.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_defined);
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, false);
        container = findViewById(R.id.rim);
        scanLine = findViewById(R.id.scan_line);

        // Y moves from 0 to 1.0 of the parent height, so the line sweeps from top to bottom in
        // 2000 ms. RESTART jumps it back to the top on every cycle, with no end.
        TranslateAnimation animation =
                new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0F,
                        Animation.RELATIVE_TO_PARENT, 0.0F,
                        Animation.RELATIVE_TO_PARENT, 0.0F,
                        Animation.RELATIVE_TO_PARENT, 1.0F);
        animation.setDuration(2000L);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
        float density = getResources().getDisplayMetrics().density;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // This is a 350 dp square centred on the screen, and the dp size is cast to int before
        // halving. At density 3.0 on a 1080 px wide screen, 1050 / 2 = 525 gives left 15 and right
        // 1065. At density 2.625, 918.75 truncates to 918 and halves to 459.
        rect.left = screenWidth / 2 - (int) (350.0F * density) / 2;
        rect.right = screenWidth / 2 + (int) (350.0F * density) / 2;
        rect.top = screenHeight / 2 - (int) (350.0F * density) / 2;
        rect.bottom = screenHeight / 2 + (int) (350.0F * density) / 2;
        remoteView = new RemoteView.Builder().setContext(this)
                .build();
        // Called for each decode. Empty or textless results are ignored so scanning continues, and
        // the first usable code ends the activity, returned as "scanResult".
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                if (result != null && result.length > 0 && result[0] != null
                        && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    Intent intent = new Intent();
                    intent.putExtra("scanResult", result[0]);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // The RemoteView receives onCreate only after its callback is set, and is then added to
        // fill the rim container.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(remoteView, params);
        // Buttons are looked up and wired last, once the layout has been inflated.
        setBackOperation();
        setPictureScanOperation();
        setFlashOperation();
    }

    /**
     * Static accessors that let the flash listener reach this activity's fields.
     */
    public static RemoteView getRemoteView(DefinedActivity activity) {
        return activity.remoteView;
    }

    public static ImageView getFlashButton(DefinedActivity activity) {
        return activity.flashButton;
    }

    /**
     * Each lifecycle method calls super first and then forwards the same event to the RemoteView.
     */
    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }
}
