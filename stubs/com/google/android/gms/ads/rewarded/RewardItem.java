// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.rewarded.RewardItem): the reward a rewarded ad grants on close.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
    public static final RewardItem DEFAULT_REWARD = new RewardItem(1, "");
    private final int amount;
    private final String type;

    public RewardItem(int amount, String type) {
        this.amount = amount;
        this.type = type;
    }

    public int getAmount() { return amount; }
    public String getType() { return type; }
}
