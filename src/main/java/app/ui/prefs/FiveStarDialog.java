package app.ui.prefs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaviro.cleaner.R;
import com.quaviro.cleaner.modules.fivestar.FeedbackActivity;

import app.remoteconfig.RemoteConfig;

import app.StringDecoder;
import app.cache.async.AndroidUtilsKt;
import app.monitor.storage.SpanUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FiveStarDialog extends Dialog {
    @NotNull
    public final Activity activity;
    @NotNull
    public final Function1<Boolean, Unit> callback;

    public FiveStarDialog(@NotNull Activity activity, @NotNull Function1<? super Boolean, Unit> callback) {
        super(activity);
        this.activity = activity;
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_five_star);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.width = AndroidUtilsKt.getScreenWidth();
            attributes.height = AndroidUtilsKt.getScreenHeight();
        }
        if (window != null) {
            window.setAttributes(window.getAttributes());
        }

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        TextView tvFiveStar = (TextView) findViewById(R.id.tv_five_star);
        tvFiveStar.setText(StringDecoder.decode(""));
        tvFiveStar.append(SpanUtils.styledText(StringDecoder.decode(""), androidx.core.content.ContextCompat.getColor(getContext(), R.color.five_star_highlight), 24)); // the hidden colour text can't be parsed
        tvFiveStar.append(StringDecoder.decode(""));

        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(view -> {
            StringDecoder.decode("");
            RemoteConfig.ConfigReader.read(StringDecoder.decode(""), null);
            RemoteConfig.ConfigReader.dismiss(this);
        });

        ((TextView) findViewById(R.id.tv_can_better)).setOnClickListener(view -> {
            StringDecoder.decode("");
            callback.invoke(false);
            StringDecoder.decode("");
            activity.startActivity(new Intent(activity, FeedbackActivity.class));
            RemoteConfig.ConfigReader.dismiss(this);
        });

        ((TextView) findViewById(R.id.tv_like_bingo)).setOnClickListener(view -> {
            StringDecoder.decode("");
            callback.invoke(true);
            RemoteConfig.ConfigReader.dismiss(this);
        });
    }

}
