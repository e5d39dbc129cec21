package app.ads.core;

public interface Callback {
}
