/*
 * Logs each event at info level, joining category, action and label with spaces.
 */
package com.zenlanor.cma.clauncher.stats;

import android.util.Log;

public final class StatsReporter {

    public static void report(String category, String action, String label) {
        Log.i("StatsReporter", category + " " + action + " " + label);
    }

}
