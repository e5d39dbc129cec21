package com.quaviro.cleaner.modules.uninstall

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.quaviro.cleaner.R

import app.StringDecoder
import app.ui.binding.ScrollListBinding
import app.dialog.DialogController
import app.dialog.DialogHost
import app.dialog.MessageDialog
import app.dialog.UninstallAdapter
import app.dialog.UninstallConfirmDialog
import app.dialog.UninstallListController
import app.core.InstalledApp
import app.cache.async.AppContext
import app.cache.async.getStringResource

import e_.h_.a_.i_.a_.l__2

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class UninstallActivity : AppCompatActivity(), DialogController {
    private val adapterListener = object : UninstallAdapter.SelectionListener {
        override fun onSelectedCountChanged(count: Int) {
            presenter?.setPosition(count)
        }
    }
    
    private val binding by lazy {
        ScrollListBinding.inflate(LayoutInflater.from(this))
    }
    private var presenter: DialogHost? = null
    private val onBackClickListener = View.OnClickListener {}
    private val uninstallingDialog by lazy { 
        MessageDialog(this, R.string.dialog_uninstalling_title.getStringResource()) 
    }
    private val uninstallLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        StringDecoder.decode("")
        val adapter = binding.recyclerView.adapter as UninstallAdapter

        if (result.resultCode == RESULT_OK) {
            if (adapter.selectedItems.size > 0) {
                val item = adapter.selectedItems[0]
                val index = adapter.items.indexOf(item)
                adapter.selectedItems.removeAt(0)
                adapter.items.removeAt(index)
                adapter.notifyItemRemoved(index)
                adapter.notifyItemRangeChanged(0, adapter.items.size)
                adapter.selectedIndex += 1
            }
            if (adapter.getSelectedCount() == 0) {
                l__2.a_.a_(uninstallingDialog)
                l__2.a_.a_(StringDecoder.decode(""))
            } else {
                launchUninstall()
            }
        } else {
            l__2.a_.a_(uninstallingDialog)
            val selectedIndex = adapter.selectedIndex
            adapter.selectionListener.onSelectedCountChanged(adapter.selectedItems.size)
            adapter.selectedIndex = 0
            if (selectedIndex > 0) {
                l__2.a_.a_(StringDecoder.decode(""))
            }
        }

        presenter?.setTitleRes(adapter.getSelectedCount())
    }
    private val uninstalledCompleteDialog by lazy { 
        MessageDialog(this, R.string.dialog_uninstalled_complete_title.getStringResource()) 
    }
    private val progressDialog by lazy {
        MessageDialog(this, StringDecoder.decode("")).apply {
            setCancelable(false)
        }
    }

    override fun show() {
        val adapter = binding.recyclerView.adapter as UninstallAdapter
        val lastVisibleItem = Ref.IntRef()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                StringDecoder.decode("")
                StringDecoder.decode("")
                if (scrollY + v.measuredHeight == binding.scrollView.getChildAt(0).measuredHeight) {
                    resetNestedScroll(adapter)
                }
            })
        } else {
            binding.recyclerView.addOnScrollListener(ScrollListener(lastVisibleItem, this@UninstallActivity, adapter))
        }
    }

    override fun getDialog(): Dialog {
        return progressDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        presenter = UninstallListController(binding).apply {
            setController(this@UninstallActivity)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = UninstallAdapter(
            items = ArrayList<InstalledApp>(),
            adapterListener,
            presenter!!.getListener()
        )
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.adapter = adapter
        binding.titleBar.setTitle(
            getString(R.string.title_uninstall_apps), 
            View.OnClickListener {
                StringDecoder.decode("")
                finish()
            }, 
            onBackClickListener
        )
        binding.confirmButton.setOnClickListener { view ->
            StringDecoder.decode("")
            l__2.a_.a_(StringDecoder.decode(""))
            presenter?.let { host ->
                host.getTitle()?.let { title ->
                    l__2.a_.b_(
                        UninstallConfirmDialog(
                            this@UninstallActivity,
                            title,
                            host.getPosition(),
                            object : UninstallAdapter.UninstallActionListener {
                                override fun onConfirm() {
                                    l__2.a_.a_(StringDecoder.decode(""))
                                    l__2.a_.b_(uninstallingDialog)
                                    launchUninstall()
                                }

                                override fun onDismiss() {
                                }
                            }
                        )
                    )
                }
            }
        }
        l__2.a_.b_(progressDialog)
        presenter?.attach(this@UninstallActivity)
        l__2.a_.a_(StringDecoder.decode(""))
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.dismiss()
        presenter = null
    }

    fun resetNestedScroll(adapter: UninstallAdapter) {
        StringDecoder.decode("")
        binding.scrollView.isNestedScrollingEnabled = false
        adapter.actionListener.onChanged()
        // Re-enable nested scrolling after about one frame
        AppContext.launch {
            delay(16L)
            binding.scrollView.isNestedScrollingEnabled = true
        }
    }

    fun launchUninstall() {
        val adapter = binding.recyclerView.adapter as UninstallAdapter
        adapter.getSelectedItem()?.let { item ->
            val intent = Intent(StringDecoder.decode(""))
            intent.data = Uri.parse(StringDecoder.decode("") + item.packageName)
            intent.putExtra(StringDecoder.decode(""), true)
            uninstallLauncher.launch(intent)
        }
    }

    class ScrollListener constructor(
        private val lastVisibleItem: Ref.IntRef,
        private val activity: UninstallActivity,
        private val adapter: UninstallAdapter
    ) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            StringDecoder.decode("")
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.adapter?.let { currentAdapter ->
                    if (lastVisibleItem.element == currentAdapter.itemCount - 1) {
                        activity.resetNestedScroll(adapter)
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            StringDecoder.decode("")
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.layoutManager is LinearLayoutManager) {
                val layoutManager = recyclerView.layoutManager!! as LinearLayoutManager
                lastVisibleItem.element = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        }
    }
}
