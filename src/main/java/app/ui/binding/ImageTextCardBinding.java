/*
 * Holds typed references to a ConstraintLayout card showing an AppCompatImageView, four text views
 * and a nested ConstraintLayout named actionContainer. Views arrive already resolved through the
 * constructor and, the fields being final, are never replaced; getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootHolder;

public final class ImageTextCardBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  /**
   * actionContainer is a separate ConstraintLayout from rootView, so hiding or styling it affects
   * only its own children, not the whole card.
   */
  public final ConstraintLayout actionContainer;

  public ImageTextCardBinding(ConstraintLayout rootView,
      AppCompatImageView image, TextView label1, TextView label2,
      TextView label3, TextView label4,
      ConstraintLayout actionContainer) {
    this.rootView = rootView;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.actionContainer = actionContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
