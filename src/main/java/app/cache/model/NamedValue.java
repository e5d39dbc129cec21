package app.cache.model;

import app.StringDecoder;

/**
 * Пара ключ-значение
 */
public class NamedValue {
    public String name;
    public String value;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(""));
        sb.append(name).append('"');
        sb.append(StringDecoder.decode(""));
        sb.append(value).append('"');
        sb.append('}');
        return sb.toString();
    }
}
