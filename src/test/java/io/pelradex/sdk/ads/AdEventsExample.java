/*
 * Runs one sample session end to end. It points the SDK at a local EventsServer and fills in the
 * AdMob ad state an app would set after loading ads. It then fires six AdEvents calls across
 * formats and prints the six bodies in the order the server got them. The address must be set
 * first, and the number of reads must match the number of calls.
 */
package io.pelradex.sdk.ads;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.ResponseInfo;

import io.pelradex.sdk.PelradexSDK;
import io.pelradex.sdk.ads.admob.AdMobManager;
import io.pelradex.sdk.models.ads.internal.MediationInfo;
import io.pelradex.stubs.EventsServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An app's use of the SDK, run with `mvn -B test -Dtest=AdEventsExample`: it points the SDK at
 * the events server stand-in, hands in ad state as an app and its ad network would, calls the
 * AdEvents helpers and prints each event the server received.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventsExample {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EventsServer server = new EventsServer(0);
        // Set before any AdEvents call, because PelradexSDK reads the address when each event is
        // queued; an event queued earlier would find no address.
        PelradexSDK.getInstance(context).setServerUrl(server.url());

        // The app's and its ad network's part: the loaded ad and its request.
        AdMobManager adMob = AdMobManager.getInstance();
        adMob.getAdMobInterstitial().setInterstitialRequestId("req-42");
        // The name given to this ResponseInfo is what AdEventsTest expects back as the mediation
        // of interstitial events.
        adMob.setInterstitialAd(new InterstitialAd(new ResponseInfo("ExampleMediationAdapter")));
        adMob.getAdMobRewardedVideo().setRewardVideoRequestId("req-43");
        adMob.getAdMobRewardedVideo().setVideoLocation("level-complete");
        adMob.getAdMobRewardedVideo().setVideoRewardType("coins");
        adMob.getAdMobBanner().setBannerRequestId("req-44");

        AdEvents.advertisementInitialized(context, new ArrayList<>(Arrays.asList(
                new MediationInfo("admob", 180, "ready"), new MediationInfo("house", 40, "ready"))));
        AdEvents.interstitialDidDisplay(context, 3, "interstitial-unit", true);
        AdEvents.rewardVideoDidDisplay(context, "rewarded-unit", false);
        AdEvents.bannerDidClick(context);
        // 1250000 micros is 1.25 USD.
        AdEvents.interstitialDidMonetize(context, "USD", 1, 1250000L);
        AdEvents.moreAppsDidDisplay(context);

        // Six reads for the six calls above, each waiting up to 5000 ms; if next gives null,
        // "null" is printed.
        for (int i = 0; i < 6; i++) {
            System.out.println(server.next(5000));
        }
        server.stop();
    }
}
