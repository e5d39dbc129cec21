/*
 * Binds a dashboard layout that is already inflated. bind takes its root, looks up every child by
 * id and returns a holder whose fields expose the battery, memory, CPU and storage views, four
 * card views, a header title, a Lottie animation and nine label/value TextView pairs. Unlike the
 * inflate-style holders, bind creates no views, so the caller owns inflation and attachment and
 * can call bind on any root that carries these ids. getRoot returns that same root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.quaviro.cleaner.modules.dashboard.BatteryUsageView;
import com.quaviro.cleaner.modules.dashboard.CpuUsageView;
import com.quaviro.cleaner.modules.dashboard.MemoryUsedBallView;
import com.quaviro.cleaner.modules.dashboard.StorageUsedView;
import com.quaviro.cleaner.widget.SimpleTitle;

import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

public final class DashboardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * batteryView, memoryView, cpuView and storageView are custom display views bound to
     * battery_view, memory_view, cpu_view and storage_view.
     */
    @NonNull
    public final BatteryUsageView batteryView;
    @NonNull
    public final MemoryUsedBallView memoryView;
    @NonNull
    public final CpuUsageView cpuView;
    /**
     * The four cards are plain View references; callers that need a specific view class must cast.
     */
    @NonNull
    public final View cardOne;
    @NonNull
    public final View cardTwo;
    @NonNull
    public final View cardThree;
    @NonNull
    public final View cardFour;
    @NonNull
    public final SimpleTitle header;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final StorageUsedView storageView;
    /**
     * From batteryLabel onward the fields come in label/value pairs, each bound to an id of the
     * same name in snake case, for example battery_label and battery_value.
     */
    @NonNull
    public final TextView batteryLabel;
    @NonNull
    public final TextView batteryValue;
    @NonNull
    public final TextView memoryLabel;
    @NonNull
    public final TextView memoryValue;
    @NonNull
    public final TextView cpuLabel;
    @NonNull
    public final TextView cpuValue;
    @NonNull
    public final TextView storageLabel;
    @NonNull
    public final TextView storageValue;
    @NonNull
    public final TextView scoreLabel;
    @NonNull
    public final TextView scoreValue;
    @NonNull
    public final TextView tipLabel;
    @NonNull
    public final TextView tipValue;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final TextView actionValue;
    @NonNull
    public final TextView footerLabel;
    @NonNull
    public final TextView footerValue;
    @NonNull
    public final TextView extraLabel;
    @NonNull
    public final TextView extraValue;

    /**
     * Twenty-nine parameters in the same order as the fields; bind relies on that order.
     */
    public DashboardBinding(
            @NonNull LinearLayout rootView,
            @NonNull BatteryUsageView batteryView,
            @NonNull MemoryUsedBallView memoryView,
            @NonNull CpuUsageView cpuView,
            @NonNull View cardOne,
            @NonNull View cardTwo,
            @NonNull View cardThree,
            @NonNull View cardFour,
            @NonNull SimpleTitle header,
            @NonNull LottieAnimationView animation,
            @NonNull StorageUsedView storageView,
            @NonNull TextView batteryLabel,
            @NonNull TextView batteryValue,
            @NonNull TextView memoryLabel,
            @NonNull TextView memoryValue,
            @NonNull TextView cpuLabel,
            @NonNull TextView cpuValue,
            @NonNull TextView storageLabel,
            @NonNull TextView storageValue,
            @NonNull TextView scoreLabel,
            @NonNull TextView scoreValue,
            @NonNull TextView tipLabel,
            @NonNull TextView tipValue,
            @NonNull TextView actionLabel,
            @NonNull TextView actionValue,
            @NonNull TextView footerLabel,
            @NonNull TextView footerValue,
            @NonNull TextView extraLabel,
            @NonNull TextView extraValue
    ) {
        this.rootView = rootView;
        this.batteryView = batteryView;
        this.memoryView = memoryView;
        this.cpuView = cpuView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.header = header;
        this.animation = animation;
        this.storageView = storageView;
        this.batteryLabel = batteryLabel;
        this.batteryValue = batteryValue;
        this.memoryLabel = memoryLabel;
        this.memoryValue = memoryValue;
        this.cpuLabel = cpuLabel;
        this.cpuValue = cpuValue;
        this.storageLabel = storageLabel;
        this.storageValue = storageValue;
        this.scoreLabel = scoreLabel;
        this.scoreValue = scoreValue;
        this.tipLabel = tipLabel;
        this.tipValue = tipValue;
        this.actionLabel = actionLabel;
        this.actionValue = actionValue;
        this.footerLabel = footerLabel;
        this.footerValue = footerValue;
        this.extraLabel = extraLabel;
        this.extraValue = extraValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * v must be the layout's LinearLayout root, or the cast throws ClassCastException.
     * findViewById searches v and its descendants, so v is the starting point for all twenty-eight
     * lookups.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View v) {
        // Each result is cast to its parameter's declared type, so an id whose view has a
        // different class, such as battery_view not being a BatteryUsageView, throws
        // ClassCastException here rather than later. The argument list mirrors the constructor
        // order; swapping two TextView ids would still compile but bind the wrong text views.
        return new DashboardBinding((LinearLayout) v,
                v.findViewById(R.id.battery_view),
                v.findViewById(R.id.memory_view),
                v.findViewById(R.id.cpu_view),
                v.findViewById(R.id.card_one),
                v.findViewById(R.id.card_two),
                v.findViewById(R.id.card_three),
                v.findViewById(R.id.card_four),
                v.findViewById(R.id.header),
                v.findViewById(R.id.animation),
                v.findViewById(R.id.storage_view),
                v.findViewById(R.id.battery_label),
                v.findViewById(R.id.battery_value),
                v.findViewById(R.id.memory_label),
                v.findViewById(R.id.memory_value),
                v.findViewById(R.id.cpu_label),
                v.findViewById(R.id.cpu_value),
                v.findViewById(R.id.storage_label),
                v.findViewById(R.id.storage_value),
                v.findViewById(R.id.score_label),
                v.findViewById(R.id.score_value),
                v.findViewById(R.id.tip_label),
                v.findViewById(R.id.tip_value),
                v.findViewById(R.id.action_label),
                v.findViewById(R.id.action_value),
                v.findViewById(R.id.footer_label),
                v.findViewById(R.id.footer_value),
                v.findViewById(R.id.extra_label),
                v.findViewById(R.id.extra_value));
    }
}
