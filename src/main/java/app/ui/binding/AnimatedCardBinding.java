/*
 * Inflates the storage-permission dialog layout and keeps typed references to its animation, five
 * text views and two dividers. inflate builds the view tree, finds each child by id and passes
 * them to the constructor in a fixed order. getRoot then returns the ConstraintLayout root for the
 * host to show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.RootHolder;

public final class AnimatedCardBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final LottieAnimationView animation;

  /**
   * label1 to label5 do not follow on-screen meaning: inflate binds label1 to the cancel text,
   * label2 to the title, label3 to the description, label4 to the allow text and label5 to the
   * tip.
   */
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final View divider1;

  public final View divider2;

  public AnimatedCardBinding(ConstraintLayout rootView,
      LottieAnimationView animation, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5,
      View divider1, View divider2) {
    this.rootView = rootView;
    this.animation = animation;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AnimatedCardBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so whatever hosts
    // this view decides its size.
    View view = inflater.inflate(com.quaviro.cleaner.R.layout.dialog_storage_permission, null, false);
    return new AnimatedCardBinding((ConstraintLayout) view,
        (LottieAnimationView) view.findViewById(com.quaviro.cleaner.R.id.lav_permission),
        (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_permission_cancel),
        (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_permission_title),
        (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_permission_desc),
        (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_permission_allow),
        (TextView) view.findViewById(com.quaviro.cleaner.R.id.tv_permission_tip),
        view.findViewById(com.quaviro.cleaner.R.id.v_permission_line1),
        view.findViewById(com.quaviro.cleaner.R.id.v_permission_line2));
  }
}
