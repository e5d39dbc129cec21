/*
 * Holds typed references to a ConstraintLayout card, an inner ConstraintLayout and a single text
 * view, all passed in resolved through the constructor. getRoot returns the outer layout so the
 * card can be placed as a whole.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootHolder;

public final class NestedCardBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final ConstraintLayout innerLayout;

  public final TextView label;

  public NestedCardBinding(ConstraintLayout rootView,
      ConstraintLayout innerLayout, TextView label) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.label = label;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
