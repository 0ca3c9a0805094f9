/*
 * Builds analytics events for interstitial, rewarded video, banner and more-apps ad callbacks, and
 * hands each one to the SDK tracker as soon as it is built. Callers pass only what the ad callback
 * knows: context, condition id, ad unit id, priority flag or revenue figures. Request ids,
 * mediation adapter names, location and reward type are read from the AdMob and Pelradex manager
 * singletons during the call, so an event reflects whatever ads and ids those managers hold when
 * the callback fires. The class keeps no state of its own. Its only writes to shared state are in
 * three rewarded methods, which clear location and reward type on the AdMob rewarded video object
 * after reading them. That makes the order of rewarded callbacks matter for which events carry
 * those two keys.
 */
package io.pelradex.sdk.ads;

import android.content.Context;

import io.pelradex.sdk.PelradexSDK;
import io.pelradex.sdk.ads.admob.AdMobManager;
import io.pelradex.sdk.ads.internal.PelradexAdsManager;
import io.pelradex.sdk.events.Event;
import io.pelradex.sdk.models.ads.internal.MediationInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that turn ad lifecycle callbacks into tracked events. Each builds a fresh Event,
 * fills its custom data from the AdMobManager and PelradexAdsManager singletons at call time, and
 * passes it to PelradexSDK.trackEvent. The shared keys are requestId, mediation, conditionId,
 * adUnitId, isPriority, location and rewardType. A key is left out when its source is null.
 */
public class AdEvents {

