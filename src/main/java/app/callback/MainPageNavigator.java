package app.callback;

import android.app.Activity;
import android.content.Intent;

import com.quaviro.cleaner.modules.home.MainPageActivity;

import app.ads.view.ToggleCallback;
import app.StringDecoder;
import app.home.actions.LaunchExtra;

public final class MainPageNavigator extends ToggleCallback {
    public final SplashController host;

    public MainPageNavigator(SplashController splashController) {
        this.host = splashController;
    }
    @Override
    public void onToggle(boolean permissionGranted) {
        SplashController splashController = this.host;
        Activity activity = splashController.activity;
        LaunchExtra launchExtra = LaunchExtra.DEFAULT;
        StringDecoder.decode("");
        StringDecoder.decode("");
        Intent intent = new Intent(activity, MainPageActivity.class);
        intent.putExtra(StringDecoder.decode(""), launchExtra);
        activity.startActivity(intent);
        splashController.activity.finish();
    }
}
