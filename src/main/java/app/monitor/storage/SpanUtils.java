package app.monitor.storage;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

public final class SpanUtils {
	@NotNull
	public static final AtomicInteger idCounter = new AtomicInteger(30001);

	@NotNull
	public static final SpannableString styledText(@NotNull String text, int color, int textSize) {
		SpannableString spannableString = new SpannableString(text);
		spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	public static volatile int sequence = 1;

	public static final synchronized int nextSequence() {
		sequence++;
		return sequence;
	}
}
