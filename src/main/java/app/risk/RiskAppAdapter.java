package app.risk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quaviro.cleaner.R;

import app.StringDecoder;
import app.cache.async.AndroidUtilsKt;
import app.cache.async.AppContext;
import app.ui.binding.ActionRowBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class RiskAppAdapter extends RecyclerView.Adapter {

    @NotNull
    public List<RiskAppItem> items;

    @NotNull
    public List<String> selectedPackages;

    @NotNull
    public final Function1<List<String>, Unit> onSelectionChanged;

    public RiskAppAdapter(@NotNull List<RiskAppItem> items, @NotNull Function1<? super List<String>, Unit> onSelectionChanged) {
        this.items = items;
        this.onSelectionChanged = (Function1<List<String>, Unit>) (Function1) onSelectionChanged;
        this.selectedPackages = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RiskAppViewHolder holder = (RiskAppViewHolder) viewHolder;
        RiskAppItem item = this.items.get(position);
        boolean selected = this.selectedPackages.contains(item.packageName);
        holder.binding.actionText.setText(item.label);
        holder.binding.arrowImage.setImageDrawable(item.icon);
        holder.binding.descText.setVisibility(0);
        byte safetyLevel = item.scanInfo.getSafetyLevel();
        if (safetyLevel == 1) {
            holder.binding.descText.setText(AndroidUtilsKt.getStringResource(R.string.security_type_virus, null));
        } else if (safetyLevel == 2) {
            holder.binding.descText.setText(AndroidUtilsKt.getStringResource(R.string.security_type_insecure_app, null));
        } else {
            holder.binding.descText.setVisibility(8);
        }
        holder.binding.iconImage.setSelected(selected);
        holder.itemView.setOnClickListener(
                view -> {
                    // toggle the selection of this package
                    if (selectedPackages.contains(item.packageName)) {
                        AppContext.onUserAction();
                        selectedPackages.remove(item.packageName);
                    } else {
                        AppContext.onUserAction();
                        selectedPackages.add(item.packageName);
                    }
                    boolean nowSelected = selectedPackages.contains(item.packageName);
                    holder.binding.iconImage.setSelected(nowSelected);
                    onSelectionChanged.invoke(selectedPackages);
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_risk_app, parent, false);
        // id of the view that was not found, for the error message
        int missingId = R.id.ivAppCheck;
        ImageView checkImage = (ImageView) view.findViewById(R.id.ivAppCheck);
        if (checkImage != null) {
            missingId = R.id.ivAppIcon;
            ImageView iconImage = (ImageView) view.findViewById(R.id.ivAppIcon);
            if (iconImage != null) {
                missingId = R.id.ll_top;
                LinearLayout topLayout = (LinearLayout) view.findViewById(R.id.ll_top);
                if (topLayout != null) {
                    missingId = R.id.tvAppName;
                    AppCompatTextView nameText = (AppCompatTextView) view.findViewById(R.id.tvAppName);
                    if (nameText != null) {
                        missingId = R.id.tvAppType;
                        TextView typeText = (TextView) view.findViewById(R.id.tvAppType);
                        if (typeText != null) {
                            ActionRowBinding binding = new ActionRowBinding((ConstraintLayout) view, checkImage, iconImage, topLayout, nameText, typeText);
                            return new RiskAppViewHolder(binding);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

}
