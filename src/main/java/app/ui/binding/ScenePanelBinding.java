/*
 * Holds typed references to a scene panel rooted in a FrameLayout: two images, a
 * LinearLayoutCompat button row, a RippleButton, a RelativeLayout footer, a CharingRing view and
 * two text views. The constructor stores each view as given, with no lookups or checks; getRoot
 * returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quaviro.cleaner.modules.scene.view.CharingRing;
import com.quaviro.cleaner.modules.scene.view.RippleButton;

import app.binding.RootHolder;

public final class ScenePanelBinding implements RootHolder {
  public final FrameLayout rootView;

  public final ImageView icon1;

  public final LinearLayoutCompat buttonRow;

  public final RippleButton rippleButton;

  public final RelativeLayout footer;

  public final ImageView icon2;

  /**
   * chargingRing and rippleButton are custom view types, so any state they hold lives in those
   * view objects; this binding only keeps references to them.
   */
  public final CharingRing chargingRing;

  public final TextView label1;

  public final TextView label2;

  public ScenePanelBinding(FrameLayout rootView, ImageView icon1,
      LinearLayoutCompat buttonRow, RippleButton rippleButton,
      RelativeLayout footer, ImageView icon2, CharingRing chargingRing,
      TextView label1, TextView label2) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.buttonRow = buttonRow;
    this.rippleButton = rippleButton;
    this.footer = footer;
    this.icon2 = icon2;
    this.chargingRing = chargingRing;
    this.label1 = label1;
    this.label2 = label2;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
