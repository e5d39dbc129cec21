/*
 * Scans shared storage for files tied to one package name and sorts the matches into the request's
 * active and pending lists. A PathMatcher gathers results from up to three walks, run in order:
 * the whole root with a directory filter, then Android/data/<name> on API 29 and below, or a
 * DocumentWalker on API 30 and up. When the walks are done, the request is marked stopped and its
 * listener is visited.
 */
package app.cache

import android.os.Build
import app.cache.async.ConfigUtils
import app.util.result.failure.FailureUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class RootScanJob(
    private val request: TaskScheduler
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            val targetName = request.name
            val cleaner = AppCleaner(true, true, arrayListOf(targetName), null)
            val pathMatcher = PathMatcher()
            scope.ensureActive()

            var androidDirDetected = false
            // Receives the child's depth, where the root's top-level directories are depth 2. With
            // sync enabled, a depth 2 name must be a value in dirNameMap and a depth 3 name a
            // value in fileNameMap, while deeper directories always pass; for example, root/DCIM
            // is looked up as "dcim".
            val dirFilter: (Int, File) -> Boolean = { depth, dir ->
                // Only the first "Android" directory found at depth 2 is skipped
                val skipDir = if (!androidDirDetected) {
                    androidDirDetected = depth == 2 && dir.name.equals("Android", true)
                    androidDirDetected
                } else {
                    false
                }
                if (skipDir) {
                    false
                } else if (!cleaner.syncEnabled) {
                    true
                } else {
                    when (depth - 1) {
                        1 -> try {
                            cleaner.dirNameMap.containsValue(dir.name.lowercase())
                        } catch (e: Throwable) {
                            val error = FailureUtils.unwrapFailure(e)
                            if (error != null) ConfigUtils.errorListener?.onError(error)
                            // A failed lookup still lets the directory be walked.
                            true
                        }

                        2 -> try {
                            cleaner.fileNameMap.containsValue(dir.name.lowercase())
                        } catch (e: Throwable) {
                            val error = FailureUtils.unwrapFailure(e)
                            if (error != null) ConfigUtils.errorListener?.onError(error)
                            true
                        }

                        else -> true
                    }
                }
            }

            val collectFile: (File, Int, File) -> Unit = { file, _, _ ->
                pathMatcher.matchFile(file, false, cleaner)
            }

            val collectAndroid: (File, Int, File) -> Unit = { file, _, _ ->
                pathMatcher.matchFile(file, true, cleaner)
            }

            val documentHandler: (DocumentEntry) -> Unit = { entry ->
                pathMatcher.matchEntry(entry, cleaner)
            }

            // Walker failures here are dropped, so the later walks and the result hand-off still
            // run.
            try {
                FileWalker(
                    StorageEnv.rootDir,
                    dirFilter,
                    request.connectivity,
                    collectFile
                )
            } catch (mte: Throwable) {
            }

            scope.ensureActive()
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                try {
                    val dataDir = File(StorageEnv.rootDir, "Android/data/${request.name}")
                    // Accepts every subdirectory, and matchFile receives true here instead of
                    // false.
                    FileWalker(dataDir, { _, _ -> true }, request.connectivity, collectAndroid)
                } catch (mte: Throwable) {
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    DocumentWalker(
                        recursive = false,
                        maxDepth = Int.MAX_VALUE,
                        maxResults = Int.MAX_VALUE,
                        scanState = request.connectivity,
                        nameFilter = arrayListOf(request.name),
                        onResult = documentHandler
                    )
                } catch (enfe: Throwable) {
                    ConfigUtils.errorListener?.onError(enfe)
                }
            }
            scope.ensureActive()
            // Each FileWalker constructor returns only after its walk completes, so those walks
            // have already added all their results by this point.
            pathMatcher.results.forEach {
                if (it.isPersistent) request.active.add(it)
                else request.pending.add(it)
            }
            scope.ensureActive()
            request.stopped = true
            request.listener.visit(request)
        } catch (t: Throwable) {
            ConfigUtils.errorListener?.onError(t)
            if (!request.stopped) {
                scope.ensureActive()
                request.stopped = true
                request.listener.visit(request)
            }
        }
    }
}
