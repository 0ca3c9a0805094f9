/*
 * Checks what AdEvents sends through a real HTTP round trip. Each test calls AdEvents helpers,
 * then reads the posted bodies one by one with received() and compares their name and custom data.
 * The AdMob and in-house managers are process-wide singletons, so setUp points the SDK at a fresh
 * server and nulls every ad and id before each test; tearDown stops the server. PelradexSDK posts
 * on one thread, so bodies arrive in call order and tests read them back in that order.
 */
package io.pelradex.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.pelradex.sdk.PelradexSDK;
import io.pelradex.sdk.ads.admob.AdMobManager;
import io.pelradex.sdk.ads.admob.AdMobRewardedVideo;
import io.pelradex.sdk.ads.internal.PelradexAdsBanner;
import io.pelradex.sdk.ads.internal.PelradexAdsInterstitial;
import io.pelradex.sdk.ads.internal.PelradexAdsManager;
import io.pelradex.sdk.ads.internal.PelradexAdsRewardedVideo;
import io.pelradex.sdk.events.Event;
import io.pelradex.sdk.models.ads.internal.MediationInfo;
import io.pelradex.stubs.EventsServer;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each test calls AdEvents and reads what the events server stand-in received. */
@RunWith(RobolectricTestRunner.class)
public class AdEventsTest {

