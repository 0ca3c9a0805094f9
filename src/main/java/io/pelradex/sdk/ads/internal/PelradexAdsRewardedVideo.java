/*
 * Plain holder for the in-house rewarded video, with the same three fields as the in-house
 * interstitial. Per AdEventsTest, its provider's name becomes the rewarded video's mediation
 * whenever the AdMob rewarded ad gives none, because no publisher rewarded ad sits in between.
 */
package io.pelradex.sdk.ads.internal;

/**
 * The in-house rewarded video: the loaded ad, its request id and the provider serving it, handed
 * in by the app. The provider's toString() is reported as the mediation.
 */
public class PelradexAdsRewardedVideo {

    private Object rewardedVideoAd;
    private String rewardVideoRequestId;
    private Object currentProvider;

    public Object getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    public void setRewardedVideoAd(Object rewardedVideoAd) {
        this.rewardedVideoAd = rewardedVideoAd;
    }

    public String getRewardVideoRequestId() {
        return rewardVideoRequestId;
    }

    public void setRewardVideoRequestId(String rewardVideoRequestId) {
        this.rewardVideoRequestId = rewardVideoRequestId;
    }

    public Object getCurrentProvider() {
        return currentProvider;
    }

    public void setCurrentProvider(Object currentProvider) {
        this.currentProvider = currentProvider;
    }
}
