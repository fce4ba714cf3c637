// Stand-in for Google Mobile Ads' FullScreenContentCallback (library not served here): never called, as no rewarded ad is shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }
}
