package app.ads.base;

public interface RewardedListener {
}
