/*
 * Mutable record of one ad network's name, start-up latency and status; AdEventsTest expects each
 * one as a {name, latency, status} entry, in list order.
 */
package io.pelradex.sdk.models.ads.internal;

/** One ad network's start-up result, as reported by AdEvents.advertisementInitialized. */
public class MediationInfo {

    public String name;
    /** Milliseconds the network took to start. */
    public int latency;
    public String status;

    public MediationInfo(String name, int latency, String status) {
        this.name = name;
        this.latency = latency;
        this.status = status;
    }
}
