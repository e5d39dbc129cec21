package app.ads.fullscreen2;

public interface AdListener2 {
}
