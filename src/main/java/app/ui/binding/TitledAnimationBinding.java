/*
 * Wraps an already inflated FrameLayout that holds an inner container frame, a Lottie animation
 * view, a title bar and a status text view, keeping a typed reference to each. bind resolves the
 * children by id under the given view and passes them to the constructor; getRoot returns that
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.quaviro.cleaner.widget.SimpleTitle;

import app.binding.RootHolder;
import com.quaviro.cleaner.R;

public final class TitledAnimationBinding implements RootHolder {
  public final FrameLayout rootView;

  public final FrameLayout container;

  public final LottieAnimationView animation;

  public final SimpleTitle titleBar;

  public final TextView label;

  public TitledAnimationBinding(FrameLayout rootView, FrameLayout container,
      LottieAnimationView animation, SimpleTitle titleBar,
      TextView label) {
    this.rootView = rootView;
    this.container = container;
    this.animation = animation;
    this.titleBar = titleBar;
    this.label = label;
  }

  /** Binds res/layout/fragment_battery_boost.xml. */
  public static TitledAnimationBinding bind(View view) {
    // Casting to FrameLayout throws if the view is another type, and any id not found leaves its
    // field null; the scanning text id is the one bound to label.
    return new TitledAnimationBinding((FrameLayout) view, view.findViewById(R.id.container),
        view.findViewById(R.id.iv_lottie), view.findViewById(R.id.simpleTitle), view.findViewById(R.id.tv_scanning));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
