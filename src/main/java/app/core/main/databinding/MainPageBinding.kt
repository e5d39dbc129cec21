package app.core.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.quaviro.cleaner.R

/** View binding of layout/activity_main_page. */
class MainPageBinding(val root: LinearLayout, val mat: View, val pager: ViewPager2, val tabLayout: TabLayout) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MainPageBinding {
            val root = inflater.inflate(R.layout.activity_main_page, null, false) as LinearLayout
            return MainPageBinding(root, root.findViewById(R.id.mat), root.findViewById(R.id.pager), root.findViewById(R.id.tabLayout))
        }
    }
}
