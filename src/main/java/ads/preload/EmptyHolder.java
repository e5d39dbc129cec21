package ads.preload;

public final class EmptyHolder {
}
