/*
 * Wraps an already inflated ConstraintLayout that holds four FrameLayouts and keeps a typed
 * reference to each. bind looks the frames up by id under the given view and passes them to the
 * constructor; getRoot returns that same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootHolder;
import com.quaviro.cleaner.R;

public final class FourFrameBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final FrameLayout frame1;

  public final FrameLayout frame2;

  public final FrameLayout frame3;

  public final FrameLayout frame4;

  public FourFrameBinding(ConstraintLayout rootView, FrameLayout frame1,
      FrameLayout frame2, FrameLayout frame3, FrameLayout frame4) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
  }

  /** Binds res/layout/layout_boost_cleaning_swirl.xml. */
  public static FourFrameBinding bind(View view) {
    // The cast throws ClassCastException if the view is not a ConstraintLayout, and findViewById
    // yields null for any frame id the layout lacks, so a frame field can be null.
    return new FourFrameBinding((ConstraintLayout) view, view.findViewById(R.id.frame1),
        view.findViewById(R.id.frame2), view.findViewById(R.id.frame3), view.findViewById(R.id.frame4));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
