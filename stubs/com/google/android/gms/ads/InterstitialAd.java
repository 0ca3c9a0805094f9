// Stand-in for the Google Mobile Ads SDK (19.x), which Maven Central does not publish:
// only what this project calls.
// An interstitial ad, made with the response that served it.
package com.google.android.gms.ads;

public class InterstitialAd {

    private final ResponseInfo responseInfo;

    /**
     * Takes the response here; the SDK's InterstitialAd takes a Context.
     */
    public InterstitialAd(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
