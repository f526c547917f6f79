/*
 * Stand-in for Huawei HMS Scan Kit's com.huawei.hms.hmsscankit.RemoteView (the kit is not served
 * by a public registry): the camera preview that scans continuously. There is no camera here, so
 * the view is a plain dark area standing in for the device: it keeps the torch state and the
 * result callback (no frames come, so it is not called), and takes the activity's lifecycle calls.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    private boolean lightOn;
    private OnResultCallback onResultCallback;

    private RemoteView(Activity activity) {
        super(activity);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    /** Whether the torch is on. */
    public boolean getLightStatus() {
        return lightOn;
    }

    /** Turns the torch on or off. */
    public void switchLight() {
        lightOn = !lightOn;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public static class Builder {
        private Activity activity;

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity);
        }
    }
}
