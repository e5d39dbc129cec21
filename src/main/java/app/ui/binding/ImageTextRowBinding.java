/*
 * Holds typed references to a ConstraintLayout row with an AppCompatImageView icon, two text views
 * and an inner ConstraintLayout. All views arrive resolved through the constructor; getRoot
 * returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootHolder;

public final class ImageTextRowBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final AppCompatImageView icon;

  public final TextView label1;

  public final TextView label2;

  /**
   * container is distinct from rootView, so its visibility or click handling can be set apart from
   * the row as a whole.
   */
  public final ConstraintLayout container;

  public ImageTextRowBinding(ConstraintLayout rootView,
      AppCompatImageView icon, TextView label1, TextView label2,
      ConstraintLayout container) {
    this.rootView = rootView;
    this.icon = icon;
    this.label1 = label1;
    this.label2 = label2;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
