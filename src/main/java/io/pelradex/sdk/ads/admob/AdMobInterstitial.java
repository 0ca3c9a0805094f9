/*
 * A single mutable request id; per AdEventsTest it wins over the in-house interstitial's id, which
 * is used only while this one is null.
 */
package io.pelradex.sdk.ads.admob;

/** The AdMob interstitial's current request id, handed in by the app. */
public class AdMobInterstitial {

    private String interstitialRequestId;

    public String getInterstitialRequestId() {
        return interstitialRequestId;
    }

    public void setInterstitialRequestId(String interstitialRequestId) {
        this.interstitialRequestId = interstitialRequestId;
    }
}
