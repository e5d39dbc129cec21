/*
 * Holds typed references to a ConstraintLayout with three icons, three SecurityProgressView
 * instances, three text views and three dividers, each numbered 1 to 3. The constructor stores
 * every view as passed, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaviro.cleaner.modules.security.SecurityProgressView;

import app.binding.RootHolder;

public final class SecurityScanBinding2 implements RootHolder {
  public final ConstraintLayout rootView;

  public final AppCompatImageView icon1;

  public final AppCompatImageView icon2;

  public final AppCompatImageView icon3;

  /**
   * progress1 to progress3 are SecurityProgressView instances, so progress is set on those views
   * directly; this class holds no progress state of its own.
   */
  public final SecurityProgressView progress1;

  public final SecurityProgressView progress2;

  public final SecurityProgressView progress3;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  /**
   * Same-typed arguments are matched only by position, so the icons, progress views, labels and
   * dividers must each be given in order 1, 2, 3, or fields will point at the wrong views.
   */
  public SecurityScanBinding2(ConstraintLayout rootView,
      AppCompatImageView icon1, AppCompatImageView icon2,
      AppCompatImageView icon3, SecurityProgressView progress1,
      SecurityProgressView progress2, SecurityProgressView progress3,
      TextView label1, TextView label2, TextView label3,
      View divider1, View divider2, View divider3) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
