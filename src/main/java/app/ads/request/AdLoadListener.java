package app.ads.request;

public interface AdLoadListener {
}
