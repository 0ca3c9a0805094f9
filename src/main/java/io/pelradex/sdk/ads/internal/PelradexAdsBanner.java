/*
 * Plain holder for the in-house banner's request id and provider. Per AdEventsTest, its request id
 * is reported whenever no AdMob banner id is set, and no loaded ad is needed for that.
 */
package io.pelradex.sdk.ads.internal;

/**
 * The in-house banner: its request id and the provider serving it, handed in by the app. The
 * provider's toString() is reported as the mediation.
 */
public class PelradexAdsBanner {

    private String bannerRequestId;
    private Object currentProvider;

    public String getBannerRequestId() {
        return bannerRequestId;
    }

    public void setBannerRequestId(String bannerRequestId) {
        this.bannerRequestId = bannerRequestId;
    }

    public Object getCurrentProvider() {
        return currentProvider;
    }

    public void setCurrentProvider(Object currentProvider) {
        this.currentProvider = currentProvider;
    }
}
