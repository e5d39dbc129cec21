package app.ads.model;

import android.text.TextUtils;

import app.StringDecoder;

public class AdIdentifier {
    public String params;
    public String extra;
    public String adId;
    public String adType;

    public AdIdentifier(String adId, String adType) {
        this.adId = adId;
        this.adType = adType;
        this.params = null;
        this.extra = null;
    }

    public AdIdentifier(String adId, String adType, String params, String extra) {
        this.adId = adId;
        this.adType = adType;
        this.params = params;
        this.extra = extra;
    }

    @SuppressWarnings("unused")
    public final String getAdId() {
        if (TextUtils.isEmpty(adId)) {
            return StringDecoder.decode("");
        }
        return adId;
    }

    @Override
    public final String toString() {
        final String prefix;
        prefix = StringDecoder.decode("");
        return new StringBuilder(prefix)
                .append(adId).append('\'')
                .append(StringDecoder.decode(""))
                .append(adType).append('\'')
                .append(StringDecoder.decode(""))
                .append(params).append('\'')
                .append(StringDecoder.decode(""))
                .append(extra).append('\'')
                .append('}')
                .toString();
    }
}
