package app.idle.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@Nullable Context context, @NotNull Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            switch(action.hashCode()) {
                case -2128145023:
                    if (action.equals(StringDecoder.decode(""))) {
                        List<ScreenMonitor.ScreenListener> listenerCopy = new ArrayList<>(ScreenMonitor.listeners);
                        for (ScreenMonitor.ScreenListener listener : listenerCopy) {
                            listener.onScreenStateChanged(false);
                        }

                        return;
                    }
                    break;
                case -1454123155:
                    if (action.equals(StringDecoder.decode(""))) {
                        List<ScreenMonitor.ScreenListener> listenerCopy = new ArrayList<>(ScreenMonitor.listeners);
                        for (ScreenMonitor.ScreenListener listener : listenerCopy) {
                            listener.onScreenStateChanged(true);
                        }

                        return;
                    }
                    break;
                case 823795052:
                    if (action.equals(StringDecoder.decode(""))) {
                        List<ScreenMonitor.ScreenListener> listenerCopy = new ArrayList<>(ScreenMonitor.listeners);
                        for (ScreenMonitor.ScreenListener listener : listenerCopy) {
                            listener.onScreenOn();
                        }

                        return;
                    }
            }
        }
    }
}
