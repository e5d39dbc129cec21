package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DashboardBinding2
        implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView shieldImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View divider;

    public DashboardBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.root = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.topImage = imageView;
        this.bottomImage = imageView2;
        this.leftIcon = imageView3;
        this.rightIcon = imageView4;
        this.arrowImage = imageView5;
        this.checkImage = imageView6;
        this.shieldImage = imageView7;
        this.badgeImage = imageView8;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.divider = view;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }


    /** Inflates the Wi-Fi check screen (layout activity_wifi). */
    @NonNull
    public static DashboardBinding2 inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(com.quaviro.cleaner.R.layout.activity_wifi, null, false);
        return new DashboardBinding2((ConstraintLayout) v,
                v.findViewById(com.quaviro.cleaner.R.id.wifi_content),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_network_normal),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_arp),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_phishing),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_dns),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_arrow),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_check),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_scan_round),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_ssl),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_title),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_subtitle),
                v.findViewById(com.quaviro.cleaner.R.id.wifi_divider));
    }
}
