package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SecurityScanBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final com.quaviro.ads.view.BGNativeAdContainer adContainer;

    @NonNull
    public final android.widget.LinearLayout headerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.RelativeLayout bottomLayout;

    @NonNull
    public final com.quaviro.cleaner.modules.security.CheckMark checkMark;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ImageView panelImage;

    @NonNull
    public final android.widget.ImageView ringImage;

    @NonNull
    public final com.quaviro.cleaner.widget.SimpleTitle title;

    @NonNull
    public final android.widget.LinearLayout footerLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.quaviro.cleaner.modules.security.SecurityView securityView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView descText;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.TextView actionText;

    public SecurityScanBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull com.quaviro.ads.view.BGNativeAdContainer adContainer,
            @NonNull android.widget.LinearLayout headerLayout,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            @NonNull android.widget.RelativeLayout bottomLayout,
            @NonNull com.quaviro.cleaner.modules.security.CheckMark checkMark,
            @NonNull androidx.constraintlayout.widget.Guideline guideline,
            @NonNull com.airbnb.lottie.LottieAnimationView animationView,
            @NonNull android.widget.ImageView iconImage,
            @NonNull android.widget.ImageView panelImage,
            @NonNull android.widget.ImageView ringImage,
            @NonNull com.quaviro.cleaner.widget.SimpleTitle title,
            @NonNull android.widget.LinearLayout footerLayout,
            @NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
            @NonNull com.quaviro.cleaner.modules.security.SecurityView securityView,
            @NonNull android.widget.TextView titleText,
            @NonNull android.widget.TextView subtitleText,
            @NonNull android.widget.TextView descText,
            @NonNull android.widget.TextView statusText,
            @NonNull android.widget.TextView actionText) {
        this.root = root;
        this.adContainer = adContainer;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.checkMark = checkMark;
        this.guideline = guideline;
        this.animationView = animationView;
        this.iconImage = iconImage;
        this.panelImage = panelImage;
        this.ringImage = ringImage;
        this.title = title;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.securityView = securityView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descText = descText;
        this.statusText = statusText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
