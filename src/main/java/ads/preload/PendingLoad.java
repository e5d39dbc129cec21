package ads.preload;

public interface PendingLoad {

    void load();

    String getAdType();

    String getKey();

}
