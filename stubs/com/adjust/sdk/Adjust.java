// Stand-in for Adjust SDK (com.adjust.sdk.Adjust): keeps the events and ad revenues it is given so a test can read them.
package com.adjust.sdk;

import java.util.ArrayList;
import java.util.List;

public class Adjust {
    public static final List<AdjustEvent> trackedEvents = new ArrayList<>();
    public static final List<AdjustAdRevenue> trackedAdRevenues = new ArrayList<>();

    public static void trackEvent(AdjustEvent event) { trackedEvents.add(event); }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) { trackedAdRevenues.add(adRevenue); }

    /** The device's Adjust id; none here, as no Adjust server is reached. */
    public static String getAdid() { return null; }
}
