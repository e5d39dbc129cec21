package app.list;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.async.AndroidUtilsKt;
import app.StringDecoder;

import org.jetbrains.annotations.NotNull;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    public SpacingDecoration() {
        new Paint().setColor(androidx.core.content.ContextCompat.getColor(app.cache.async.AppContext.get(), com.quaviro.cleaner.R.color.result_list_divider));
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView,
            @NotNull RecyclerView.State state) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        // The first item gets a larger bottom gap than the rest.
        rect.bottom = AndroidUtilsKt.dpToPx(recyclerView.getChildAdapterPosition(view) == 0 ? 10 : 8);
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (recyclerView.getChildCount() == 0) {
        }
    }
}
