/*
 * Holds typed references to a LinearLayout root, an inner LinearLayout, a RecyclerView and a title
 * text view. Views are passed in resolved; getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RootHolder;

public final class ListContainerBinding implements RootHolder {
  public final LinearLayout rootView;

  public final LinearLayout container;

  /**
   * A RecyclerView shows nothing until it has both a layout manager and an adapter.
   */
  public final RecyclerView recyclerView;

  public final TextView title;

  public ListContainerBinding(LinearLayout rootView, LinearLayout container,
      RecyclerView recyclerView, TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
