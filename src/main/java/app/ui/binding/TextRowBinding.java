/*
 * Inflates a rule-title row and keeps a typed reference to its single text view. inflate builds
 * the row against the parent, adds it only when asked, then looks up the title text by id. root
 * and rootView name the same RelativeLayout, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.RootHolder;

public final class TextRowBinding implements RootHolder {
  public final RelativeLayout rootView;
  /**
   * root is set to the same object as rootView, so both fields always refer to one view.
   */
  public final RelativeLayout root;

  public final AppCompatTextView text;

  public TextRowBinding(RelativeLayout rootView, AppCompatTextView text) {
    this.rootView = rootView;
    this.root = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TextRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(com.quaviro.cleaner.R.layout.item_rule_title, parent, false);
    // With attachToParent false the parent is used only for LayoutParams, and the caller must add
    // the row itself.
    if (attachToParent) parent.addView(view);
    return new TextRowBinding((RelativeLayout) view, (AppCompatTextView) view.findViewById(com.quaviro.cleaner.R.id.tv_rule_title));
  }
}
