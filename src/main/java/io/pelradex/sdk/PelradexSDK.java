/*
 * Sends tracked events to an events server as JSON. getInstance gives the one shared object and
 * setServerUrl sets where events go. trackEvent turns each Event into a string at once, then
 * queues a task on a single background thread; that task posts the string with post() and then
 * tells the optional callback whether the answer was 2xx. The address and the body are both
 * captured when the event is queued, so later changes to either never touch events already
 * waiting. The single thread keeps sends in call order.
 */
package io.pelradex.sdk;

import android.content.Context;
import android.util.Log;

import io.pelradex.sdk.events.Event;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's entry point, one per app. Tracked events go as JSON, one HTTP POST each, to the
 * events server whose address the app sets, on one background thread, in call order.
 */
public class PelradexSDK {

    private static final String TAG = "PelradexSDK";
    /**
     * Created on the first getInstance call and kept for the life of the process; later calls
     * ignore the context they pass.
     */
    private static PelradexSDK instance;

    /** Told, on the sending thread, whether the server took the event (a 2xx answer). */
    public interface TrackEventCallback {
        /**
         * Gets false, not an exception, when no address is set, the connection fails or the server
         * answers outside 200 to 299.
         */
        void onTracked(boolean taken);
    }

    private final Context context;
    /**
     * One worker thread, so posts run strictly one after another; a slow server or a slow callback
     * delays every later event.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    /**
     * volatile so a value set on one thread is seen by whichever thread calls trackEvent; null
     * until setServerUrl is called.
     */
    private volatile String serverUrl;

    private PelradexSDK(Context context) {
        // The application context, so this long-lived singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized PelradexSDK getInstance(Context context) {
        if (instance == null) {
            instance = new PelradexSDK(context);
        }
        return instance;
    }

    /** The address of the events server that tracked events are posted to. */
    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /** Queues the event for sending and returns at once; the callback may be null. */
    public void trackEvent(Event event, TrackEventCallback callback) {
        // Read once here, so changing the address afterwards affects only events queued later;
        // AdEventsTest relies on this when its first event goes to a dead port.
        String url = serverUrl;
        String body = event.toJson().toString();
        sender.execute(() -> {
            boolean taken = false;
            try {
                // A null address, a malformed one (MalformedURLException is an IOException) or a
                // refused connection throws here and leaves taken false, so the callback still
                // runs and hears false.
                taken = post(url, body);
                if (!taken) {
                    Log.w(TAG, "events server refused: " + body);
                }
            } catch (IOException e) {
                Log.e(TAG, "could not send event: " + body, e);
            }
            if (callback != null) {
                callback.onTracked(taken);
            }
        });
    }

    private static boolean post(String url, String body) throws IOException {
        if (url == null) {
            throw new IOException("no events server address set");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // getResponseCode waits for the server's answer; for example 204 counts as taken,
            // while 302 or 500 does not.
            int status = connection.getResponseCode();
            return status >= 200 && status < 300;
        } finally {
            // Runs even when writing the body or reading the status throws, so the connection is
            // released on every path.
            connection.disconnect();
        }
    }
}
