package app.countdown.view;

import app.StringDecoder;
import app.lib.text.TextFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConstantLabelProvider extends TextFormatter {

	@NotNull
	@Override
	public String format(@Nullable String name) {
		return StringDecoder.decode("");
	}
}
