/*
 * Holds cache settings with fixed defaults and a softly held ResultCallback. Only the expiry in
 * days and the callback reference can be read, and setCachedData replaces the held reference.
 */
package com.rallemex.buildcloud.finance.net;

import com.rallemex.buildcloud.observer.ResultCallback;

import java.lang.ref.SoftReference;

public class CachePolicy {
    private boolean enabled = true;
    private String tag = "";
    private int expireDays = 30;
    private int priority = 1;
    private int maxAgeSeconds = 30 * 24 * 60 * 60;
    private int version = 1;
    private long maxSize = 100L;
    private long minCount = 3L;
    private SoftReference<ResultCallback> cachedData;

    public int getExpireDays() {
        return expireDays;
    }

    public SoftReference<ResultCallback> getCachedData() {
        return cachedData;
    }


    public void setCachedData(ResultCallback ResultCallback) {
        // Until this runs, getCachedData returns null. Afterwards, get() on the reference can
        // still return null once the collector reclaims the callback.
        this.cachedData = new SoftReference<>(ResultCallback);
    }
}
