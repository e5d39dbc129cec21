package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.RootHolder;

public final class TextRowBinding implements RootHolder {
  public final RelativeLayout rootView;

  public final AppCompatTextView text;

  /**
   * Stores both views as passed. Neither is checked for null.
   */
  public TextRowBinding(RelativeLayout rootView, AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
