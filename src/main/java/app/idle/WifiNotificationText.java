package app.idle;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaviro.cleaner.R;

import app.StringDecoder;
import app.cache.async.AndroidUtilsKt;
import app.cache.async.AppContext;

import org.jetbrains.annotations.NotNull;

public final class WifiNotificationText {

    @NotNull
    public static final String prefKey = StringDecoder.decode("");

    public static final SharedPreferences prefs = AppContext.getInstance().getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);

    @NotNull
    public static final String getWifiTitle() {
        return prefs.getBoolean(prefKey, true) ? AndroidUtilsKt.getStringResource(R.string.scene_notification_wifi_title, null) : AndroidUtilsKt.getStringResource(R.string.scene_notification_wifi_title_second, null);
    }

}
