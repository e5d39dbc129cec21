package app.home.actions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.StringDecoder
import app.cache.async.AppContext
import app.cache.async.PeriodicTask
import app.cache.async.cancelAnimator
import app.cache.async.getStringResource
import app.cache.async.isFragmentAttached
import app.cache.async.setThrottledClickListener
import app.ui.binding.HomeCardBinding
import app.ui.binding.IconTextBinding2
import com.airbnb.lottie.LottieAnimationView
import com.quaviro.cleaner.R
import com.quaviro.cleaner.modules.home.OnDestroyObserver
import kotlinx.coroutines.Dispatchers

class HomePagerAdapter(val fragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: PagerListener? = null
    var items: List<AdapterUpdateTask>? = null
    var cycleAnimator: Animator? = null
    var completed = false

    var pulseAnimator: ValueAnimator? = null
    var countdownTask: PeriodicTask? = null

    fun setItems(items: List<AdapterUpdateTask>?, isCompleted: Boolean) {
        completed = isCompleted
        this.items = items
        // First junk clean page; -1 when the list has none, 0 when there is no list
        var target = if (items == null) 0 else -1
        items?.forEachIndexed { index, item ->
            if (target == -1 && item.type == JunkType.JUNK_CLEAN) {
                target = index
            }
        }
        notifyItemChanged(target)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var missingId = R.id.tv_button
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_view_pager_clean, parent, false)
            val contentLayout: ConstraintLayout? = view.findViewById(R.id.clJunkSize)
            if (contentLayout != null) {
                val bgImage: ImageView? = view.findViewById(R.id.ivBg)
                if (bgImage != null) {
                    val iconImage: ImageView? = view.findViewById(R.id.ivLight)
                    if (iconImage != null) {
                        val animationView: LottieAnimationView? = view.findViewById(R.id.lottieView)
                        if (animationView != null) {
                            val titleText: TextView? = view.findViewById(R.id.tv_button)
                            if (titleText != null) {
                                missingId = R.id.tv_junk_size
                                val valueText: TextView? = view.findViewById(R.id.tv_junk_size)
                                if (valueText != null) {
                                    missingId = R.id.tv_junk_size_desc
                                    val unitText: TextView? = view.findViewById(R.id.tv_junk_size_desc)
                                    if (unitText != null) {
                                        missingId = R.id.tvTips
                                        val descText: TextView? = view.findViewById(R.id.tvTips)
                                        if (descText != null) {
                                            return CleanViewHolder(
                                                HomeCardBinding(
                                                    view as ConstraintLayout,
                                                    contentLayout,
                                                    bgImage,
                                                    iconImage,
                                                    animationView,
                                                    titleText,
                                                    valueText,
                                                    unitText,
                                                    descText
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            missingId = R.id.lottieView
                        }
                    } else {
                        missingId = R.id.ivLight
                    }
                } else {
                    missingId = R.id.ivBg
                }
            } else {
                missingId = R.id.clJunkSize
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode("") + resourceName)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_view_pager_other, parent, false)
        val iconImage: ImageView? = view.findViewById(R.id.lottie)
        if (iconImage != null) {
            val titleText: TextView? = view.findViewById(R.id.tv_button)
            if (titleText != null) {
                missingId = R.id.tv_view_pager_desc
                val valueText: TextView? = view.findViewById(R.id.tv_view_pager_desc)
                if (valueText != null) {
                    return OtherViewHolder(
                        IconTextBinding2(view as ConstraintLayout, iconImage, titleText, valueText)
                    )
                }
            }
        } else {
            missingId = R.id.lottie
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CleanViewHolder) {
            AppContext.get()
            val activity = fragment.activity ?: return
            val tf = HomeFragment.getTypeface(activity, AdStateful.TEXT)
            holder.binding.valueText.typeface = tf
            holder.binding.descText.typeface = tf

            items?.get(position)?.let { item ->
                holder.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 38f)
                holder.binding.descText.setTextColor(Color.BLACK)
                if (completed) {
                    holder.binding.descText.setText(getStringResource(R.string.unified_complete_junkclean_summary))
                    holder.binding.descText.visibility = View.VISIBLE
                    holder.binding.valueText.visibility = View.GONE
                    holder.binding.unitText.visibility = View.GONE
                } else {
                    holder.binding.valueText.visibility = View.VISIBLE
                    holder.binding.unitText.visibility = View.VISIBLE
                    holder.binding.descText.visibility = View.GONE

                    holder.binding.valueText.text = item.sizeText
                    holder.binding.unitText.text = item.sizeUnit
                    if (TextUtils.isEmpty(item.sizeText)) {
                        holder.binding.descText.visibility = View.VISIBLE
                        holder.binding.descText.setText(getStringResource(R.string.junk_clean_found))
                        holder.binding.valueText.visibility = View.GONE
                        holder.binding.unitText.visibility = View.GONE
                    }
                }
                val cleanBinding = holder.binding
                countdownTask?.cancel()
                pulseAnimator?.pause()
                cycleAnimator?.cancel()
                val layoutParams =
                    cleanBinding.valueText.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.horizontalBias = 0.38f
                cleanBinding.valueText.layoutParams = layoutParams
                cleanBinding.titleText.visibility = View.VISIBLE
                cleanBinding.valueText.setTextColor(Color.BLACK)
                cleanBinding.unitText.setTextColor(Color.BLACK)
                cleanBinding.contentLayout.setBackgroundColor(Color.TRANSPARENT)
                cleanBinding.descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f)
                pulseAnimator = ValueAnimator.ofFloat(1f, 1.06f, 1f).setDuration(2000).apply {
                    interpolator = DecelerateInterpolator(1.06f)
                    repeatCount = ObjectAnimator.INFINITE
                    addUpdateListener {
                        if (isFragmentAttached(fragment)) {
                            val value = it.animatedValue as Float
                            cleanBinding.titleText.scaleX = value
                            cleanBinding.titleText.scaleY = value
                        } else {
                            cancelAnimator(this)
                        }
                    }
                    start()
                }
                countdownTask =
                    app.cache.async.PeriodicTask(true, Dispatchers.Main, 2000, SlideInAnimationLambda(cleanBinding, activity))
                cycleAnimator = ObjectAnimator.ofFloat(cleanBinding.bgImage, StringDecoder.decode(""), 0f, 360f).also { animator ->
                    animator.repeatCount = ObjectAnimator.INFINITE
                    animator.setDuration(2000)
                    animator.interpolator = LinearInterpolator()
                    animator.start()
                }
                cleanBinding.bgImage.setImageResource(R.drawable.icon_home_clean_cycle_style2)
                if (completed) {
                    cleanBinding.titleText.setBackgroundResource(R.drawable.shape_blue_corner28)
                    cleanBinding.animationView.setImageResource(R.drawable.icon_home_clean_blue_style2)
                } else {
                    cleanBinding.titleText.setBackgroundResource(R.drawable.shape_red_corner28)
                    cleanBinding.animationView.setImageResource(R.drawable.icon_home_clean_red_style2)
                }
                if (holder.binding.descText.text.length > 15) {
                    holder.binding.descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                }
            }
            holder.binding.titleText.text = getStringResource(R.string.clean_uppercase)
            holder.binding.titleText.setThrottledClickListener { listener?.onFooterClick() }
            holder.binding.animationView.setThrottledClickListener { listener?.onFooterClick() }
            fragment.lifecycle.addObserver(
                OnDestroyObserver(
                    this,
                    HomePagerAdapterListener(holder, this)
                )
            )
        } else if (holder is OtherViewHolder) {
            items?.get(position)?.let { item ->
                holder.binding.valueText.text = item.description
                holder.binding.titleText.setText(item.buttonText)
                holder.binding.iconImage.setImageResource(item.iconRes)
                holder.binding.titleText.setThrottledClickListener { listener?.onItemSelected(item.type) }
                ValueAnimator.ofFloat(1f, 1.1001f, 1f).setDuration(1000).apply {
                    interpolator = DecelerateInterpolator(1.1f)
                    repeatCount = ValueAnimator.INFINITE
                    addUpdateListener {
                        if (isFragmentAttached(fragment)) {
                            val value = it.animatedValue as Float
                            holder.binding.titleText.scaleX = value
                            holder.binding.titleText.scaleY = value
                        } else {
                            cancelAnimator(this)
                        }
                    }
                    start()
                }
            }
        }
    }

    inner class CleanViewHolder(val binding: HomeCardBinding) : RecyclerView.ViewHolder(binding.root)

    inner class OtherViewHolder(val binding: IconTextBinding2) : RecyclerView.ViewHolder(binding.root)

    interface PagerListener {
        fun onItemSelected(type: JunkType)

        fun onFooterClick()
    }
}
