// Stand-in for com.ch999.lib.statistics.StatisticsTracker (the app's analytics service, not in this
// tree): logs each event instead of sending it.
package com.ch999.lib.statistics;

import android.util.Log;

import java.util.Map;

public final class StatisticsTracker {
    private StatisticsTracker() {
    }

    public static void trackEvent(String event, String id, String label, boolean immediate,
            Map<String, Object> extras) {
        Log.d("StatisticsTracker", event + " " + id + " " + label + " " + extras);
    }
}
