package app.ads.listener2;

public interface EventSink {
}
