package app.clean.rules;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;
import app.ui.binding.TextRowBinding;

import org.jetbrains.annotations.NotNull;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
   @NotNull
   public final TextRowBinding binding;

   public HeaderViewHolder(@NotNull TextRowBinding binding) {
      super(binding.root);
      StringDecoder.decode("");
      this.binding = binding;
   }

   public final TextRowBinding getB() {
      return binding;
   }

}
