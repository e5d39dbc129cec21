package app.cache.model2;

import app.StringDecoder;

import java.io.Serializable;

/**
 * KeyValueRecord
 *
 * Single cache entry of four strings.  Stored as an item inside {@link ListRecord}'s list.
 */
public class KeyValueRecord implements Serializable {

    /** Lookup key. */
    public String key;

    /** Value for that key. */
    public String value;

    /** Type hint string. */
    public String type;

    /** Raw data payload. */
    public String data;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
