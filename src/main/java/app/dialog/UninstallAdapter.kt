package app.dialog

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cache.async.AppContext
import app.core.InstalledApp
import app.remoteconfig.RemoteConfigValues as ConfigReader
import app.text.helpers.StringHelper
import app.StringDecoder
import app.ui.binding.CheckBoxRowBinding
import com.quaviro.cleaner.R
import java.text.SimpleDateFormat
import java.util.Date

@SuppressLint("SimpleDateFormat")
class UninstallAdapter(
    val items: MutableList<InstalledApp>,
    val selectionListener: SelectionListener,
    val actionListener: UninstallListController.Callback,
) : RecyclerView.Adapter<UninstallAdapter.AppViewHolder>() {

    init {
        val t = StringHelper
        t.checkAll("", "", "")
    }

    var selectedIndex = 0
    val selectedItems = mutableListOf<InstalledApp>()

    init {
        StringDecoder.decode("")
    }

    val iconCache = mutableMapOf<String, Drawable>()

    interface SelectionListener {
        fun onSelectedCountChanged(count: Int)
    }

    interface UninstallActionListener {
        fun onConfirm()
        fun onDismiss()
    }

    class AppViewHolder(val binding: CheckBoxRowBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            StringDecoder.decode("")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        StringDecoder.decode("")
        val inflater = LayoutInflater.from(parent.context)
        val binding = CheckBoxRowBinding.inflate(inflater, parent, false)
        StringDecoder.decode("")
        return AppViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AppViewHolder, position: Int, payloads: List<Any>
    ) {
        StringDecoder.decode("")
        StringDecoder.decode("")
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val (offset, icons) = payloads[0] as Pair<Int, List<Drawable>>
            holder.binding.icon.setImageDrawable(icons[position - offset])
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        StringDecoder.decode("")
        val uninstallApp = items[position]
        holder.binding.apply {
            label2.text = uninstallApp.label
            label1.text = dateFormat.format(Date(uninstallApp.firstInstallTime))
            checkBox.isChecked = selectedItems.contains(uninstallApp)
            checkBox.setOnClickListener {
                onCheckClicked(holder, this@UninstallAdapter, uninstallApp, it)
            }
            if (iconCache.containsKey(uninstallApp.packageName)) {
                icon.setImageDrawable(iconCache[uninstallApp.packageName])
                AppContext.touch()
            }
        }
    }

    fun getSelectedCount() = selectedItems.size
    fun getSelectedItem() = if (selectedItems.size > 0) selectedItems[0] else null

    private fun onCheckClicked(
        holder: AppViewHolder, uninstallAdapter: UninstallAdapter, item: InstalledApp, it: View
    ) {
        val t = StringHelper
        t.checkAll("", "", "")
        if (holder.binding.checkBox.isChecked) {
            uninstallAdapter.selectionListener.onSelectedCountChanged(uninstallAdapter.selectedItems.size + 1)
            uninstallAdapter.selectedItems.add(item)
        } else {
            uninstallAdapter.selectionListener.onSelectedCountChanged(uninstallAdapter.selectedItems.size - 1)
            uninstallAdapter.selectedItems.remove(item)
        }
        ConfigReader.report(StringDecoder.decode(""))
    }

    val dateFormat by lazy {
        SimpleDateFormat(StringDecoder.decode(""))
    }
}
