package app.sdk.init;

public interface InitCallback2 {
}
