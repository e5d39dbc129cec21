package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

public final class DialogAffirmUninstallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final TextView tvUninstallHint;
    @NonNull
    public final TextView dialogAffirmPositive;
    @NonNull
    public final TextView dialogAffirmNegative;

    private DialogAffirmUninstallBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.dialogTitle = root.findViewById(R.id.dialog_title);
        this.tvUninstallHint = root.findViewById(R.id.tv_uninstall_hint);
        this.dialogAffirmPositive = root.findViewById(R.id.dialog_affirm_positive);
        this.dialogAffirmNegative = root.findViewById(R.id.dialog_affirm_negative);
    }

    @NonNull
    public static DialogAffirmUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return new DialogAffirmUninstallBinding((LinearLayout) inflater.inflate(R.layout.dialog_affirm_uninstall, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