    private Context context;
    private EventsServer server;
    /**
     * These fields keep the singletons' holders directly; each holder is made once and never
     * replaced, so setters called on them reach the same objects the managers hand out.
     */
    private final AdMobManager adMob = AdMobManager.getInstance();
    private final PelradexAdsInterstitial houseInterstitial = PelradexAdsManager.getInstance().getPelradexAdsInterstitial();
    private final PelradexAdsRewardedVideo houseRewarded = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo();
    private final PelradexAdsBanner houseBanner = PelradexAdsManager.getInstance().getPelradexAdsBanner();
    private final AdMobRewardedVideo rewarded = adMob.getAdMobRewardedVideo();

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new EventsServer(0);
        // The server is new for each test, so its address must be set again; otherwise the SDK
        // singleton would keep the last, already stopped, server's address.
        PelradexSDK.getInstance(context).setServerUrl(server.url());
        // Every field is nulled, because ids or ads left by an earlier test would otherwise change
        // the request id and mediation seen here.
        adMob.setInterstitialAd(null);
        adMob.setPublisherInterstitialAd(null);
        adMob.setRewardedVideoAd(null);
        adMob.setBannerAd(null);
        adMob.setPublisherBannerAd(null);
        adMob.getAdMobInterstitial().setInterstitialRequestId(null);
        adMob.getAdMobBanner().setBannerRequestId(null);
        rewarded.setRewardVideoRequestId(null);
        rewarded.setVideoLocation(null);
        rewarded.setVideoRewardType(null);
        houseInterstitial.setInterstitialAd(null);
        houseInterstitial.setInterstitialRequestId(null);
        houseInterstitial.setCurrentProvider(null);
        houseRewarded.setRewardedVideoAd(null);
        houseRewarded.setRewardVideoRequestId(null);
        houseRewarded.setCurrentProvider(null);
        houseBanner.setBannerRequestId(null);
        houseBanner.setCurrentProvider(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The next event the server received, checked for its name; returns its custom data. */
    private JSONObject received(String name) throws Exception {
        // Waits up to 5000 ms for the next body; null means nothing arrived in time, and the
        // failure names the expected event.
        String body = server.next(5000);
        assertNotNull("no event " + name + " received", body);
        JSONObject event = new JSONObject(body);
        assertEquals(name, event.getString("name"));
        return event.getJSONObject("customData");
    }

    /**
     * Expects one event whose customData.mediations array keeps the list order, with name, latency
     * and status copied from each MediationInfo.
     */
    @Test
    public void advertisementInitializedSendsEachMediation() throws Exception {
        AdEvents.advertisementInitialized(context, new ArrayList<>(Arrays.asList(
                new MediationInfo("admob", 120, "ready"), new MediationInfo("house", 35, "failed"))));

        String body = server.next(5000);
        JSONObject event = new JSONObject(body);
        assertEquals("advertisementInitialized", event.getString("name"));
        assertEquals(context.getPackageName(), event.getString("app"));
        JSONArray mediations = event.getJSONObject("customData").getJSONArray("mediations");
        assertEquals(2, mediations.length());
        assertEquals("admob", mediations.getJSONObject(0).getString("name"));
        assertEquals(120, mediations.getJSONObject(0).getInt("latency"));
        assertEquals("ready", mediations.getJSONObject(0).getString("status"));
        assertEquals("house", mediations.getJSONObject(1).getString("name"));
        assertEquals("failed", mediations.getJSONObject(1).getString("status"));
    }

    /**
     * Sets an AdMob request id and ad, then fires all seven interstitial helpers with conditionId
     * 7 and checks each event in firing order.
     */
    @Test
    public void interstitialLifecycleSendsItsEvents() throws Exception {
        adMob.getAdMobInterstitial().setInterstitialRequestId("int-req");
        adMob.setInterstitialAd(new InterstitialAd(new ResponseInfo("InterstitialAdapter")));

        AdEvents.interstitialRequested(context, 7, "unit-1", true);
        AdEvents.interstitialAvailable(context, 7);
        AdEvents.interstitialNotAvailable(context, 7);
        AdEvents.interstitialDidDisplay(context, 7, "unit-1", true);
        AdEvents.interstitialDidNotDisplay(context, 7);
        AdEvents.interstitialDidClick(context, 7);
        AdEvents.interstitialDidClose(context, 7);

        // A missing or out-of-order event fails inside received() on its name.
        for (String name : new String[] {"interstitialRequested", "interstitialAvailable", "interstitialNotAvailable",
                "interstitialDidDisplay", "interstitialDidNotDisplay", "interstitialDidClick", "interstitialDidClose"}) {
            JSONObject data = received(name);
            assertEquals(name, "int-req", data.getString("requestId"));
            assertEquals(name, 7, data.getInt("conditionId"));
            // Mediation is expected on every event except requested and close, even though an ad
            // with a named ResponseInfo is set for both; optString with a null fallback turns a
            // missing key into null for the comparison.
            boolean hasMediation = !name.equals("interstitialRequested") && !name.equals("interstitialDidClose");
            assertEquals(name, hasMediation ? "InterstitialAdapter" : null, data.optString("mediation", null));
            // Only requested and display take an ad unit and priority; both were called with true.
            if (name.equals("interstitialRequested") || name.equals("interstitialDidDisplay")) {
                assertEquals(name, "unit-1", data.getString("adUnitId"));
                assertTrue(name, data.getBoolean("isPriority"));
            }
        }
    }

    /**
     * Fires all nine rewarded helpers after setting an AdMob request id, location, reward type and
     * ad, and checks each event in firing order.
     */
    @Test
    public void rewardedVideoLifecycleSendsItsEvents() throws Exception {
        rewarded.setRewardVideoRequestId("rv-req");
        rewarded.setVideoLocation("level-end");
        rewarded.setVideoRewardType("coins");
        adMob.setRewardedVideoAd(new RewardedAd(new ResponseInfo("RewardedAdapter")));

        AdEvents.rewardedVideoRequested(context, "unit-rv", false);
        AdEvents.rewardVideoAvailable(context);
        AdEvents.rewardVideoNotAvailable(context);
        AdEvents.rewardVideoDidClickPlay(context);
        AdEvents.rewardVideoDidClick(context);
        AdEvents.rewardVideoDidNotDisplay(context);
        AdEvents.rewardVideoDidDisplay(context, "unit-rv", true);
        AdEvents.rewardVideoDidClose(context);
        AdEvents.rewardVideoDidDismiss(context);

        JSONObject requested = received("rewardedVideoRequested");
        assertEquals("unit-rv", requested.getString("adUnitId"));
        // Location was set above, so its absence shows that the request event leaves it out.
        assertFalse(requested.has("location"));
        for (String name : new String[] {"rewardedVideoAvailable", "rewardedVideoNotAvailable", "rewardedVideoDidClickPlay",
                "rewardedVideoDidClick", "rewardedVideoDidNotDisplay", "rewardedVideoDidDisplay"}) {
            JSONObject data = received(name);
            assertEquals(name, "level-end", data.getString("location"));
            assertEquals(name, "coins", data.getString("rewardType"));
            assertEquals(name, "rv-req", data.getString("requestId"));
            // ClickPlay is the only rewarded event expected without mediation.
            boolean hasMediation = !name.equals("rewardedVideoDidClickPlay");
            assertEquals(name, hasMediation ? "RewardedAdapter" : null, data.optString("mediation", null));
        }
        // Display has already cleared location and reward type, so close and dismiss are checked
        // only for their request id.
        assertEquals("rv-req", received("rewardedVideoDidClose").getString("requestId"));
        assertEquals("rv-req", received("rewardedVideoDidDismiss").getString("requestId"));
    }

    /**
     * Follows the interstitial pattern without a conditionId; mediation is expected on every event
     * except requested and hide.
     */
    @Test
    public void bannerLifecycleSendsItsEvents() throws Exception {
        adMob.getAdMobBanner().setBannerRequestId("banner-req");
        adMob.setBannerAd(new AdView(new ResponseInfo("BannerAdapter")));

        AdEvents.bannerRequested(context, "unit-b", true);
        AdEvents.bannerAvailable(context);
        AdEvents.bannerNotAvailable(context);
        AdEvents.bannerDidDisplay(context, "unit-b", false);
        AdEvents.bannerDidNotDisplay(context);
        AdEvents.bannerDidClick(context);
        AdEvents.bannerDidHide(context);

        for (String name : new String[] {"bannerRequested", "bannerAvailable", "bannerNotAvailable",
                "bannerDidDisplay", "bannerDidNotDisplay", "bannerDidClick", "bannerDidHide"}) {
            JSONObject data = received(name);
            assertEquals(name, "banner-req", data.getString("requestId"));
            boolean hasMediation = !name.equals("bannerRequested") && !name.equals("bannerDidHide");
            assertEquals(name, hasMediation ? "BannerAdapter" : null, data.optString("mediation", null));
            if (name.equals("bannerRequested") || name.equals("bannerDidDisplay")) {
                assertEquals(name, "unit-b", data.getString("adUnitId"));
                // Requested was called with true and display with false, so the expected flag is
                // true only for the request.
                assertEquals(name, name.equals("bannerRequested"), data.getBoolean("isPriority"));
            }
        }
    }

    /**
     * Each format gets its own id, so an id reported with the wrong format fails. For example,
     * 500000 micros for EUR is 0.5 EUR, and values are read back as longs.
     */
    @Test
    public void monetizeEventsCarryRevenueAndRequestId() throws Exception {
        adMob.getAdMobInterstitial().setInterstitialRequestId("int-req");
        rewarded.setRewardVideoRequestId("rv-req");
        adMob.getAdMobBanner().setBannerRequestId("banner-req");

        AdEvents.interstitialDidMonetize(context, "USD", 1, 1250000L);
        AdEvents.rewardVideoDidMonetize(context, "EUR", 2, 500000L);
        AdEvents.bannerDidMonetize(context, "GBP", 3, 2000L);

        JSONObject interstitial = received("interstitialDidMonetize");
        assertEquals("int-req", interstitial.getString("requestId"));
        assertEquals("USD", interstitial.getString("currencyCode"));
        assertEquals(1, interstitial.getInt("precisionType"));
        assertEquals(1250000L, interstitial.getLong("valueMicros"));
        JSONObject rewardedVideo = received("rewardedVideoDidMonetize");
        assertEquals("rv-req", rewardedVideo.getString("requestId"));
        assertEquals(500000L, rewardedVideo.getLong("valueMicros"));
        JSONObject banner = received("bannerDidMonetize");
        assertEquals("banner-req", banner.getString("requestId"));
        assertEquals("GBP", banner.getString("currencyCode"));
        assertEquals(3, banner.getInt("precisionType"));
    }

    /**
     * These events have no data of their own; customData is an object with no keys.
     */
    @Test
    public void moreAppsEventsCarryOnlyTheirName() throws Exception {
        AdEvents.moreAppsDidDisplay(context);
        AdEvents.moreAppsDidClick(context);
        AdEvents.moreAppsDidClose(context);

        assertEquals(0, received("moreAppsDidDisplay").length());
        assertEquals(0, received("moreAppsDidClick").length());
        assertEquals(0, received("moreAppsDidClose").length());
    }

    /**
     * Traces the interstitial request id's sources. The in-house id alone is left out while no
     * in-house ad is set, is used once one is, and is then overridden by an AdMob id. The banner
     * has no ad check, so its in-house id shows as soon as it is set, and an AdMob banner id again
     * wins.
     */
    @Test
    public void requestIdPrefersAdMobThenTheInHouseSource() throws Exception {
        houseInterstitial.setInterstitialRequestId("house-int");
        AdEvents.interstitialDidClose(context, 0);
        assertFalse("in-house id without an in-house ad", received("interstitialDidClose").has("requestId"));
        houseInterstitial.setInterstitialAd(new Object());
        AdEvents.interstitialDidClose(context, 0);
        assertEquals("house-int", received("interstitialDidClose").getString("requestId"));
        adMob.getAdMobInterstitial().setInterstitialRequestId("admob-int");
        AdEvents.interstitialDidClose(context, 0);
        assertEquals("admob-int", received("interstitialDidClose").getString("requestId"));

        AdEvents.bannerDidHide(context);
        assertFalse(received("bannerDidHide").has("requestId"));
        houseBanner.setBannerRequestId("house-banner");
        AdEvents.bannerDidHide(context);
        assertEquals("house-banner", received("bannerDidHide").getString("requestId"));
        adMob.getAdMobBanner().setBannerRequestId("admob-banner");
        AdEvents.bannerDidHide(context);
        assertEquals("admob-banner", received("bannerDidHide").getString("requestId"));
    }

    /**
     * Removes one mediation source per step, sending one click per format after each step. It
     * expects the next source's name each time, and finally no mediation key.
     */
    @Test
    public void mediationFallsThroughToTheNextSource() throws Exception {
        adMob.setInterstitialAd(new InterstitialAd(new ResponseInfo("AdMobInterstitial")));
        adMob.setPublisherInterstitialAd(new PublisherInterstitialAd(new ResponseInfo("PublisherInterstitial")));
        houseInterstitial.setCurrentProvider("HouseInterstitial");
        adMob.setBannerAd(new AdView(new ResponseInfo("AdMobBanner")));
        adMob.setPublisherBannerAd(new PublisherAdView(new ResponseInfo("PublisherBanner")));
        houseBanner.setCurrentProvider("HouseBanner");
        adMob.setRewardedVideoAd(new RewardedAd(new ResponseInfo("AdMobRewarded")));
        houseRewarded.setCurrentProvider("HouseRewarded");

        AdEvents.interstitialDidClick(context, 0);
        AdEvents.bannerDidClick(context);
        AdEvents.rewardVideoDidClick(context);
        // A null ResponseInfo and a ResponseInfo with a null name are both expected to count as no
        // name, so each format moves to its next source.
        adMob.setInterstitialAd(new InterstitialAd(null));
        adMob.setBannerAd(new AdView(new ResponseInfo(null)));
        // Rewarded video has no publisher ad, so it is expected to fall straight to the in-house
        // provider.
        adMob.setRewardedVideoAd(new RewardedAd(null));
        AdEvents.interstitialDidClick(context, 0);
        AdEvents.bannerDidClick(context);
        AdEvents.rewardVideoDidClick(context);
        adMob.setPublisherInterstitialAd(new PublisherInterstitialAd(new ResponseInfo(null)));
        adMob.setPublisherBannerAd(new PublisherAdView(null));
        AdEvents.interstitialDidClick(context, 0);
        AdEvents.bannerDidClick(context);
        // With every source now empty, the mediation key is expected to be left out.
        houseInterstitial.setCurrentProvider(null);
        houseBanner.setCurrentProvider(null);
        AdEvents.interstitialDidClick(context, 0);
        AdEvents.bannerDidClick(context);

        // Read back in send order: three, three, two and then two events, one group for each step
        // above.
        assertEquals("AdMobInterstitial", received("interstitialDidClick").getString("mediation"));
        assertEquals("AdMobBanner", received("bannerDidClick").getString("mediation"));
        assertEquals("AdMobRewarded", received("rewardedVideoDidClick").getString("mediation"));
        assertEquals("PublisherInterstitial", received("interstitialDidClick").getString("mediation"));
        assertEquals("PublisherBanner", received("bannerDidClick").getString("mediation"));
        assertEquals("HouseRewarded", received("rewardedVideoDidClick").getString("mediation"));
        assertEquals("HouseInterstitial", received("interstitialDidClick").getString("mediation"));
        assertEquals("HouseBanner", received("bannerDidClick").getString("mediation"));
        assertFalse(received("interstitialDidClick").has("mediation"));
        assertFalse(received("bannerDidClick").has("mediation"));
    }

    /**
     * Zero or null arguments drop only some keys. conditionId 0, a null adUnitId and a null
     * currency code are expected absent, while isPriority false and precisionType and valueMicros
     * of 0 are still sent.
     */
    @Test
    public void keysAreLeftOutOnlyForZeroOrNullSources() throws Exception {
        AdEvents.interstitialDidDisplay(context, 0, null, false);
        AdEvents.interstitialDidMonetize(context, null, 0, 0L);

        JSONObject display = received("interstitialDidDisplay");
        assertFalse(display.has("conditionId"));
        assertFalse(display.has("adUnitId"));
        assertFalse(display.getBoolean("isPriority"));
        JSONObject monetize = received("interstitialDidMonetize");
        assertFalse(monetize.has("currencyCode"));
        assertEquals(0, monetize.getInt("precisionType"));
        assertEquals(0L, monetize.getLong("valueMicros"));
    }

    /**
     * Runs the same sequence three times, using display, close and dismiss in turn as the clearing
     * call. The three events before it and the clearing event itself must still carry shop and
     * gems; the notAvailable event after it must carry neither.
     */
    @Test
    public void displayCloseAndDismissClearLocationAndRewardType() throws Exception {
        Runnable[] clearing = {
                () -> AdEvents.rewardVideoDidDisplay(context, null, false),
                () -> AdEvents.rewardVideoDidClose(context),
                () -> AdEvents.rewardVideoDidDismiss(context)};
        String[] clearingNames = {"rewardedVideoDidDisplay", "rewardedVideoDidClose", "rewardedVideoDidDismiss"};
        for (int i = 0; i < clearing.length; i++) {
            // Set again each round because the previous round's clearing call emptied them.
            rewarded.setVideoLocation("shop");
            rewarded.setVideoRewardType("gems");
            AdEvents.rewardVideoDidNotDisplay(context);
            AdEvents.rewardVideoAvailable(context);
            AdEvents.rewardVideoDidClickPlay(context);
            clearing[i].run();
            AdEvents.rewardVideoNotAvailable(context);
            for (String name : new String[] {"rewardedVideoDidNotDisplay", "rewardedVideoAvailable",
                    "rewardedVideoDidClickPlay", clearingNames[i]}) {
                JSONObject data = received(name);
                assertEquals(name, "shop", data.getString("location"));
                assertEquals(name, "gems", data.getString("rewardType"));
            }
            JSONObject after = received("rewardedVideoNotAvailable");
            assertFalse(clearingNames[i], after.has("location"));
            assertFalse(clearingNames[i], after.has("rewardType"));
        }
    }

    /**
     * An empty list is expected to give an empty mediations array, not a missing key.
     */
    @Test
    public void advertisementInitializedWithNoMediationsSendsAnEmptyArray() throws Exception {
        AdEvents.advertisementInitialized(context, new ArrayList<>());

        assertEquals(0, received("advertisementInitialized").getJSONArray("mediations").length());
    }

    /**
     * A failed send must reach the callback as false, and must not stop later sends or change
     * their order.
     */
    @Test
    public void anUnreachableServerIsToldToTheCallbackAndLaterEventsStillGoOutInOrder() throws Exception {
        int deadPort;
        // The socket is bound and closed at once, so nothing listens on that port and the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            deadPort = socket.getLocalPort();
        }
        PelradexSDK sdk = PelradexSDK.getInstance(context);
        BlockingQueue<Boolean> taken = new LinkedBlockingQueue<>();
        Event event = new Event(context);
        event.setName("unreachable");
        sdk.setServerUrl("http://127.0.0.1:" + deadPort + "/events");
        // taken::add puts the callback's answer in the queue; it runs on the SDK's sending thread,
        // so the test waits on the queue with a timeout.
        sdk.trackEvent(event, taken::add);
        assertEquals(Boolean.FALSE, taken.poll(5, TimeUnit.SECONDS));

        // The same Event goes out again, now to the live server; its body still has the name
        // unreachable and the same time.
        sdk.setServerUrl(server.url());
        sdk.trackEvent(event, taken::add);
        AdEvents.moreAppsDidDisplay(context);
        AdEvents.moreAppsDidClose(context);
        // TRUE shows the second post got a 2xx; the three bodies then come back in queue order,
        // after the earlier failure.
        assertEquals(Boolean.TRUE, taken.poll(5, TimeUnit.SECONDS));
        received("unreachable");
        received("moreAppsDidDisplay");
        received("moreAppsDidClose");
    }
}
