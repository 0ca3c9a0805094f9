/*
 * Plain mutable holder for the rewarded video's per-show details and its AdMob request id.
 * Location and reward type have to be set again before each show, because clearing empties them
 * for every later event. AdEventsTest expects them on most rewarded events, but not on the request
 * event.
 */
package io.pelradex.sdk.ads.admob;

/**
 * The rewarded video's state: the location and reward type of the video being shown, for both
 * networks, and the AdMob request id. AdEvents clears location and reward type once a video
 * is displayed, closed or dismissed.
 */
public class AdMobRewardedVideo {

    private String videoLocation;
    private String videoRewardType;
    private String rewardVideoRequestId;

    public String getVideoLocation() {
        return videoLocation;
    }

    public void setVideoLocation(String videoLocation) {
        this.videoLocation = videoLocation;
    }

    public String getVideoRewardType() {
        return videoRewardType;
    }

    public void setVideoRewardType(String videoRewardType) {
        this.videoRewardType = videoRewardType;
    }

    public String getRewardVideoRequestId() {
        return rewardVideoRequestId;
    }

    public void setRewardVideoRequestId(String rewardVideoRequestId) {
        this.rewardVideoRequestId = rewardVideoRequestId;
    }
}
