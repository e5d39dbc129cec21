package app.clean.ui;

import app.networktest.model.ThroughputRecord;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ResultCallback {
   void onDone();

   void onItemsLoaded(long timestamp, @Nullable List<ThroughputRecord> records);

   void onNamesLoaded(@NotNull List<String> names);
}
