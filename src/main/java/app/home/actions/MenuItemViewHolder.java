package app.home.actions;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.async.AndroidUtilsKt;
import app.ui.binding.NestedCardBinding;

import com.quaviro.cleaner.R;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final NestedCardBinding binding;

    public MenuItemViewHolder(@NotNull NestedCardBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    public final void bind(@NotNull String item) {
        StringDecoder.decode("");
        Context context = binding.rootView.getContext();
        switch (item.hashCode()) {
            case -30678343:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.network_speed_title, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_menu_speedtest),
                        null,
                        null,
                        null
                );
                break;
            case 3649301:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.wifi_detection, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_wifi_icon),
                        null,
                        null,
                        null
                );
                break;
            case 1594421640:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.soot_clean_title, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_speaker_icon),
                        null,
                        null,
                        null
                );
                break;
            case -873713414:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.main_tiktok, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_tiktok_icon),
                        null,
                        null,
                        null
                );
                break;
            case 1934780818:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.main_whatsapp, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_whatsapp_icon),
                        null,
                        null,
                        null
                );
                break;
            case -991745245:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.main_youtube, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_youtube_icon),
                        null,
                        null,
                        null
                );
                break;
            case -1335157162:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.main_devices_a, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_device_icon),
                        null,
                        null,
                        null
                );
                break;
            case 1141733544:
                if (!item.equals(StringDecoder.decode(""))) {
                    break;
                }
                binding.label.setText(AndroidUtilsKt.getStringResource(R.string.main_app_clean, null));
                binding.label.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(context, R.drawable.main_app_clean),
                        null,
                        null,
                        null
                );
                break;
            default:
                break;
        }
    }

}
