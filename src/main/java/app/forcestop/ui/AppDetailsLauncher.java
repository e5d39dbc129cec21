package app.forcestop.ui;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.quaviro.cleaner.modules.forceStop.ForceStopActivity;

import app.process.filter.AppEntry;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class AppDetailsLauncher implements AppListAdapter.OnAppClickListener {
    public final ForceStopActivity activity;

    public AppDetailsLauncher(ForceStopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NotNull AppEntry app) {
        StringDecoder.decode("");

        try {
            Application application = activity.getApplication();
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts(StringDecoder.decode(""), app.packageName, null));
            application.startActivity(intent);
        } catch (Throwable ignored) {
            // Any failure to open the screen is ignored
        }
    }
}
