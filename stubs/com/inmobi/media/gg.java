// Stand-in for an internal event reporter of the InMobi SDK (not served) that app/text/helpers/StringHelper.kt
// names: keeps the events it is given.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class gg {
    public final List<hg> events = new ArrayList<>();

    public void a(hg event) {
        events.add(event);
    }
}
