package ads.preload;

import android.content.Context;
import android.util.AttributeSet;

import ads.nativead2.MediaView2;

public class NativeAdView2 extends MediaView2 {
  public NativeAdView2(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }
}