    /**
     * Event name sent after ad setup. Every name constant in this class is public except the three
     * more-apps names at the end, which are private.
     */
    public static final String AdvertisementInitialized = "advertisementInitialized";
    /**
     * Sends one event whose mediations key holds a JSON array with one object per MediationInfo,
     * in list order, each copying name, latency and status from the model. No manager state is
     * read, so unlike every other method here it carries no requestId or mediation key.
     */
    public static void advertisementInitialized(Context context, ArrayList<MediationInfo> models){
        Event event  = new Event(context);
        event.setName(AdvertisementInitialized);
        // The array is created outside the try so that it can still be attached when building an
        // entry fails. An empty list produces an empty array under mediations, not a missing key.
        JSONArray mediationsJson = new JSONArray();
        try {
            // A null list throws NullPointerException at this loop. The JSONException catch below
            // does not intercept it, so no event is sent in that case.
            for(MediationInfo model :models){
                JSONObject object = new JSONObject();
                object.put("name",model.name);
                object.put("latency",model.latency);
                object.put("status",model.status);
                // An object is appended only after all three puts on it have succeeded, so an
                // entry whose put throws is never added half-built.
                mediationsJson.put(object);
            }
        } catch (JSONException e) {}
        // Reached both after a full loop and after a swallowed JSONException. In the second case
        // the array holds only the models before the failing one: with three models where the
        // second fails, it holds one entry.
        event.addCustomData("mediations",mediationsJson);
        // The event goes to the tracker straight away, with null as the second argument. Every
        // method in this class ends the same way.
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // Interstitial
    // DidClick
    public static final String InterstitialDidClick = "interstitialDidClick";
    /**
     * Interstitial click. Adds conditionId, then requestId, then mediation, each only when its
     * source yields a value. With conditionId 0 and every manager getter returning null, the event
     * carries only its name.
     */
    public static void interstitialDidClick(Context context, int conditionId) {
        // A new Event is built on each call and nothing is reused between calls, so keys added for
        // one event never appear in another.
        Event event  = new Event(context);
        event.setName(InterstitialDidClick);
        // Zero stands for no condition. conditionId 0 is left out, and any other value, negatives
        // included, is stored as given: 7 becomes conditionId 7.
        if(conditionId != 0) {
            event.addCustomData("conditionId",conditionId);
        }
        // The AdMob interstitial request id takes precedence. The Pelradex one is consulted only
        // when the AdMob id is null, so at most one requestId is added.
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            // The id is read again rather than reused from the test above. Every access goes
            // through AdMobManager.getInstance(), so both reads come from the same singleton.
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        // Mediation comes from the first source that yields a name: the AdMob interstitial ad,
        // then the publisher interstitial ad, then the Pelradex provider. The && chain checks the
        // ad, then its response info, then the adapter class name. Short-circuiting means no
        // getter is called on a null result.
        if (AdMobManager.getInstance().getInterstitialAd() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            // Runs only when all three tests in the chain passed, so the adapter class name read
            // here is known to be non-null.
            String med = AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherInterstitialAd() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        // Sent even when none of the optional keys were found.
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidClose
    public static final String InterstitialDidClose = "interstitialDidClose";
    /**
     * Interstitial close carries only conditionId and requestId. No mediation lookup runs, so this
     * method never reads AdMob response info.
     */
    public static void interstitialDidClose(Context context, int conditionId) {
        Event event  = new Event(context);
        event.setName(InterstitialDidClose);
        if(conditionId != 0) {
            event.addCustomData("conditionId",conditionId);
        }
        // Same AdMob-first choice as on click. A non-null AdMob id hides the Pelradex one, even
        // when a Pelradex interstitial ad is loaded.
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidDisplay
    public static final String InterstitialDidDisplay = "interstitialDidDisplay";
    /**
     * Interstitial shown. Unlike the other interstitial methods, it also records adUnitId and
     * isPriority. Mediation is added before requestId here. Each key is still written at most
     * once, so the set of keys does not depend on that order.
     */
    public static void interstitialDidDisplay(Context context, int conditionId, String adUnitId, boolean priority) {
        Event event  = new Event(context);
        event.setName(InterstitialDidDisplay);
        if(conditionId != 0) {
            event.addCustomData("conditionId",conditionId);
        }
        // adUnitId is optional. A null id leaves the key out, and any non-null id is stored
        // unchanged.
        if(adUnitId != null){
            event.addCustomData("adUnitId",adUnitId);
        }
        // Written on every call, because a boolean has no absent value. false is sent as false,
        // not omitted.
        event.addCustomData("isPriority",priority);
        // Same three-step mediation lookup as in interstitialDidClick: AdMob ad, publisher ad,
        // then the Pelradex provider.
        if (AdMobManager.getInstance().getInterstitialAd() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherInterstitialAd() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }

        else if(PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        // Same requestId rule as the other interstitial methods: the AdMob id if it is non-null,
        // otherwise the Pelradex id when a Pelradex interstitial ad object exists.
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidMonetize
    public static final String InterstitialDidMonetize = "interstitialDidMonetize";
    /**
     * Interstitial revenue event. Only requestId is looked up. conditionId and mediation are not
     * part of this event, and the method does not take a condition id at all.
     */
    public static void interstitialDidMonetize(Context context, String currencyCode, int precisionType, long valueMicros) {
        Event event  = new Event(context);
        event.setName(InterstitialDidMonetize);
        // requestId follows the interstitial rule, so revenue can be matched with the click,
        // display and close events that carry the same id.
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        // currencyCode goes to addCustomData without a null test, unlike adUnitId in the display
        // and request methods.
        event.addCustomData("currencyCode",currencyCode);
        // The precision value is stored as the raw int. No mapping to a name or level happens
        // here.
        event.addCustomData("precisionType",precisionType);
        // Passed through as a long with no scaling or rounding. A value of 1500000 is stored as
        // 1500000, not as 1.5.
        event.addCustomData("valueMicros",valueMicros);
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidNotDisplay
    public static final String InterstitialDidNotDisplay = "interstitialDidNotDisplay";
    /**
     * Interstitial failed to show. It sends the same keys, in the same order, as
     * interstitialAvailable: conditionId, mediation, then requestId.
     */
    public static void interstitialDidNotDisplay(Context context, int conditionId) {
        Event event  = new Event(context);
        event.setName(InterstitialDidNotDisplay);
        if(conditionId != 0) {
            event.addCustomData("conditionId",conditionId);
        }
        // Mediation is looked up even though nothing was shown. It reports whatever adapter name
        // the current AdMob ad, publisher ad or Pelradex provider holds at this moment.
        if (AdMobManager.getInstance().getInterstitialAd() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherInterstitialAd() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        // requestId uses the AdMob-first interstitial rule, as in the other interstitial methods.
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    //RequestedInterstitial
    public static final String InterstitialRequested = "interstitialRequested";
    /**
     * Interstitial request. The requestId is whatever the AdMob or Pelradex interstitial holds at
     * the moment of this call. Mediation is not attached, because no response exists yet to read
     * it from.
     */
    public static void interstitialRequested(Context context, int conditionId, String adUnitId, boolean priority) {
        Event event  = new Event(context);
        event.setName(InterstitialRequested);
        // adUnitId is added before conditionId here, the reverse of interstitialDidDisplay. Only
        // the inputs decide whether each key is present.
        if(adUnitId != null){
            event.addCustomData("adUnitId",adUnitId);
        }
        if(conditionId != 0){
            event.addCustomData("conditionId",conditionId);
        }
        // Sent as true or false on every request, so request events can be split by priority
        // without missing values.
        event.addCustomData("isPriority",priority);
        // The AdMob id still takes precedence at request time. The Pelradex id is used only when
        // the AdMob one is null and a Pelradex interstitial ad object exists.
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }

        // Tracked with no mediation key, as the method comment states, even when a previous ad's
        // response info is still held by the managers.
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }


    //InterstitialAvailable
    public static final String InterstitialAvailable = "interstitialAvailable";
    /**
     * Interstitial loaded. Sends conditionId when non-zero, then the first mediation name found in
     * AdMob, publisher, Pelradex order, then the AdMob or Pelradex requestId.
     */
    public static void interstitialAvailable(Context context, int conditionId) {
        Event event  = new Event(context);
        event.setName(InterstitialAvailable);
        if(conditionId != 0) {
            event.addCustomData("conditionId",conditionId);
        }
        // Example: if the AdMob interstitial ad exists but its response info is null, this test
        // stops at its second part. The publisher ad is tried next, and if it also gives no name,
        // the Pelradex provider decides.
        if (AdMobManager.getInstance().getInterstitialAd() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherInterstitialAd() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    //InterstitialNotAvailable
    public static final String InterstitialNotAvailable = "interstitialNotAvailable";
    /**
     * Interstitial not available. Apart from the event name, it is built exactly like
     * interstitialAvailable. Mediation and requestId therefore come from whatever ads and ids the
     * managers still hold, even though the event reports none available.
     */
    public static void interstitialNotAvailable(Context context, int conditionId) {
        Event event  = new Event(context);
        event.setName(InterstitialNotAvailable);
        if(conditionId != 0) {
            event.addCustomData("conditionId",conditionId);
        }
        // The chain checks the ad object, then its response info, then the adapter name. The first
        // null at any step moves the lookup to the publisher ad.
        if (AdMobManager.getInstance().getInterstitialAd() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherInterstitialAd() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherInterstitialAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        // A non-null AdMob interstitial id wins. Otherwise the Pelradex id is used when its ad
        // object is non-null.
        if (AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        else if (PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsInterstitial().getInterstitialRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }



    /**
     * RewardVideo
     */
    // DidClick
    public static final String RewardVideoDidClick = "rewardedVideoDidClick";
    /**
     * Rewarded video click. location and rewardType are read only from the AdMob rewarded video
     * object, even when the Pelradex side is serving. That object therefore holds these two values
     * for both networks.
     */
    public static void rewardVideoDidClick(Context context) {
        // The rewarded methods all read location and rewardType from the AdMob rewarded video
        // object. Three of them, close, dismiss and display, also clear those two fields.
        Event event  = new Event(context);
        event.setName(RewardVideoDidClick);
        // location is added only when set. This method does not clear it, so a later display,
        // close or dismiss event can still carry it.
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        // rewardType is read the same way and is also left in place after this click.
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        // The AdMob rewarded request id wins. The Pelradex branch is tried only when it is null,
        // and that branch checks the ad object, not the id it reads.
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        // Rewarded mediation has only two sources: the AdMob rewarded ad, then the Pelradex
        // provider. There is no publisher variant as there is for interstitials and banners.
        if (AdMobManager.getInstance().getRewardedVideoAd() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }

        // Sent with location, rewardType, requestId and mediation, each present only when its
        // source produced a value.
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidClickPlay
    public static final String RewardVideoDidClickPlay = "rewardedVideoDidClickPlay";
    /**
     * Rewarded play tap. Carries location, rewardType and requestId but no mediation, and does not
     * clear the stored location or reward type.
     */
    public static void rewardVideoDidClickPlay(Context context) {
        Event event  = new Event(context);
        event.setName(RewardVideoDidClickPlay);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        // requestId follows the rewarded rule: the AdMob rewarded id first, then the Pelradex id
        // when a Pelradex rewarded ad object exists.
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidClose
    public static final String RewardVideoDidClose = "rewardedVideoDidClose";
    /**
     * Rewarded close. Reads location and rewardType, then sets each to null on the AdMob rewarded
     * object. Each is therefore reported once, and later rewarded events omit them until something
     * sets them again.
     */
    public static void rewardVideoDidClose(Context context) {
        Event event  = new Event(context);
        event.setName(RewardVideoDidClose);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        // The clear comes after the read above and before rewardType is read. Moving it above the
        // read would drop location from this event every time.
        AdMobManager.getInstance().getAdMobRewardedVideo().setVideoLocation(null);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        // The same read-then-clear applies to rewardType. Example: a rewardType of coins appears
        // in this event, and a following rewardVideoDidDismiss finds null and leaves the key out.
        AdMobManager.getInstance().getAdMobRewardedVideo().setVideoRewardType(null);
        // requestId is not cleared by this method, so the same id keeps appearing in later
        // rewarded events until the managers replace it.
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidDismiss
    public static final String RewardVideoDidDismiss = "rewardedVideoDidDismiss";
    /**
     * Rewarded dismiss. It does the same read-and-clear of location and rewardType as
     * rewardVideoDidClose, then adds the AdMob-first requestId. No mediation is added.
     */
    public static void rewardVideoDidDismiss(Context context) {
        Event event  = new Event(context);
        event.setName(RewardVideoDidDismiss);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        // If close or display ran earlier for the same ad, location is already null, and the
        // location key above was left out.
        AdMobManager.getInstance().getAdMobRewardedVideo().setVideoLocation(null);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        // After this call, both location and rewardType are null on the AdMob rewarded object. A
        // dismiss that follows a close therefore carries neither.
        AdMobManager.getInstance().getAdMobRewardedVideo().setVideoRewardType(null);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidDisplay
    public static final String RewardVideoDidDisplay = "rewardedVideoDidDisplay";
    /**
     * Rewarded display. Records adUnitId and isPriority, reads and clears location and rewardType,
     * then adds requestId and mediation.
     */
    public static void rewardVideoDidDisplay(Context context, String adUnitId, boolean priority) {
        Event event  = new Event(context);
        event.setName(RewardVideoDidDisplay);
        if(adUnitId != null){
            event.addCustomData("adUnitId",adUnitId);
        }
        event.addCustomData("isPriority",priority);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        // Clearing happens at display time too. Trace: location store is set before the ad shows;
        // this event carries it and then nulls it, so the close or dismiss event for that ad
        // carries no location.
        AdMobManager.getInstance().getAdMobRewardedVideo().setVideoLocation(null);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        // rewardType is also nulled once shown. Any later rewarded click, play, close or dismiss
        // event omits rewardType unless it is set again.
        AdMobManager.getInstance().getAdMobRewardedVideo().setVideoRewardType(null);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        // Mediation is read after the clears. Those touch only location and rewardType, so the
        // adapter lookup is unaffected by them.
        if (AdMobManager.getInstance().getRewardedVideoAd() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider() != null) {
            String med = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider().toString();
            event.addCustomData("mediation",med);

        }
        PelradexSDK.getInstance(context).trackEvent(event,null);

    }

    // DidMonetize
    public static final String RewardVideoDidMonetize = "rewardedVideoDidMonetize";
    /**
     * Rewarded revenue event: requestId plus the three revenue values as passed. No location,
     * rewardType or mediation is added.
     */
    public static void rewardVideoDidMonetize(Context context, String currencyCode, int precisionType, long valueMicros) {
        Event event  = new Event(context);
        event.setName(RewardVideoDidMonetize);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        // currencyCode, precisionType and valueMicros go in unchanged, in the same way as in
        // interstitialDidMonetize and bannerDidMonetize.
        event.addCustomData("currencyCode",currencyCode);
        event.addCustomData("precisionType",precisionType);
        event.addCustomData("valueMicros",valueMicros);
        PelradexSDK.getInstance(context).trackEvent(event,null);

    }

    // DidNotDisplay
    public static final String RewardVideoDidNotDisplay = "rewardedVideoDidNotDisplay";
    /**
     * Rewarded video failed to show. Reads location and rewardType without clearing them, so they
     * stay available to a later event.
     */
    public static void rewardVideoDidNotDisplay(Context context) {
        Event event  = new Event(context);
        event.setName(RewardVideoDidNotDisplay);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        // Two-step mediation lookup, as in the other rewarded methods: the AdMob rewarded ad's
        // adapter name, then the Pelradex rewarded provider.
        if (AdMobManager.getInstance().getRewardedVideoAd() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider().toString();
            event.addCustomData("mediation",med);

        }
        PelradexSDK.getInstance(context).trackEvent(event,null);

    }

    // NotAvailable
    public static final String RewardVideoNotAvailable = "rewardedVideoNotAvailable";
    /**
     * Rewarded not available. It sends the same keys as rewardVideoDidNotDisplay (location,
     * rewardType, requestId and mediation) and clears none of them.
     */
    public static void rewardVideoNotAvailable(Context context) {
        Event event  = new Event(context);
        event.setName(RewardVideoNotAvailable);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        if (AdMobManager.getInstance().getRewardedVideoAd() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);

    }

    // RewardedVideoRequested
    public static final String RewardedVideoRequested = "rewardedVideoRequested";
    /**
     * Rewarded request. Adds adUnitId when non-null, isPriority always, and the current requestId.
     * location, rewardType and mediation are not read. Its constant is spelled
     * RewardedVideoRequested, unlike the RewardVideo constants around it.
     */
    public static void rewardedVideoRequested(Context context, String adUnitId, boolean priority) {
        Event event  = new Event(context);
        event.setName(RewardedVideoRequested);
        if(adUnitId != null){
            event.addCustomData("adUnitId",adUnitId);
        }
        event.addCustomData("isPriority",priority);
        // The id is whatever the AdMob or Pelradex rewarded object holds when the request is
        // reported.
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // RewardedVideoAvailable
    public static final String RewardVideoAvailable = "rewardedVideoAvailable";
    /**
     * Rewarded loaded. Reads location, rewardType, requestId and mediation without clearing
     * anything.
     */
    public static void rewardVideoAvailable(Context context) {
        Event event  = new Event(context);
        event.setName(RewardVideoAvailable);
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation() != null) {
            String loc = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoLocation();
            event.addCustomData("location",loc);
        }
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType() != null) {
            String type = AdMobManager.getInstance().getAdMobRewardedVideo().getVideoRewardType();
            event.addCustomData("rewardType",type);
        }
        if (AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardedVideoAd() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getRewardVideoRequestId();
            event.addCustomData("requestId",reqId);
        }
        // When both the AdMob lookup and the Pelradex provider yield nothing, the event is sent
        // without mediation.
        if (AdMobManager.getInstance().getRewardedVideoAd() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo() != null && AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getRewardedVideoAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider() != null){
            String med = PelradexAdsManager.getInstance().getPelradexAdsRewardedVideo().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);

    }

    /**
     * Banner
     */
    // Available
    public static final String BannerAvailable = "bannerAvailable";
    /**
     * Banner loaded. requestId comes from AdMob first, then Pelradex. Mediation comes from the
     * AdMob banner, then the publisher banner, then the Pelradex provider.
     */
    public static void bannerAvailable(Context context) {
        Event event  = new Event(context);
        event.setName(BannerAvailable);
        // Banner requestId differs from the interstitial and rewarded rule. The Pelradex fallback
        // tests the Pelradex banner id itself, so the key is added only with a non-null id.
        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        if (AdMobManager.getInstance().getBannerAd() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherBannerAd() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsBanner() != null){
            if(PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider() != null) {
                String med = PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider().toString();
                event.addCustomData("mediation",med);
            }
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // NotAvailable
    public static final String BannerNotAvailable = "bannerNotAvailable";
    /**
     * Banner not available. Uses the same requestId and mediation lookups as bannerAvailable, with
     * only the event name changed.
     */
    public static void bannerNotAvailable(Context context) {
        Event event  = new Event(context);
        event.setName(BannerNotAvailable);
        // Same two-step id choice as every banner method: the AdMob banner id first, then the
        // Pelradex banner id when that one is non-null.
        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        // Three-step lookup: the AdMob banner ad, the publisher banner ad, then the Pelradex
        // banner provider.
        if (AdMobManager.getInstance().getBannerAd() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherBannerAd() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsBanner() != null){
            if(PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider() != null) {
                String med = PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider().toString();
                event.addCustomData("mediation",med);
            }
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // Click
    public static final String BannerDidClick = "bannerDidClick";
    /**
     * Banner click. Uses the same requestId and mediation lookups as bannerAvailable.
     */
    public static void bannerDidClick(Context context) {
        Event event  = new Event(context);
        event.setName(BannerDidClick);
        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        if (AdMobManager.getInstance().getBannerAd() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherBannerAd() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider() != null) {
            String med = PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider().toString();
            event.addCustomData("mediation",med);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // BannerDidMonetize
    public static final String BannerDidMonetize = "bannerDidMonetize";
    /**
     * Banner revenue: requestId by the banner rule, plus the raw revenue values with no null check
     * or conversion.
     */
    public static void bannerDidMonetize(Context context, String currencyCode, int precisionType, long valueMicros) {
        Event event  = new Event(context);
        event.setName(BannerDidMonetize);
        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }
        event.addCustomData("currencyCode",currencyCode);
        event.addCustomData("precisionType",precisionType);
        event.addCustomData("valueMicros",valueMicros);
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // BannerDidDisplay
    public static final String BannerDidDisplay = "bannerDidDisplay";
    /**
     * Banner shown. Adds adUnitId when non-null and isPriority always, then requestId and
     * mediation by the banner rules.
     */
    public static void bannerDidDisplay(Context context, String adUnitId, boolean priority) {
        Event event  = new Event(context);
        event.setName(BannerDidDisplay);
        if(adUnitId != null) {
            event.addCustomData("adUnitId",adUnitId);
        }
        // isPriority is sent as true or false on every display.
        event.addCustomData("isPriority",priority);

        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        if (AdMobManager.getInstance().getBannerAd() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherBannerAd() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsBanner() != null){
            if(PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider() != null) {
                String med = PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider().toString();
                event.addCustomData("mediation",med);
            }
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // BannerDidNotDisplay
    public static final String BannerDidNotDisplay = "bannerDidNotDisplay";
    /**
     * Banner failed to display. Carries requestId and mediation only; there is no adUnitId or
     * isPriority.
     */
    public static void bannerDidNotDisplay(Context context) {
        Event event  = new Event(context);
        event.setName(BannerDidNotDisplay);
        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        if (AdMobManager.getInstance().getBannerAd() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if (AdMobManager.getInstance().getPublisherBannerAd() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo() != null && AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName() != null) {
            String med = AdMobManager.getInstance().getPublisherBannerAd().getResponseInfo().getMediationAdapterClassName();
            event.addCustomData("mediation",med);
        }
        else if(PelradexAdsManager.getInstance().getPelradexAdsBanner() != null){
            if(PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider() != null) {
                String med =     PelradexAdsManager.getInstance().getPelradexAdsBanner().getCurrentProvider().toString();
                event.addCustomData("mediation",med);
            }
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // BannerDidHide
    public static final String BannerDidHide = "bannerDidHide";
    /**
     * Banner hidden. Only requestId is attached, and no mediation lookup runs.
     */
    public static void bannerDidHide(Context context) {
        Event event  = new Event(context);
        event.setName(BannerDidHide);
        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // BannerRequested
    public static final String BannerRequested = "bannerRequested";
    /**
     * Banner request. Carries adUnitId when non-null, isPriority always, and the request id held
     * by the AdMob or Pelradex banner at call time. No mediation is attached.
     */
    public static void bannerRequested(Context context,String adUnitId, boolean priority) {
        Event event  = new Event(context);
        event.setName(BannerRequested);
        if(adUnitId != null) {
            event.addCustomData("adUnitId",adUnitId);
        }
        event.addCustomData("isPriority",priority);
        // The AdMob banner id is preferred. The Pelradex banner id is used only when the AdMob one
        // is null and its own value is non-null.
        if (AdMobManager.getInstance().getAdMobBanner().getBannerRequestId() != null) {
            String reqId = AdMobManager.getInstance().getAdMobBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }

        else if (PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId() != null) {
            String reqId = PelradexAdsManager.getInstance().getPelradexAdsBanner().getBannerRequestId();
            event.addCustomData("requestId",reqId);
        }
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    /**
     * MoreApps
     */

    // DidClose
    private static final String MoreAppsDidClose = "moreAppsDidClose";
    /**
     * More-apps events carry only their name. No manager is read and no custom data is added, so
     * the event is the same on every call.
     */
    public static void moreAppsDidClose(Context context) {
        Event event  = new Event(context);
        event.setName(MoreAppsDidClose);
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidClick
    private static final String MoreAppsDidClick = "moreAppsDidClick";
    /**
     * Same name-only event, sent for a click.
     */
    public static void moreAppsDidClick(Context context) {
        Event event  = new Event(context);
        event.setName(MoreAppsDidClick);
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }

    // DidDisplay
    private static final String MoreAppsDidDisplay = "moreAppsDidDisplay";
    /**
     * Same name-only event, sent for a display.
     */
    public static void moreAppsDidDisplay(Context context) {
        Event event  = new Event(context);
        event.setName(MoreAppsDidDisplay);
        PelradexSDK.getInstance(context).trackEvent(event,null);
    }


}
