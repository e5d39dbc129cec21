package ads.base.fullscreen;

public interface AdEventSink {

}
