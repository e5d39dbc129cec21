// Stand-in for AppLovin MAX SDK (com.applovin.adview.AppLovinFullscreenActivity): the screen a MAX full-screen ad shows in. Here a
// solid placeholder with a close button: showing reports displayed (and a zero revenue event), a tap on the
// placeholder reports a click, the close button ends it (reward first, for rewarded ads) and reports hidden.
package com.applovin.adview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class AppLovinFullscreenActivity extends Activity {
    private static MaxAd pendingAd;
    private static MaxAdListener pendingListener;
    private static MaxAdRevenueListener pendingRevenue;
    private static Runnable pendingReward;

    private MaxAd ad;
    private MaxAdListener listener;
    private Runnable onReward;

    public static void present(Activity from, MaxAd ad, MaxAdListener listener, MaxAdRevenueListener revenue, Runnable onReward) {
        if (from == null || from.isFinishing()) {
            if (listener != null) listener.onAdDisplayFailed(ad, new MaxError() {
                @Override public int getCode() { return -23; }
                @Override public String getMessage() { return "Activity is not available"; }
            });
            return;
        }
        pendingAd = ad;
        pendingListener = listener;
        pendingRevenue = revenue;
        pendingReward = onReward;
        from.startActivity(new Intent(from, AppLovinFullscreenActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = pendingAd;
        listener = pendingListener;
        onReward = pendingReward;
        MaxAdRevenueListener revenue = pendingRevenue;
        pendingAd = null;
        pendingListener = null;
        pendingRevenue = null;
        pendingReward = null;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(0x4A, 0x2E, 0x7A));
        root.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(ad);
        });
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        if (listener != null) listener.onAdDisplayed(ad);
        if (revenue != null) revenue.onAdRevenuePaid(ad);
    }

    @Override
    public void finish() {
        super.finish();
        if (onReward != null) onReward.run();
        onReward = null;
        if (listener != null) listener.onAdHidden(ad);
        listener = null;
    }
}
