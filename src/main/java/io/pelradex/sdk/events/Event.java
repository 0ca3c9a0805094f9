/*
 * Builds the JSON body of one tracked event. The constructor fixes app and time, and setName and
 * addCustomData fill in the rest in any order. toJson assembles a fresh top-level object on each
 * call around the same customData object; PelradexSDK.trackEvent turns that object into a string
 * right away.
 */
package io.pelradex.sdk.events;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One tracked event: its name, the app's package name and the time it was made, and the custom
 * data that the helpers fill in. A null value leaves its key out.
 */
public class Event {

    private final String app;
    private final long time;
    private String name;
    private final JSONObject customData = new JSONObject();

    public Event(Context context) {
        this.app = context.getPackageName();
        // Fixed at construction, so sending the same Event twice reports the same time.
        this.time = System.currentTimeMillis();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addCustomData(String key, Object value) {
        try {
            // JSONObject.put removes the key when the value is null.
            customData.put(key, value);
        } catch (JSONException e) {
            // JSONObject.put rejects, for example, NaN or infinite numbers; the error is rethrown
            // unchecked so callers need no try.
            throw new IllegalArgumentException(e);
        }
    }

    /** The form that is sent: {"name", "time", "app", "customData"}. */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name);
            json.put("time", time);
            json.put("app", app);
            json.put("customData", customData);
        } catch (JSONException e) {
            // All keys are non-null literals, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
        return json;
    }
}
