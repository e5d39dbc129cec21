package app.ads.activity2;

public interface AdEventListener {
}
