// Stand-in for an internal error event of the InMobi SDK (not served) that app/text/helpers/StringHelper.kt names.
package com.inmobi.media;

public class hg {
    public final Throwable error;

    public hg(Throwable error) {
        this.error = error;
    }
}
