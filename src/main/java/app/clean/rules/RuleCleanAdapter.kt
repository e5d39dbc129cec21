package app.clean.rules

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.cache.CacheFile
import app.cache.async.setThrottledClickListener
import app.clean.ui.formatSize
import app.ui.binding.ListItemCheckedBinding
import app.ui.binding.TextRowBinding
import app.StringDecoder
import java.util.Collections
import java.util.IdentityHashMap

class RuleCleanAdapter(
    var items: MutableList<Any>,
    private var onCheckChanged: (changedSize: Long) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    var totalSize = 0L
    private val groupViewType = 1
    val systemItems = arrayListOf<CacheFile>()
    val otherItems = arrayListOf<CacheFile>()
    private val countedGroups: MutableSet<RuleGroup> = Collections.newSetFromMap(IdentityHashMap())
    var scanning = true

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is TitleItem) {
            0
        } else {
            groupViewType
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val item = items[position] as TitleItem
            holder.b.text.text = item.title
        } else if (holder is RuleViewHolder) {
            val item = items[position] as RuleGroup
            if (item.checked && !scanning && countedGroups.add(item)) {
                totalSize += item.totalSize
                if (item.system) {
                    systemItems.addAll(item.items)
                } else {
                    otherItems.addAll(item.items)
                }
            }

            val callback = { changedItem: RuleGroup ->
                val index = items.indexOf(changedItem)
                if (index >= 0) {
                    items[index] = changedItem

                    if (changedItem.checked) {
                        if (!scanning) countedGroups.add(changedItem)
                        totalSize += changedItem.totalSize
                        if (changedItem.system) {
                            systemItems.addAll(changedItem.items)
                        } else {
                            otherItems.addAll(changedItem.items)
                        }
                    } else {
                        countedGroups.remove(changedItem)
                        totalSize -= changedItem.totalSize
                        if (changedItem.system) {
                            systemItems.removeAll(changedItem.items.toSet())
                        } else {
                            otherItems.removeAll(changedItem.items.toSet())
                        }
                    }
                }
                onCheckChanged.invoke(totalSize)
            }

            holder.b.icon.setImageResource(item.iconRes)
            holder.b.title.text = item.name
            holder.b.checkedText.isGone = scanning
            if (!scanning) {
                holder.cancelAnimation()
            }
            holder.b.image.isVisible = scanning

            holder.b.checkedText.isChecked = item.checked
            holder.b.checkedText.text = item.totalSize.formatSize()

            holder.updateCheckedIcon()

            holder.b.checkedText.setThrottledClickListener {
                val state = !item.checked
                holder.b.checkedText.isChecked = state
                item.checked = state
                callback.invoke(item)
                holder.updateCheckedIcon()
            }

            holder.itemView.setThrottledClickListener {
                val state = !item.checked
                holder.b.checkedText.isChecked = state
                item.checked = state
                callback.invoke(item)
                holder.updateCheckedIcon()
            }

            if (scanning) {
                holder.b.checkedText.visibility = View.GONE
                holder.b.image.visibility = View.VISIBLE
                holder.animator = ObjectAnimator.ofFloat(
                    holder.b.image,
                    StringDecoder.decode(""),
                    0f,
                    360f
                ).apply {
                    duration = 300
                    interpolator = LinearInterpolator()
                    repeatMode = ObjectAnimator.RESTART
                    repeatCount = ObjectAnimator.INFINITE
                    start()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType != 0) {
            RuleViewHolder(
                ListItemCheckedBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            HeaderViewHolder(
                TextRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is RuleViewHolder -> {
                holder.cancelAnimation()
            }

            is HeaderViewHolder -> {
                // Nothing to do with animator
            }
        }
    }
}
