package app.binding;

import androidx.viewbinding.ViewBinding;

/** Base of the hand-written view bindings in app/ui/binding: each hands back its root view. */
public interface RootHolder extends ViewBinding {
}
