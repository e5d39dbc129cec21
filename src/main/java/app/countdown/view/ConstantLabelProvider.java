package app.countdown.view;

import app.StringDecoder;
import com.airbnb.lottie.FontAssetDelegate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantLabelProvider extends FontAssetDelegate {

	@NotNull
	@Override
	public String getFontPath(@Nullable String name) {
		return StringDecoder.decode("");
	}
}
