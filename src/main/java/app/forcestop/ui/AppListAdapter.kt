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
import f_.f_.a_.m_.o_.c_.k_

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

    var itemClickListener: OnAppClickListener? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let {
            val requestManager = f_.f_.a_.b_.b_(holder.binding.leftIcon.context)
            val requestBuilder = f_.f_.a_.h__2(requestManager.b_, requestManager, Drawable::class.java, requestManager.c_)
            requestBuilder.h00 = it.icon
            requestBuilder.k00 = true
            requestBuilder.a_(f_.f_.a_.q_.e__2.b_(f_.f_.a_.m_.m_.k_.a__4)).a_(k_(), true).a_(holder.binding.leftIcon)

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
