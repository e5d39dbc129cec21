package app.prefs;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class SingletonKeys {
   @NotNull
   public static final String key;
   @NotNull
   public static final SingletonKeys INSTANCE;

   static {
      key = StringDecoder.decode("");
      INSTANCE = new SingletonKeys();
   }
}
