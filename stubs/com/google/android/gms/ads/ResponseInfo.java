// Stand-in for the Google Mobile Ads SDK (19.x), which Maven Central does not publish:
// only what this project calls.
// The name of the mediation adapter that served an ad.
package com.google.android.gms.ads;

public class ResponseInfo {

    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() {
        return mediationAdapterClassName;
    }
}
