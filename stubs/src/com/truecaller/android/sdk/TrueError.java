// Stand-in for com.truecaller.android.sdk.TrueError of the Truecaller Android SDK (not served by any registry).
package com.truecaller.android.sdk;

public class TrueError {
    public static final int ERROR_TYPE_TRUECALLER_NOT_INSTALLED = 14;

    /**
     * This stub has no getErrorType(), unlike the SDK's TrueError.
     */
    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }
}
