package app.risk;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActionRowBinding;

import org.jetbrains.annotations.NotNull;

public final class RiskAppViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final ActionRowBinding binding;

    public RiskAppViewHolder(@NotNull ActionRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
