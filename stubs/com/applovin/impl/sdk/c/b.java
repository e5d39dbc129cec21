// Stand-in for an internal class of the AppLovin SDK (not served) that app/text/helpers/StringHelper.kt names:
// a named value with a duration in milliseconds.
package com.applovin.impl.sdk.c;

public class b {
    public final String name;
    public final long millis;

    private b(String name, long millis) {
        this.name = name;
        this.millis = millis;
    }

    public static b a(String name, long millis) {
        return new b(name, millis);
    }
}
