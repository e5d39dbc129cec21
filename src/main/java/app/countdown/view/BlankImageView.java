package app.countdown.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;

public final class BlankImageView extends AppCompatImageView {

	@Override
	public int getVisibility() {
		return View.VISIBLE;
	}

	public BlankImageView(@NotNull Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = WallpaperBitmapProvider.smallIconSize;
		int widthSize = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
		setMeasuredDimension(widthSize, widthSize);
	}
}
