// Stand-in for the Google Mobile Ads SDK (19.x), which Maven Central does not publish:
// only what this project calls.
// A banner ad view, made with the response that served it.
package com.google.android.gms.ads;

public class AdView {

    private final ResponseInfo responseInfo;

    /**
     * Takes the serving response here, whereas the SDK's AdView constructor takes a Context.
     */
    public AdView(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
