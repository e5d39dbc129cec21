/*
 * Walks a directory tree concurrently and hands every regular file to a callback, all from inside
 * the constructor. The constructor blocks in runBlocking until every launched coroutine has
 * finished, so creating the object completes the walk. Each file callback and each subdirectory
 * walk runs in its own coroutine on the IO dispatcher. options.valid is checked again before
 * listing, for each child and before each callback, so clearing it stops new work.
 */
package app.cache

import app.cache.CacheExecutors.ioDispatcher
import app.cache.async.ConfigUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class FileWalker(
        private val root: File,
        private val filter: (Int, File) -> Boolean,
        private val options: Flag,
        private val callback: (File, Int, File) -> Unit
    ) {
        init {
            runBlocking {
                walk(this, root, 1)
            }
        }

        private fun walk(scope: CoroutineScope, dir: File, depth: Int) {
            if (!options.valid) return
            try {
                dir.listFiles()?.apply {
                    for (child in this) {
                        if (!options.valid) return
                        if (child.isFile) {
                            scope.launch(ioDispatcher) {
                                if (options.valid) callback(child, depth, dir)
                            }
                        } else if (child.isDirectory) {
                            // Direct children of root are at depth 1, so a subdirectory of root is
                            // passed to the filter with depth 2.
                            val nd = depth + 1
                            if (filter(nd, child)) {
                                scope.launch(ioDispatcher) {
                                    walk(this, child, nd)
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                ConfigUtils.errorListener?.onError(e)
            }
        }
    }
