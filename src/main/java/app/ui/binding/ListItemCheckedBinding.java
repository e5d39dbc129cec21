/*
 * Inflates one row of the rule-group list and keeps typed references to its icon, progress image,
 * checked text and name text. inflate builds the row, adds it to the parent only on request, then
 * resolves each child by id and casts it. root and rootView are set to the same RelativeLayout,
 * which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.RootHolder;

public final class ListItemCheckedBinding implements RootHolder {
  public final RelativeLayout rootView;
  /**
   * root is an alias of rootView, assigned the same object in the constructor, so either name
   * reaches the row.
   */
  public final RelativeLayout root;

  public final AppCompatImageView icon;

  public final ImageView image;

  /**
   * checkedText is bound to the size text id and image to the progress image id, so these field
   * names differ from the resource ids.
   */
  public final CheckedTextView checkedText;

  public final AppCompatTextView title;

  public ListItemCheckedBinding(RelativeLayout rootView, AppCompatImageView icon,
      ImageView image, CheckedTextView checkedText,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.image = image;
    this.checkedText = checkedText;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ListItemCheckedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the row the parent's LayoutParams
    // without adding it; the add happens next, only when attachToParent is true.
    View view = inflater.inflate(com.quaviro.cleaner.R.layout.item_rule_group, parent, false);
    if (attachToParent) parent.addView(view);
    return new ListItemCheckedBinding((RelativeLayout) view,
        (AppCompatImageView) view.findViewById(com.quaviro.cleaner.R.id.iv_rule_icon),
        (ImageView) view.findViewById(com.quaviro.cleaner.R.id.iv_rule_progress),
        (CheckedTextView) view.findViewById(com.quaviro.cleaner.R.id.tv_rule_size),
        (AppCompatTextView) view.findViewById(com.quaviro.cleaner.R.id.tv_rule_name));
  }
}
