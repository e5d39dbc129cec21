/*
 * Holds typed references to a ConstraintLayout with four text views and one divider view, all
 * passed in already resolved through the constructor. getRoot returns the root layout, which
 * callers attach or show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootHolder;

public final class LabelledDividerBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final View divider;

  /**
   * Arguments are stored as given with no null checks, so a missing view only shows up when its
   * field is used.
   */
  public LabelledDividerBinding(ConstraintLayout rootView, TextView label1,
      TextView label2, TextView label3, TextView label4,
      View divider) {
    this.rootView = rootView;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.divider = divider;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
