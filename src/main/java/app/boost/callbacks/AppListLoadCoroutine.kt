package app.boost.callbacks

import android.view.View
import app.StringDecoder
import app.cache.async.AppContext
import app.cache.async.IconInfo
import app.cache.async.PackageClassifier
import app.cache.async.StateTable
import app.cache.async.isFragmentAttached
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.util.LinkedList

class AppListLoadCoroutine(private val loader: BoostScanFragment) {
    suspend fun load(coroutineScope: CoroutineScope) {
        if (!loader.isFragmentAttached()) return
        loader.scanningText?.visibility = View.GONE
        val resultDeferred = coroutineScope.async(Dispatchers.Default) {
            val tags = StateTable.states.copyOf()
            StringDecoder.decode("")
            val resultList = LinkedList<IconInfo>()
            try {
                val packages = AppContext.context.packageManager.getInstalledPackages(0)
                StringDecoder.decode("")
                for (pkg in packages) {
                    if (pkg.packageName == AppContext.context.packageName) continue
                    StringDecoder.decode("")
                    val tag = PackageClassifier.classify(pkg)
                    if (tag !in tags) continue
                    val name = try {
                        pkg.applicationInfo.loadLabel(AppContext.context.packageManager).toString()
                    } catch (e: Exception) { null }
                    val icon = try {
                        pkg.applicationInfo.loadIcon(AppContext.context.packageManager)
                    } catch (e: Exception) { null }
                    if (name == null || icon == null) continue
                    StringDecoder.decode("")
                    resultList.add(IconInfo(pkg.packageName, tag, name, icon))
                }
            } catch (e: Exception) {}
            resultList
        }
        val scanned = resultDeferred.await()
        loader.resultCallback?.invoke(scanned)
    }
}
