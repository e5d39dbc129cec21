package app.ads.core;

public interface Reporter {
}
