package app.dialog

import android.content.Context
import app.cache.async.AppContext
import app.core.InstalledApp
import app.core.PackageScanner
import app.StringDecoder
import app.ui.binding.ScrollListBinding
import kotlinx.coroutines.delay
import app.remoteconfig.RemoteConfigValues as RemoteConfig

class UninstallListController(val listBinding: ScrollListBinding) : DialogHost {
    interface Callback {
        fun onChanged()
    }

    var dialog: DialogController? = null
    var items: List<InstalledApp>? = null
    var total: Int = 0

    override fun setController(controller: DialogController) {
        dialog = controller
    }

    override fun getTitle(): String? {
        val adapter = listBinding.recyclerView.adapter as UninstallAdapter
        return if (adapter.getSelectedCount() > 1) StringDecoder.decode("") else adapter.getSelectedItem()?.label
    }

    private val helper by lazy { CloseDialogAction(this) }

    override fun getListener(): Callback = helper

    override fun dismiss() {
        dialog = null
    }

    override fun getPosition(): Int {
        return (listBinding.recyclerView.adapter as UninstallAdapter).getSelectedCount()
    }

    override fun setTitleRes(titleRes: Int) {
        listBinding.confirmButton.isEnabled = titleRes > 0
    }

    override fun setPosition(position: Int) {
        listBinding.confirmButton.isEnabled = position > 0
    }

    val pageSize = 15

    var page = 0

    fun loadPage(count: Int) {
        val adapter = listBinding.recyclerView.adapter as UninstallAdapter
        if (page * pageSize < total) {
            dialog?.getDialog()?.let { RemoteConfig.showLoading(it) }
        }
        AppContext.launch {
            if (page * pageSize >= total) return@launch
            delay(16)
            items?.let {
                val from = page * pageSize
                val to = minOf((page + count) * pageSize, total)
                val subList = it.subList(from, to)
                val rangeStart = adapter.items.size
                adapter.items.addAll(subList)
                adapter.notifyItemRangeInserted(rangeStart, subList.size)
                AppContext.launch { adapter.loadIcons(rangeStart, subList) }
            }
            page += count
            delay(16)
            dialog?.getDialog()?.let { RemoteConfig.hideLoading(it) }
        }
    }

    override fun attach(context: android.content.Context) {
        if (items != null) return
        AppContext.launchBackground {
            val list = PackageScanner.getInstalledApps(context)
            items = list
            total = list.size
            AppContext.launch {
                loadPage(2)
                dialog?.show()
                RemoteConfig.reportEvent(StringDecoder.decode(""))
            }
        }
    }
}
