/*
 * Plain holder for the in-house interstitial. Per AdEventsTest, its request id is reported only
 * while interstitialAd is non-null and no AdMob interstitial id is set. Its provider is used for
 * mediation only when neither AdMob interstitial ad gives a name.
 */
package io.pelradex.sdk.ads.internal;

/**
 * The in-house interstitial: the loaded ad, its request id and the provider serving it, handed
 * in by the app. The provider's toString() is reported as the mediation.
 */
public class PelradexAdsInterstitial {

    /**
     * Typed as Object, so any non-null value marks an ad as present; AdEventsTest uses a bare new
     * Object().
     */
    private Object interstitialAd;
    private String interstitialRequestId;
    private Object currentProvider;

    public Object getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(Object interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public String getInterstitialRequestId() {
        return interstitialRequestId;
    }

    public void setInterstitialRequestId(String interstitialRequestId) {
        this.interstitialRequestId = interstitialRequestId;
    }

    public Object getCurrentProvider() {
        return currentProvider;
    }

    public void setCurrentProvider(Object currentProvider) {
        this.currentProvider = currentProvider;
    }
}
