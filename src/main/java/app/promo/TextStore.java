package app.promo;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class TextStore {
   @NotNull
   public static String text;

   static {
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      StringDecoder.decode("");
      text = "";
   }

   public static final void setText(@NotNull String value) {
      StringDecoder.decode("");
      TextStore.text = value;
   }
}
