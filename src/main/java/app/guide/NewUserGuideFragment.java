package app.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quaviro.cleaner.R;
import com.quaviro.cleaner.modules.home.MainPageActivity;
import com.quaviro.cleaner.modules.userguide.MemoryCircleProgressView;

import e_.h_.a_.i_.a_.l__2;

import app.clean.ui.SizeFormatter;
import app.cache.async.BuildInfo;
import app.StringDecoder;
import app.home.actions.IntentExtras;
import app.ui.binding.CircleProgressBinding;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewUserGuideFragment extends Fragment {
    @Nullable
    public CircleProgressBinding binding;

    public static final void onBoostClicked(NewUserGuideFragment newUserGuideFragment, View view) {
        StringDecoder.decode("");
        l__2.a_.a_(StringDecoder.decode(""), null, 2);
        newUserGuideFragment.openMainPage(true);
    }

    public static final void onLaterClicked(NewUserGuideFragment newUserGuideFragment, View view) {
        StringDecoder.decode("");
        l__2.a_.a_(StringDecoder.decode(""), null, 2);
        newUserGuideFragment.openMainPage(false);
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        StringDecoder.decode("");
        View inflate = layoutInflater.inflate(R.layout.fragment_new_user_guide, viewGroup, false);
        int i7 = R.id.btn_boost_now;
        AppCompatButton appCompatButton = (AppCompatButton) inflate.findViewById(R.id.btn_boost_now);
        if (appCompatButton != null) {
            i7 = R.id.iv_circle;
            MemoryCircleProgressView memoryCircleProgressView = (MemoryCircleProgressView) inflate.findViewById(R.id.iv_circle);
            if (memoryCircleProgressView != null) {
                i7 = R.id.iv_close;
                ImageView imageView = (ImageView) inflate.findViewById(R.id.iv_close);
                if (imageView != null) {
                    i7 = R.id.tv_boost_desc;
                    TextView textView = (TextView) inflate.findViewById(R.id.tv_boost_desc);
                    if (textView != null) {
                        i7 = R.id.tv_boost_now;
                        TextView textView2 = (TextView) inflate.findViewById(R.id.tv_boost_now);
                        if (textView2 != null) {
                            i7 = R.id.tv_free_memory_size;
                            TextView textView3 = (TextView) inflate.findViewById(R.id.tv_free_memory_size);
                            if (textView3 != null) {
                                i7 = R.id.tv_free_memory_unit;
                                TextView textView4 = (TextView) inflate.findViewById(R.id.tv_free_memory_unit);
                                if (textView4 != null) {
                                    i7 = R.id.tv_free_title;
                                    TextView textView5 = (TextView) inflate.findViewById(R.id.tv_free_title);
                                    if (textView5 != null) {
                                        i7 = R.id.tv_used_memory_size;
                                        TextView textView6 = (TextView) inflate.findViewById(R.id.tv_used_memory_size);
                                        if (textView6 != null) {
                                            i7 = R.id.tv_used_memory_unit;
                                            TextView textView7 = (TextView) inflate.findViewById(R.id.tv_used_memory_unit);
                                            if (textView7 != null) {
                                                i7 = R.id.tv_used_percent;
                                                TextView textView8 = (TextView) inflate.findViewById(R.id.tv_used_percent);
                                                if (textView8 != null) {
                                                    i7 = R.id.tv_used_percent_desc;
                                                    TextView textView9 = (TextView) inflate.findViewById(R.id.tv_used_percent_desc);
                                                    if (textView9 != null) {
                                                        i7 = R.id.tv_used_title;
                                                        TextView textView10 = (TextView) inflate.findViewById(R.id.tv_used_title);
                                                        if (textView10 != null) {
                                                            i7 = R.id.v_free_dot;
                                                            View findViewById = inflate.findViewById(R.id.v_free_dot);
                                                            if (findViewById != null) {
                                                                i7 = R.id.v_used_dot;
                                                                View findViewById2 = inflate.findViewById(R.id.v_used_dot);
                                                                if (findViewById2 != null) {
                                                                    return (this.binding = new CircleProgressBinding((ConstraintLayout) inflate, appCompatButton, memoryCircleProgressView, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, findViewById, findViewById2)).rootView;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i7);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        StringDecoder.decode("");
        super.onViewCreated(view, bundle);
        CircleProgressBinding circleProgressBinding = this.binding;
        if (circleProgressBinding != null) {
            BuildInfo buildInfo = BuildInfo.INSTANCE;
            Pair<String, String> formatSize = SizeFormatter.formatSize(BuildInfo.getUsedMemory());
            String component1 = formatSize.component1();
            String component2 = formatSize.component2();
            BuildInfo buildInfo2 = BuildInfo.INSTANCE;
            long totalMemory = BuildInfo.getTotalMemory();
            BuildInfo buildInfo3 = BuildInfo.INSTANCE;
            Pair<String, String> formatSize2 = SizeFormatter.formatSize(totalMemory - BuildInfo.getUsedMemory());
            String component12 = formatSize2.component1();
            String component22 = formatSize2.component2();
            BuildInfo buildInfo4 = BuildInfo.INSTANCE;
            int usedPercent = BuildInfo.getUsedPercent();
            circleProgressBinding.labelFour.setText(component1);
            circleProgressBinding.labelFive.setText(component2);
            circleProgressBinding.labelOne.setText(component12);
            circleProgressBinding.labelTwo.setText(component22);
            circleProgressBinding.labelSix.setText(getString(R.string.new_user_guide_ram_used, Integer.valueOf(usedPercent)));
            circleProgressBinding.titleView.setText(getString(R.string.new_user_guide_desc, Integer.valueOf(usedPercent)));
            circleProgressBinding.progressView.setProgress(usedPercent);
            circleProgressBinding.iconView.setOnClickListener(view2 -> onBoostClicked(this, view2));
            circleProgressBinding.actionButton.setOnClickListener(view2 -> onLaterClicked(this, view2));
        }
    }

    public final void openMainPage(boolean z) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MainPageActivity.class);
        intent.putExtra(StringDecoder.decode(""), IntentExtras.FROM_GUIDE);
        intent.putExtra(StringDecoder.decode(""), z);
        startActivity(intent);
        activity.finish();
    }
}
