/*
 * A single mutable request id; per AdEventsTest it wins over the in-house banner's id whenever
 * both are set.
 */
package io.pelradex.sdk.ads.admob;

/** The AdMob banner's current request id, handed in by the app. */
public class AdMobBanner {

    private String bannerRequestId;

    public String getBannerRequestId() {
        return bannerRequestId;
    }

    public void setBannerRequestId(String bannerRequestId) {
        this.bannerRequestId = bannerRequestId;
    }
}
