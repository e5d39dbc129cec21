// Stand-in for AppLovin MAX SDK (com.applovin.mediation.nativeAds.MaxNativeAdView): holds the binder's layout; rendering fills the
// title, body and call to action and puts a solid placeholder in the media group.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        if (binder.mainView != null) {
            if (binder.mainView.getParent() instanceof ViewGroup) ((ViewGroup) binder.mainView.getParent()).removeView(binder.mainView);
            addView(binder.mainView);
        }
    }

    public ViewGroup getMediaContentViewGroup() {
        View v = findViewById(binder.mediaContentViewGroupId);
        return v instanceof ViewGroup ? (ViewGroup) v : null;
    }

    public TextView getTitleTextView() { return text(binder.titleTextViewId); }
    public TextView getBodyTextView() { return text(binder.bodyTextViewId); }
    public View getCallToActionButton() { return binder.callToActionButtonId == 0 ? null : findViewById(binder.callToActionButtonId); }

    void render(Runnable onClick) {
        if (getTitleTextView() != null) getTitleTextView().setText("Ad");
        if (getBodyTextView() != null) getBodyTextView().setText("Placeholder ad");
        ViewGroup media = getMediaContentViewGroup();
        if (media != null) {
            media.removeAllViews();
            View still = new View(getContext());
            still.setBackgroundColor(Color.rgb(0x7A, 0x4A, 0x2E));
            media.addView(still, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        View cta = getCallToActionButton();
        if (cta != null) cta.setOnClickListener(v -> onClick.run());
    }

    public void recycle() {}

    private TextView text(int id) {
        View v = id == 0 ? null : findViewById(id);
        return v instanceof TextView ? (TextView) v : null;
    }
}
