package app.ads.core.session;

public final class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value, String isPartner) {
        this.key = key;
        this.value = value;
    }
}
