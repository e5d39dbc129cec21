package analytics.event;

import android.text.TextUtils;
import app.StringDecoder;

public class EventParams {
    public String name;
    public String category;
    public String label;
    public String value;
    public String screen;
    public String referrer;

    public EventParams(String eventName, String source) {
        this(eventName, source, null, null, null, null);
    }

    public final String getName() {
        return TextUtils.isEmpty(name) ? StringDecoder.PreferenceKey("") : name;
    }

    public final String getLabel() {
        return TextUtils.isEmpty(label) ? StringDecoder.PreferenceKey("") : label;
    }

    @Override
    public final String toString() {
        return new StringBuilder(StringDecoder.PreferenceKey("")).append(name).append('\'')
                .append(StringDecoder.PreferenceKey("")).append(category).append('\'')
                .append(StringDecoder.PreferenceKey("")).append(label).append('\'')
                .append(StringDecoder.PreferenceKey("")).append(value).append('\'')
                .append(StringDecoder.PreferenceKey("")).append(screen).append('\'')
                .append(StringDecoder.PreferenceKey("")).append(referrer).append('\'').append('}')
                .toString();
    }

    public EventParams(String eventName, String source, String eventLabel, String eventValue, String screenName, String referrerUrl) {
        this.name = eventName;
        this.category = source;
        this.label = eventLabel;
        this.value = eventValue;
        this.screen = screenName;
        this.referrer = referrerUrl;
    }
}
