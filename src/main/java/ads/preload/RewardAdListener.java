package ads.preload;

public interface RewardAdListener extends AdLoadListener {
}
