/*
 * Holds typed references to the many views of a list screen built in a ConstraintLayout: a title
 * bar, a RecyclerView, a Lottie animation, two images, a Group, nine text views and four divider
 * views. All views are passed to the constructor already resolved and stored unchanged; getRoot
 * returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quaviro.cleaner.widget.SimpleTitle;

import app.binding.RootHolder;

public final class ListScreenBinding implements RootHolder {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting a
   * member's visibility directly can be overridden by the group.
   */
  public final Group group;

  public final View divider;

  public final ImageView icon1;

  public final LottieAnimationView animation;

  public final ImageView icon2;

  public final RecyclerView recyclerView;

  public final SimpleTitle titleBar;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView label7;

  public final TextView label8;

  public final TextView label9;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * The many same-typed arguments are matched only by position, so swapping two TextViews or Views
   * in a call still compiles but binds the wrong view to a field.
   */
  public ListScreenBinding(ConstraintLayout rootView, Group group,
      View divider, ImageView icon1, LottieAnimationView animation,
      ImageView icon2, RecyclerView recyclerView,
      SimpleTitle titleBar, TextView label1, TextView label2,
      TextView label3, TextView label4, TextView label5,
      TextView label6, TextView label7, TextView label8,
      TextView label9, View divider1, View divider2,
      View divider3) {
    this.rootView = rootView;
    this.group = group;
    this.divider = divider;
    this.icon1 = icon1;
    this.animation = animation;
    this.icon2 = icon2;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
