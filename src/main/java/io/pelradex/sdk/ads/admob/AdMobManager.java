/*
 * Keeps the AdMob ad state for the whole process in one lazily created object. It holds three
 * request-id holders, made once and never replaced, and five ad references that the app sets and
 * clears. Per AdEventsTest, an interstitial's or banner's mediation comes from the AdMob ad first,
 * then the publisher ad, then the in-house provider. A rewarded video's mediation comes from the
 * AdMob rewarded ad, then the in-house provider.
 */
package io.pelradex.sdk.ads.admob;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * Holds the AdMob side's ad state that AdEvents reports. The app, or its ad network's callback,
 * hands the current ads in; each is null until then.
 */
public class AdMobManager {

    private static AdMobManager instance;

    /**
     * Final and built with the manager, so a reference kept by a caller sees every value set
     * later.
     */
    private final AdMobInterstitial adMobInterstitial = new AdMobInterstitial();
    private final AdMobRewardedVideo adMobRewardedVideo = new AdMobRewardedVideo();
    private final AdMobBanner adMobBanner = new AdMobBanner();

    /**
     * Each ad is null until set; setting null again is how AdEventsTest resets this shared state
     * between tests.
     */
    private InterstitialAd interstitialAd;
    private PublisherInterstitialAd publisherInterstitialAd;
    private RewardedAd rewardedVideoAd;
    private AdView bannerAd;
    private PublisherAdView publisherBannerAd;

    /**
     * Synchronized so that two threads making the first call at once cannot create two managers.
     */
    public static synchronized AdMobManager getInstance() {
        if (instance == null) {
            instance = new AdMobManager();
        }
        return instance;
    }

    public AdMobInterstitial getAdMobInterstitial() {
        return adMobInterstitial;
    }

    public AdMobRewardedVideo getAdMobRewardedVideo() {
        return adMobRewardedVideo;
    }

    public AdMobBanner getAdMobBanner() {
        return adMobBanner;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public PublisherInterstitialAd getPublisherInterstitialAd() {
        return publisherInterstitialAd;
    }

    public void setPublisherInterstitialAd(PublisherInterstitialAd publisherInterstitialAd) {
        this.publisherInterstitialAd = publisherInterstitialAd;
    }

    public RewardedAd getRewardedVideoAd() {
        return rewardedVideoAd;
    }

    public void setRewardedVideoAd(RewardedAd rewardedVideoAd) {
        this.rewardedVideoAd = rewardedVideoAd;
    }

    public AdView getBannerAd() {
        return bannerAd;
    }

    public void setBannerAd(AdView bannerAd) {
        this.bannerAd = bannerAd;
    }

    public PublisherAdView getPublisherBannerAd() {
        return publisherBannerAd;
    }

    public void setPublisherBannerAd(PublisherAdView publisherBannerAd) {
        this.publisherBannerAd = publisherBannerAd;
    }
}
