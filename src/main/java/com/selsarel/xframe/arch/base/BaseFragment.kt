/*
 * A base fragment that pairs its own view model with a shared one, both built lazily from the
 * lazies the subclass returns. Its view binding lives only between onCreateView and onDestroyView.
 * Waiting events use the host BaseActivity's scoped key and dialog when the host is one. Otherwise
 * the fragment observes its own key and builds its own ProgressHUD on the first event.
 */
package com.selsarel.xframe.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.selsarel.xframe.widget.hud.ProgressHUD
import com.weikaiyun.fragmentation.SupportFragment

/**
 * @Description Fragment基类
 * onCreateView 调用 initWindowFlag -> initViewBinging；onViewCreated 依次调用 dealWithOnCreateViewBond
 * -> initEvents -> start；限定Key上的 WaitingHolder 事件控制等待视图：宿主是 BaseActivity 时用页面的Key
 * 和等待视图，否则用本Fragment自己的。
 */
abstract class BaseFragment<M : BaseViewModel, SM : BaseViewModel, B : ViewBinding> : SupportFragment() {

    private val viewModelLazy by lazy { initViewModel() }

    private val sharedViewModelLazy by lazy { initSharedViewModel() }

    val viewModel: M
        get() = viewModelLazy.value

    val sharedViewModel: SM
        get() = sharedViewModelLazy.value

    /**
     * Null before onCreateView and after onDestroyView. requireViewBinding throws
     * IllegalStateException in those periods.
     */
    @get:JvmName("viewBindingOrNull")
    var viewBinding: B? = null
        private set

    fun getViewBinding(): B? = viewBinding

    fun requireViewBinding(): B = viewBinding ?: throw IllegalStateException("$this has no view binding")

    fun requireViewBinding(block: B.(B) -> Unit) = requireViewBinding().let { it.block(it) }

    /**
     * 限定的等待事件Key：宿主页面的，或本Fragment的
     */
    @get:JvmName("scopedWaitEventKeyValue")
    val scopedWaitEventKey: String by lazy {
        (activity as? BaseActivity<*, *>)?.scopedWaitEventKey ?: "${WaitingHolder::class.java.name}@${javaClass.name}@${hashCode()}"
    }

    fun getScopedWaitEventKey(): String = scopedWaitEventKey

    private var waitingView: ProgressHUD? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        initWindowFlag()
        return initViewBinging(inflater, container).also { viewBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dealWithOnCreateViewBond(savedInstanceState, requireViewBinding())
        initEvents()
        // A BaseActivity host already observes this same key and shows its own dialog, so
        // observing here as well would handle each event twice. viewLifecycleOwner ends the
        // observation when the view is destroyed.
        if (activity !is BaseActivity<*, *>) LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java).observe(viewLifecycleOwner) {
            // The dialog is created on the first event and dropped in onDestroyView, so a
            // recreated view gets a new one.
            val hud = waitingView ?: ProgressHUD(_mActivity).also { hud -> waitingView = hud }
            if (it.show) hud.setDetailLabel(it.message).show() else hud.dismiss()
        }
        start()
    }

    override fun onDestroyView() {
        waitingView?.dismiss()
        waitingView = null
        // Clearing the binding lets the old view hierarchy be collected while the fragment
        // instance stays alive.
        viewBinding = null
        super.onDestroyView()
    }

    abstract fun initViewModel(): Lazy<M>

    abstract fun initSharedViewModel(): Lazy<SM>

    abstract fun initViewBinging(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun initWindowFlag()

    abstract fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: B)

    abstract fun initEvents()

    abstract fun start()
}
