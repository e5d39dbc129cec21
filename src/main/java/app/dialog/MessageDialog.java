package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quaviro.cleaner.R;

import app.StringDecoder;
import app.ui.binding.CardTextBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MessageDialog extends BaseBottomDialog {
    @NotNull
    public final CardTextBinding binding;

    @NotNull
    public final String text;

    public MessageDialog(@NotNull Context context, @NotNull String text) {
        super(context);
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.text = text;
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_only_title, null, false);
        TextView textView = (TextView) inflate.findViewById(R.id.dialog_title);
        if (textView != null) {
            CardTextBinding cardTextBinding = new CardTextBinding((CardView) inflate, textView);
            StringDecoder.decode("");
            this.binding = cardTextBinding;
        } else {
            String resourceName = inflate.getResources().getResourceName(R.id.dialog_title);
            throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
        }
    }

    @Override
    public ViewBinding createBinding() {
        return this.binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.titleText.setText(this.text);
    }
}
