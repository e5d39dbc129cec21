package app.boost.callbacks

import app.forcestop.ui.AppListAdapter

/** 创建应用列表适配器 */
val createAdapter: () -> AppListAdapter = { AppListAdapter() }
