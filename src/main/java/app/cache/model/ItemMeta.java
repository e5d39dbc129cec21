package app.cache.model;

import app.StringDecoder;

import java.io.Serializable;

public class ItemMeta implements Serializable {

    static {
        StringDecoder.decode("");
    }
    public String token;
    public String expiry;
    public String source;

    @Override
    public String toString() {
        return super.toString();
    }
}
