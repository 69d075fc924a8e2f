// Stand-in for com.truecaller.android.sdk.TruecallerSDK of the Truecaller Android SDK (not served by any registry).
// No Truecaller app is installed here, so the SDK is never usable and a profile request fails with
// ERROR_TYPE_TRUECALLER_NOT_INSTALLED, as the real SDK does on such a device.
package com.truecaller.android.sdk;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class TruecallerSDK {
    private static TruecallerSDK instance;

    private final TruecallerSdkScope scope;

    private TruecallerSDK(TruecallerSdkScope scope) {
        this.scope = scope;
    }

    public static void init(TruecallerSdkScope scope) {
        instance = new TruecallerSDK(scope);
    }

    public static TruecallerSDK getInstance() {
        if (instance == null) {
            throw new RuntimeException("Please call init() on TruecallerSDK first");
        }
        return instance;
    }

    public boolean isUsable() {
        return false;
    }

    public void getUserProfile(Fragment fragment) {
        scope.callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_TRUECALLER_NOT_INSTALLED));
    }

    public boolean onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        // Always false here, so no result is consumed; the SDK's method handles the result of its
        // own request and returns true for it.
        return false;
    }
}
