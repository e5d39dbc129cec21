package com.quaviro.cleaner.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaviro.cleaner.R

/** View binding of layout/activity_recommend_function. */
class ActivityRecommendFunctionBinding(
    val root: View, val ivRec: ImageView, val tvInfo: TextView, val tvSubInfo: TextView, val tvLaunch: TextView,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityRecommendFunctionBinding {
            val root = inflater.inflate(R.layout.activity_recommend_function, null, false)
            return ActivityRecommendFunctionBinding(
                root, root.findViewById(R.id.ivRec), root.findViewById(R.id.tvInfo),
                root.findViewById(R.id.tvSubInfo), root.findViewById(R.id.tvLaunch)
            )
        }
    }
}
