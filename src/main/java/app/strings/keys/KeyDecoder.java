package app.strings.keys;

import app.StringDecoder;

/** The name one caller gives the hidden-string accessor; it is {@link StringDecoder} itself. */
public final class KeyDecoder extends StringDecoder {
    private KeyDecoder() {
    }
}
