// Stand-in for an internal class of the AdColony SDK (not served) that app/text/helpers/StringHelper.kt names:
// e0.a is a builder that collects the values it is given.
package com.adcolony.sdk;

import java.util.ArrayList;
import java.util.List;

public class e0 {
    public static class a {
        public final List<String> values = new ArrayList<>();

        public a a(String value) {
            values.add(value);
            return this;
        }
    }
}
