// Stand-in for com.truecaller.android.sdk.TrueProfile of the Truecaller Android SDK (not served by any registry).
package com.truecaller.android.sdk;

public class TrueProfile {
    public String firstName;
    public String lastName;
    public String phoneNumber;
    public String payload;
    public String signature;
    public String signatureAlgorithm;
}
