/*
 * Hosts the main screen and decides on each resume whether to show a popup. onCreate runs the
 * startup hooks and tasks, passes the launch intent on, builds the views through initViews and
 * starts Preloader in the background when its started flag is false. onResume passes a series of
 * gates in order: no popup already showing or being removed, the decoded-key checks, the minimum
 * interval since the last popup, and the daily count. Only when PopupManager.buildMessage returns
 * non-empty text does it store the index, count and time and add a PopupFragment. onPause
 * dismisses that fragment, and all lifecycle callbacks share the mutable fields below.
 */
package com.quaviro.cleaner.modules.home

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.quaviro.cleaner.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import e_.h_.a_.i_.a_.l__2

import app.core.common.StartupTasks
import app.StringDecoder
import app.core.main.databinding.MainPageBinding
import app.core.main.service.Preloader
import app.core.main.service.dialog.DialogScheduler
import app.core.main.service.dialog.ResumeTracker
import app.core.main.ui.feature.refresh.UiStateRefresher
import app.home.actions.HomeFragment
import app.core.main.ui.home.popup.DayUtils
import app.core.main.ui.home.popup.PopupFragment
import app.core.main.ui.home.popup.PopupManager
import app.common.ext.view.AnimatorUtils
import app.cache.async.AppContext
import app.forcestop.ui.PrefsStore

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ext.startup.core.hook.StartupHook

class MainPageActivity : AppCompatActivity() {

    /**
     * Read by onResume and cleared only inside showPendingDialog, once the activity is confirmed
     * resumed.
     */
    var pendingDialog = false
    lateinit var binding: MainPageBinding
    /**
     * Set at the end of initViews; onResume rebuilds the views on later resumes while this is
     * still false.
     */
    var mediatorAttached = false
    var resumeCount = 0
    /**
     * Counts a resume only when more than 500 ms of uptime has passed since the last counted one,
     * and lastResumeTime moves only then.
     */
    var rapidResumeCount = 0
    var lastResumeTime = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartupHook.run()

        l__2.a_.a_(StringDecoder.decode("AgZfCz4fCA0PNkEGDhg="), null, 2)

        StartupTasks.run()


        val intent = getIntent()
        l__2.a_.a_(this, intent)

        initViews()

