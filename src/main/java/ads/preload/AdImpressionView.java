package ads.preload;

import android.content.Context;
import android.util.AttributeSet;

import ads.nativead2.ImpressionView;

public class AdImpressionView extends ImpressionView {
  public AdImpressionView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
}
