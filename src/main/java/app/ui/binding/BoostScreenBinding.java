/*
 * Holds typed references to the views of a boost screen laid out in a ConstraintLayout: a
 * container frame, two text views, an icon, a title bar, two guidelines and a BoostCleaningSwirl
 * view. Callers resolve every view themselves and hand them to the constructor, because nothing in
 * the class looks views up; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.quaviro.cleaner.modules.boost.BoostCleaningSwirl;
import com.quaviro.cleaner.widget.SimpleTitle;

import app.binding.RootHolder;

public final class BoostScreenBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final FrameLayout container;

  public final TextView label1;

  /**
   * Guidelines are never drawn and only anchor constraints, so moving guideStart or guideEnd
   * shifts every view constrained to it.
   */
  public final Guideline guideStart;

  public final Guideline guideEnd;

  public final ImageView icon;

  public final SimpleTitle titleBar;

  public final TextView label2;

  public final BoostCleaningSwirl swirl;

  public BoostScreenBinding(ConstraintLayout rootView, FrameLayout container,
      TextView label1, Guideline guideStart, Guideline guideEnd,
      ImageView icon, SimpleTitle titleBar, TextView label2,
      BoostCleaningSwirl swirl) {
    this.rootView = rootView;
    this.container = container;
    this.label1 = label1;
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.icon = icon;
    this.titleBar = titleBar;
    this.label2 = label2;
    this.swirl = swirl;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
