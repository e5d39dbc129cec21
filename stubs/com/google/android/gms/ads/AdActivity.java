// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads.AdActivity): the screen a full-screen ad shows in. Here a solid
// placeholder with a close button: showing it reports shown and impression (and a zero paid event), a tap on
// the placeholder reports a click, the close button ends it (reward first, for rewarded ads) and reports dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

public class AdActivity extends Activity {
    private static FullScreenContentCallback pendingCallback;
    private static OnPaidEventListener pendingPaid;
    private static Runnable pendingReward;

    private FullScreenContentCallback callback;
    private Runnable onReward;

    public static void present(Activity from, FullScreenContentCallback callback, OnPaidEventListener paid, Runnable onReward) {
        if (from == null || from.isFinishing()) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads"));
            return;
        }
        pendingCallback = callback;
        pendingPaid = paid;
        pendingReward = onReward;
        from.startActivity(new Intent(from, AdActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        onReward = pendingReward;
        OnPaidEventListener paid = pendingPaid;
        pendingCallback = null;
        pendingPaid = null;
        pendingReward = null;

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.rgb(0x2E, 0x4A, 0x7A));
        root.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> finish());
        root.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paid != null) paid.onPaidEvent(AdValue.zza(0, "USD", 0));
    }

    @Override
    public void finish() {
        super.finish();
        if (onReward != null) onReward.run();
        onReward = null;
        if (callback != null) callback.onAdDismissedFullScreenContent();
        callback = null;
    }
}
