// Stand-in for the Google Mobile Ads SDK (19.x), which Maven Central does not publish:
// only what this project calls.
// A publisher banner ad view, made with the response that served it.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.ResponseInfo;

public class PublisherAdView {

    private final ResponseInfo responseInfo;

    /**
     * Takes the response here; the SDK's PublisherAdView takes a Context.
     */
    public PublisherAdView(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
