/*
 * Holds typed references to a ConstraintLayout card with two images, two text views and a divider.
 * The constructor receives each view already resolved; getRoot returns the root layout so the card
 * can be placed or shown as a whole.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootHolder;

public final class IconPairCardBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final ImageView icon1;

  public final ImageView icon2;

  public final TextView label1;

  public final TextView label2;

  /**
   * divider is typed as a plain View, so only generic View properties such as visibility and
   * background apply to it.
   */
  public final View divider;

  public IconPairCardBinding(ConstraintLayout rootView, ImageView icon1,
      ImageView icon2, TextView label1, TextView label2,
      View divider) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.label1 = label1;
    this.label2 = label2;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