        if (!Preloader.started) {
            Preloader.started = true
            GlobalScope.launch {
                Preloader.load()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        l__2.a_.a_(this, intent)
    }

    override fun onPause() {
        super.onPause()


        // The allowing-state-loss variant does not throw if the fragment manager has already saved
        // its state.
        val showing = PopupManager.currentDialog?.dialog?.isShowing == true
        if (showing) {
            PopupManager.currentDialog?.dismissAllowingStateLoss()
        }
    }



    override fun onResume() {
        super.onResume()
        resumeCount++

        if (resumeCount > 1 && !mediatorAttached) {
            initViews()
        }

        ResumeTracker.onResume()

        if (pendingDialog) {
            // The 10 ms post runs after onResume returns; showPendingDialog checks the flag and
            // the RESUMED state again because the activity may have paused in between.
            window.decorView.postDelayed({ showPendingDialog(this) }, 10)
        }
        val now = SystemClock.uptimeMillis()
        if (now - lastResumeTime > 500) {
            rapidResumeCount++
            lastResumeTime = now
        }

        // After three counted resumes needsReset is cleared, so the extra check further down is
        // skipped.
        if (rapidResumeCount > 2) {
            if (PopupManager.needsReset) {
                PopupManager.needsReset = false
            }
        }


        // Skip when a popup is already showing or being removed
        val alreadyShowing = PopupManager.currentDialog?.let {
            it.dialog?.isShowing == true || it.isRemoving
        } ?: false
        if (alreadyShowing) return


        if (!l__2.a_.a_(StringDecoder.decode("AgZfCz4cCg8EDG0KCA4FBQ02VwAADQUP"))) return

        // Wall-clock time is used here because it is compared with a timestamp persisted across
        // restarts. Example: with intervalMinutes 30 the interval is 1,800,000 ms, so a resume 20
        // minutes after the last popup returns early.
        val now_ = System.currentTimeMillis()
        val lastShown = PrefsStore.instance.getLong(PopupManager.lastShownKey) ?: 0L
        val intervalMs = PopupManager.intervalMinutes * 60000L
        if (now_ - lastShown < intervalMs) return

        if (PopupManager.needsReset) {
            if (!l__2.a_.a_(StringDecoder.decode("BAxFGxIKGzUMAEAdFTAABDUaWgEW"))) return
        }

        // Daily cap on how many popups are shown
        run {
            // The stored value holds a timestamp and a count split on the decoded separator. The
            // count applies only when that timestamp falls on the same day as now and exactly two
            // parts are present; otherwise today's count is 0.
            val dayCount = (run {
                val c = PrefsStore.instance.getString(PopupManager.countKey)
                if (!TextUtils.isEmpty(c)) {
                    val parts = c!!.split(StringDecoder.decode("Rg=="))
                    if (parts.size == 2 && DayUtils.isSameDay(parts[0].toLong(), System.currentTimeMillis())) {
                        parts[1].toIntOrNull() ?: 0
                    } else 0
                } else 0
            }).toLong()


            if (dayCount >= l__2.a_.d_(StringDecoder.decode("AgZfCz4cCg8EDG0DABc2CQUcXBo="))) return
        }


        val settings = PopupManager.pageList()
        val savedIndex = PrefsStore.instance.getLong(PopupManager.lastIndexKey)?.toInt() ?: -1
        // A saved index that points at the last of PopupManager.items is treated like a missing
        // one. With 4 items, a saved 3 becomes -1, while a saved 2 passes through unchanged.
        val displayed = if (savedIndex == PopupManager.items.size - 1) -1 else savedIndex

        PopupManager.retryCount = 0
        val message = PopupManager.buildMessage(
            next = displayed,
            showTime = now_,
            pistols = settings
        )
        // An empty message leaves every stored value untouched and shows nothing.
        if (!TextUtils.isEmpty(message)) {

            PrefsStore.instance.put(PopupManager.lastIndexKey, PopupManager.indexValue)

            val currentTime = System.currentTimeMillis()
            // The count is re-read just before writing. A same-day value of "t,2" is replaced by
            // "now,3", and a value from an earlier day is replaced by "now,1".
            val dayCount = (run {
                val c = PrefsStore.instance.getString(PopupManager.countKey)
                if (!TextUtils.isEmpty(c)) {
                    val parts = c!!.split(StringDecoder.decode("Rg=="))
                    if (parts.size == 2 && DayUtils.isSameDay(currentTime, parts[0].toLongOrNull() ?: 0L)) {
                        parts[1].toInt()
                    } else 0
                } else 0
            }).toLong()

            PrefsStore.instance.put(PopupManager.countKey, "$currentTime,${dayCount + 1}")


            PrefsStore.instance.put(PopupManager.lastShownKey, System.currentTimeMillis())


            PopupManager.show(
                message = message,
                showTime = now_
            )
            // The fragment is stored in currentDialog before the commit so that onPause and the
            // next onResume gate can see it, and the message text also serves as its fragment tag.
            val fragment = PopupFragment().apply { content = message
                callback = PopupManager.popupCallback }
            PopupManager.currentDialog = fragment
            try {
                supportFragmentManager.commit {
                    add(fragment, message)
                }
            } catch (e: Exception) { }
        }





    }

    override fun onStart() {
        super.onStart()
        UiStateRefresher.refresh()
        DialogScheduler.prepare()
    }

    /**
     * Makes the decoded call only when the newly selected position equals targetPage.
     */
    class PageSelectedListener constructor(val targetPage: Int) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == targetPage) {
                l__2.a_.a_(StringDecoder.decode("DgxEBwIKNhoLB1cCPgwFAwkC"), null, 2)
            }
        }
    }

    /**
     * Each call inflates a new binding and replaces the content view, so earlier view references
     * stop being current. Swiping is disabled, so the page changes only through the tabs.
     */
    fun initViews() {

        AppContext.get()
        val nexInfo = PrefsStore.instance
        nexInfo.put(StringDecoder.decode("CQVXDw8wBhoP"), false)


        binding = MainPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fragments = listOf<Fragment>(HomeFragment())

        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size

            override fun createFragment(position: Int): Fragment = fragments[position]
        }

        val listener = PageSelectedListener(1)
        binding.pager.registerOnPageChangeCallback(listener)

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()

        mediatorAttached = true

        AnimatorUtils.observeInsets(this) { inset ->
            // Size the spacer view to the reported inset
            if (inset > 0) {


                val lp = binding.mat.layoutParams
                lp.height = inset
                binding.mat.layoutParams = lp

            }
        }

    }



    companion object {
        /**
         * Position 0 gets the home label and icon, and every other position gets the panel ones.
         */
        private fun configureTab(tab: TabLayout.Tab, i: Int) {
            if (i == 0) {
                tab.setText(R.string.home) // Sets the text for the tab
                tab.setIcon(R.drawable.tab_home_selector) // Sets the icon for the tab
            } else {
                tab.setText(R.string.panel)
                tab.setIcon(R.drawable.tab_panel_selector)
            }
        }

        private fun showPendingDialog(activity: MainPageActivity) {

            if (activity.pendingDialog && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                activity.pendingDialog = false

                DialogScheduler.show(activity) {}
            }
        }
    }

}
