package app.clean.ui

import android.annotation.SuppressLint
import android.content.Context
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.text.helpers.StringHelper as ClickTracker
import app.clean.ui.SizeFormatter.formatSize
import app.cache.async.AppContext
import app.StringDecoder
import app.ui.binding.CheckItemBinding
import app.ui.binding.TypeItemBinding
import app.networktest.drawables.CheckItemHolder
import app.networktest.drawables.ExpandHolder
import app.networktest.model.TestParams
import com.quaviro.cleaner.R

class JunkCleanAdapter(
    private val context: Context,
    private val block: (Long) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var showProgress = false
    val items = mutableListOf<TestParams>()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].count

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val viewType = items[position].count
        when (viewType) {
            1 -> {
                if (holder is ExpandHolder) {
                    val type = item.throughput

                    val onCheckedChanged: (Boolean) -> Unit = { isChecked ->
                        item.enabled = isChecked
                        if (holder.binding.sizeText.isVisible) holder.binding.sizeText.isChecked =
                            isChecked
                        val sum = item.throughput.records?.filter { it.success }?.sumOf {
                            if (it.node != null) it.node!!.size else it.latencyMs
                        }
                        val size = if (sum != null) {
                            if (isChecked) (item.throughput.bytes - sum) else sum
                        } else {
                            item.throughput.bytes
                        }
                        if (isChecked) block(size) else block(-size)
                        item.throughput.records?.forEach { it.success = isChecked }

                        val holderPosition = holder.adapterPosition
                        val current = items[holderPosition]
                        if (current.expanded) {
                            var pos = holderPosition + 1
                            var count = 0
                            if (current.count == 1) {
                                while (pos != items.size && items[pos].count != 1) {
                                    items[pos].enabled = isChecked
                                    pos++
                                    count++
                                }
                                notifyItemRangeChanged(holderPosition + 1, count)
                            }
                        }
                    }
                    val resources = holder.binding.root.context.resources
                    val name = when (type.attempts) {
                        2 -> resources.getString(R.string.clean_system_cache)
                        3 -> resources.getString(R.string.clean_apk_files)
                        4 -> resources.getString(R.string.clean_app_cache)
                        5 -> resources.getString(R.string.clean_large_files)
                        else -> resources.getString(R.string.clean_memory_cache)
                    }
                    holder.binding.nameText.text = name
                    // -1 means the size of this group is not known yet
                    if (type.bytes != -1L) {
                        holder.cancelAnimation()
                        holder.binding.sizeText.isVisible = true
                        holder.binding.progressImage.isVisible = false
                        val (value, unit) = formatSize(type.bytes)
                        holder.binding.sizeText.text = value + unit
                        holder.binding.sizeText.isChecked = item.enabled
                        if (type.records == null || type.records?.isEmpty() == true) {
                            holder.binding.arrowImage.isVisible = false
                        }
                    }
                    holder.binding.sizeText.setOnClickListener {
                        ExpandHolder.handleClick(
                            holder,
                            onCheckedChanged,
                            it
                        )
                    }
                    holder.itemView.setOnClickListener {
                        onItemClick(item, holder, this, it)
                    }

                    if (showProgress) {
                        holder.binding.sizeText.isVisible = false
                        holder.binding.progressImage.isVisible = true
                        val anim = ObjectAnimator.ofFloat(
                            holder.binding.progressImage,
                            StringDecoder.decode(""),
                            0f,
                            360f
                        )
                        anim.duration = 300
                        anim.interpolator = LinearInterpolator()
                        anim.repeatMode = ValueAnimator.RESTART
                        anim.repeatCount = ValueAnimator.INFINITE
                        anim.start()
                        holder.animator = anim
                    }
                }
            }

            2 -> {
                if (holder !is CheckItemHolder) return
                val result = item.result

                val onCheckedChanged: (Boolean) -> Unit = { isChecked ->
                    val i = items[holder.adapterPosition]
                    i.enabled = isChecked
                    i.result.success = isChecked
                    // walk back to the group header of this entry
                    var pos = holder.adapterPosition - 1
                    while (pos != 0 && items[pos].count != 1) {
                        pos--
                    }
                    val recordsChildren = items[pos].throughput.records
                    if (recordsChildren != null) {
                        // the header stays checked while any of its entries is checked
                        val anyEnabled = recordsChildren.any { it.success }
                        items[pos].enabled = anyEnabled
                        notifyItemChanged(pos, anyEnabled)
                    }
                    val file = i.result.node
                    val size =
                        if (file != null) file.size else i.result.latencyMs

                    if (isChecked) block(size) else block(-size)
                }
                if (result.node != null) {
                    val file = result.node!!
                    holder.binding.iconImage.setImageResource(R.drawable.junk_clean_file)
                    holder.binding.titleText.text = file.name
                    val (value, unit) = formatSize(file.size)
                    holder.binding.checkedText.text = value + unit
                } else {
                    val pkg = result.address
                    if (pkg != null) {
                        val icon: Drawable = try {
                            val packageManager = AppContext.get().packageManager
                            packageManager.getPackageInfo(pkg, 0).applicationInfo!!.loadIcon(packageManager)
                        } catch (e: Exception) {
                            try {
                                ResourcesCompat.getDrawable(
                                    AppContext.get().resources,
                                    R.drawable.junk_clean_file,
                                    null
                                )!!
                            } catch (ignored: Exception) {
                                ColorDrawable(ContextCompat.getColor(AppContext.get(), R.color.clean_app_icon)) // the hidden colour text can't be parsed
                            }
                        }
                        holder.binding.iconImage.setImageDrawable(icon)
                        var label = pkg
                        try {
                            val packageManager = AppContext.get().packageManager
                            val appLabel = packageManager.getPackageInfo(pkg, 0).applicationInfo!!
                                .loadLabel(packageManager).toString()
                            if (appLabel.isNotBlank()) {
                                label = appLabel
                            }
                        } catch (e: Exception) {
                            // keep the package name as label
                        }
                        holder.binding.titleText.text = label
                    }
                    if (result.hops != null) {
                        val bytes = (if (result.latencyMs > 0) result.latencyMs else 1L)
                        val (value, unit) = formatSize(bytes)
                        holder.binding.checkedText.text = value + unit
                    } else {
                        return
                    }
                }
                holder.binding.checkedText.isChecked = result.success
                holder.updateIcon()
                holder.binding.root.setOnClickListener {
                    CheckItemHolder.handleClick(
                        holder,
                        onCheckedChanged,
                        it
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            val binding =
                CheckItemBinding.inflate(LayoutInflater.from(context), parent, false)
            CheckItemHolder(binding)
        } else {
            val binding =
                TypeItemBinding.inflate(LayoutInflater.from(context), parent, false)
            ExpandHolder(binding)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ExpandHolder) holder.cancelAnimation()
    }

    companion object {

        private fun onItemClick(
            item: TestParams,
            holder: RecyclerView.ViewHolder,
            adapter: JunkCleanAdapter,
            view: View
        ) {
            ClickTracker.checkAll("", "", "")
            if (item.expanded) {
                (holder as ExpandHolder).setExpanded(false)
                val pos = holder.adapterPosition
                val i = adapter.items[pos]
                var p = pos + 1
                var count = 0
                if (i.count == 1) {
                    while (p != adapter.items.size && adapter.items[p].count != 1) {
                        count++
                        adapter.items.removeAt(p)
                    }
                    adapter.notifyItemRangeRemoved(p, count)
                }
            } else {
                (holder as ExpandHolder).setExpanded(true)
                val pos = holder.adapterPosition
                val i = adapter.items[pos]
                if (i.count == 1) {
                    val list = i.throughput.records
                    if (list != null) {
                        var p = pos
                        for (n in list) {
                            ++p
                            adapter.items.add(
                                p,
                                TestParams(2, n, false, n.success)
                            )
                        }
                        adapter.notifyItemRangeInserted(pos + 1, list.size)
                    }
                }
            }
            item.expanded = !item.expanded
        }
    }
}
