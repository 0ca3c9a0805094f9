/*
 * Creates the three in-house holders once, together with the manager, and hands out the same
 * objects on every call. State set through one reference is therefore seen through every other, as
 * AdEventsTest's fields rely on.
 */
package io.pelradex.sdk.ads.internal;

/** Holds the in-house ads' state that AdEvents reports: one holder per ad format. */
public class PelradexAdsManager {

    private static PelradexAdsManager instance;

    private final PelradexAdsInterstitial pelradexAdsInterstitial = new PelradexAdsInterstitial();
    private final PelradexAdsRewardedVideo pelradexAdsRewardedVideo = new PelradexAdsRewardedVideo();
    private final PelradexAdsBanner pelradexAdsBanner = new PelradexAdsBanner();

    /**
     * Lazily creates the single manager; synchronized so that concurrent first calls still share
     * one instance.
     */
    public static synchronized PelradexAdsManager getInstance() {
        if (instance == null) {
            instance = new PelradexAdsManager();
        }
        return instance;
    }

    public PelradexAdsInterstitial getPelradexAdsInterstitial() {
        return pelradexAdsInterstitial;
    }

    public PelradexAdsRewardedVideo getPelradexAdsRewardedVideo() {
        return pelradexAdsRewardedVideo;
    }

    public PelradexAdsBanner getPelradexAdsBanner() {
        return pelradexAdsBanner;
    }
}
