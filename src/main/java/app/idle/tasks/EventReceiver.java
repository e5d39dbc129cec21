package app.idle.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(@Nullable Context context, @NotNull Intent intent) {
        List<EventMonitor.Task2> tasksCopy = new ArrayList<>(EventMonitor.tasks);
        for (EventMonitor.Task2 task : tasksCopy) {
            task.run();
        }
    }
}
