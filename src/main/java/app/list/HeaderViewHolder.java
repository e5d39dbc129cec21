package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(@NotNull View view) {
        super(view);
        StringDecoder.decode("HABXGQ==");
    }
}
