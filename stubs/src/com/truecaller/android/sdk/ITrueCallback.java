// Stand-in for com.truecaller.android.sdk.ITrueCallback of the Truecaller Android SDK (not served by any registry).
package com.truecaller.android.sdk;

public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
