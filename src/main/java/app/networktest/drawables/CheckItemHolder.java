package app.networktest.drawables;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.ui.binding.CheckItemBinding;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CheckItemHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final CheckItemBinding binding;

   public CheckItemHolder(@NotNull CheckItemBinding binding) {
      super(binding.rootView);
      StringDecoder.decode("");
      this.binding = binding;
   }

   public static final void handleClick(CheckItemHolder holder, Function1 onToggle, View view) {
      StringDecoder.decode("");
      StringDecoder.decode("");
      try {
         boolean next = !holder.binding.checkedText.isChecked();
         holder.binding.checkedText.setChecked(next);
         holder.updateIcon();
         onToggle.invoke(next);
      } catch (Throwable e) {
         // failures are swallowed, as with runCatching
         ResultKt.createFailure(e);
      }
   }

   public final void updateIcon() {
      CheckedTextView checkedText = this.binding.checkedText;
      checkedText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
            checkedText.isChecked() ? (Drawable) DrawableCache.checkedIcon.getValue() : (Drawable) DrawableCache.uncheckedIcon.getValue(), null);
   }
}
