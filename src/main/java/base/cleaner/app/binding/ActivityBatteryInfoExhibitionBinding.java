package base.cleaner.app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;
import com.quaviro.cleaner.widget.SimpleTitle;

/** View binding of res/layout/activity_battery_info_exhibition.xml. */
public final class ActivityBatteryInfoExhibitionBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final SimpleTitle layoutTitle;
    @NonNull public final TextView tvTemperature;
    @NonNull public final TextView tvVoltage;
    @NonNull public final TextView tvCurrentCapacity;
    @NonNull public final TextView tvTotalCapacity;
    @NonNull public final TextView tvHealth;
    @NonNull public final TextView tvBatteryType;

    private ActivityBatteryInfoExhibitionBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.layoutTitle = root.findViewById(R.id.layout_title);
        this.tvTemperature = root.findViewById(R.id.tv_temperature);
        this.tvVoltage = root.findViewById(R.id.tv_voltage);
        this.tvCurrentCapacity = root.findViewById(R.id.tv_current_capacity);
        this.tvTotalCapacity = root.findViewById(R.id.tv_total_capacity);
        this.tvHealth = root.findViewById(R.id.tv_health);
        this.tvBatteryType = root.findViewById(R.id.tv_battery_type);
    }

    @NonNull
    public static ActivityBatteryInfoExhibitionBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityBatteryInfoExhibitionBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_battery_info_exhibition, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
