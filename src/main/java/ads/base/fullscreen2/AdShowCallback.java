package ads.base.fullscreen2;

public interface AdShowCallback {
}
