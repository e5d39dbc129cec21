package app.clean.rules;

import com.quaviro.cleaner.R;

import app.cache.async.AndroidUtilsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class RuleDataSource {
   @NotNull
   public final List<List<RuleGroup>> ruleGroups;
   @NotNull
   public final List<TitleItem> headerEntries;
   @NotNull
   public List<TitleItem> headers;
   @NotNull
   public List<? extends List<RuleGroup>> ruleGroupView;
   @NotNull
   public List<Object> items;

   public RuleDataSource() {
      this.ruleGroups = new ArrayList<>();
      this.headerEntries = new ArrayList<>();
      this.items = new ArrayList<>();
      if (((JunkRuleList)this).headerEntries.isEmpty()) {
         ((JunkRuleList)this).headerEntries.add(new TitleItem(AndroidUtilsKt.getStringResource(R.string.title_junk_files, null)));
         ((JunkRuleList)this).headerEntries.add(new TitleItem(AndroidUtilsKt.getStringResource(R.string.title_more_space, null)));
      }

      this.headers = ((JunkRuleList)this).headerEntries;
      if (((JunkRuleList)this).ruleGroups.isEmpty()) {
         List<RuleGroup> junkGroup = new ArrayList<>();
         junkGroup.add(new RuleGroup(AndroidUtilsKt.getStringResource(R.string.rule_clean_junk_files, null), R.drawable.rule_cache_files, true, null, true, 8));
         List<RuleGroup> spaceGroups = new ArrayList<>();
         spaceGroups.add(new RuleGroup(AndroidUtilsKt.getStringResource(R.string.rule_clean_images, null), R.drawable.rule_image_files, false, null, false, 28));
         spaceGroups.add(new RuleGroup(AndroidUtilsKt.getStringResource(R.string.rule_clean_videos, null), R.drawable.rule_video_files, false, null, false, 28));
         spaceGroups.add(new RuleGroup(AndroidUtilsKt.getStringResource(R.string.rule_clean_audios, null), R.drawable.rule_audio_files, false, null, false, 28));
         spaceGroups.add(new RuleGroup(AndroidUtilsKt.getStringResource(R.string.rule_clean_files, null), R.drawable.rule_files, false, null, false, 28));
         ((JunkRuleList)this).ruleGroups.add(junkGroup);
         ((JunkRuleList)this).ruleGroups.add(spaceGroups);
      }

      this.ruleGroupView = ((JunkRuleList)this).ruleGroups;
      Collection<?> collection = this.headers;
      boolean empty;
      if (collection != null && !collection.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      if (!empty) {
         collection = this.ruleGroupView;
         if (collection == null || collection.isEmpty()) {
            empty = true;
         } else {
            empty = false;
         }

         if (!empty) {
            Collection<TitleItem> headerList = this.headers;
            if (headerList.size() == this.ruleGroupView.size()) {
               // Flatten: each header is followed by the rule groups at the same index.
               int index = 0;
               for (TitleItem header : headerList) {
                  this.items.add(header);
                  this.items.addAll(this.ruleGroupView.get(index));
                  index++;
               }
            }
         }
      }
   }

}
