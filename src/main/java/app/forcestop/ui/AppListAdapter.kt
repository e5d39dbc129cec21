package app.forcestop.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.async.setThrottledClickListener
import app.remoteconfig.RemoteConfigValues
import app.StringDecoder
import app.ui.binding.ListItemBinding
import app.process.filter.AppEntry
import e_.h_.a_.i_.a_.l__2

class AppListAdapter : RecyclerView.Adapter<AppListAdapter.ViewHolder>() {

    interface OnAppClickListener {
        fun onItemClick(item: AppEntry)
    }

    // Decides whether a row shows the stop icon or the stop text
    private val hasPermission: Boolean by lazy {
        RemoteConfigValues.isFeatureEnabled() && l__2.a_.a_(StringDecoder.decode(""))
    }

    private var items: ArrayList<AppEntry>? = null

    fun setItems(newItems: Collection<AppEntry>) {
        items = ArrayList(newItems)
        notifyDataSetChanged()
    }

    /** Appends one row (the boost list fills in one app at a time). */
    fun addList(item: AppEntry) {
        val list = items ?: ArrayList<AppEntry>().also { items = it }
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    var itemClickListener: OnAppClickListener? = null

    fun setData(newItems: Collection<AppEntry>) = setItems(newItems)

    fun setOnItemClickListener(listener: OnAppClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.binding.leftIcon.setImageDrawable(it.icon)

            holder.binding.titleText.text = it.label

            if (hasPermission) {
                holder.binding.rightIcon.visibility = View.VISIBLE
                holder.binding.subtitleText.visibility = View.GONE
                holder.binding.rightIcon.setThrottledClickListener {
                    itemClickListener?.onItemClick(it)
                }
            } else {
                holder.binding.rightIcon.visibility = View.GONE
                holder.binding.subtitleText.visibility = View.VISIBLE
                holder.binding.subtitleText.setThrottledClickListener {
                    itemClickListener?.onItemClick(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
