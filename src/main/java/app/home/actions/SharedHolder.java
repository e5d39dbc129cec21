package app.home.actions;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class SharedHolder {

    @NotNull
    public static final SharedHolder INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new SharedHolder();
    }

}
