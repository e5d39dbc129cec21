/*
 * Inflates a row of the uninstall-app list, holding a checkbox, two text views and an icon, and
 * keeps typed references to them. inflate builds the row, adds it to the parent only on request,
 * then looks up the four children by id; getRoot gives back the row's ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.RootHolder;

import com.quaviro.cleaner.R;

public final class CheckBoxRowBinding implements RootHolder {
  public final ConstraintLayout rootView;

  public final CheckBox checkBox;

  public final TextView label1;

  public final TextView label2;

  public final ImageView icon;

  public CheckBoxRowBinding(ConstraintLayout rootView, CheckBox checkBox,
      TextView label1, TextView label2, ImageView icon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label1 = label1;
    this.label2 = label2;
    this.icon = icon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CheckBoxRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    // The parent is passed so LayoutInflater can create matching LayoutParams, but attachToRoot is
    // false; with attach false the parent only supplies those params and the caller owns the
    // attach step.
    View root = inflater.inflate(R.layout.item_uninstall_app, parent, false);
    if (attach) {
      parent.addView(root);
    }
    return new CheckBoxRowBinding((ConstraintLayout) root, root.findViewById(R.id.check_box),
        root.findViewById(R.id.label1), root.findViewById(R.id.label2), root.findViewById(R.id.icon));
  }
}
