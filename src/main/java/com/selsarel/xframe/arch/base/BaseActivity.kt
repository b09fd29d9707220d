/*
 * A base activity that creates its view binding and a waiting dialog and calls subclass hooks in a
 * fixed order during onCreate. The view model is built only on first access, through the lazy the
 * subclass returns. Waiting events arrive over LiveEventBus and show or hide the ProgressHUD.
 * There are two channels: the global WaitingHolder channel and a key unique to this activity
 * instance.
 */
package com.selsarel.xframe.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.selsarel.xframe.arch.repository.livedata.holder.WaitingHolder
import com.selsarel.xframe.widget.hud.ProgressHUD
import com.weikaiyun.fragmentation.SupportActivity

/**
 * @Description Activity基类
 * onCreate 依次调用：initWindowFlag -> initViewBinging(setContentView) -> dealWithOnCreateViewBond
 * -> initEvents -> start；页面的等待视图跟随 WaitingHolder 事件（不限定的与本页限定的两种）。
 */
abstract class BaseActivity<M : BaseViewModel, B : ViewBinding> : SupportActivity() {

    /**
     * initViewModel runs once, on the first read of viewModel, not during onCreate.
     */
    private val viewModelLazy by lazy { initViewModel() }

    val viewModel: M
        get() = viewModelLazy.value

    /**
     * JvmName keeps the property getter from clashing with getViewBinding on the JVM.
     */
    @get:JvmName("viewBindingOrNull")
    var viewBinding: B? = null
        private set

    fun getViewBinding(): B? = viewBinding

    fun requireViewBinding(): B = viewBinding ?: throw IllegalStateException("$this has no view binding")

    fun requireViewBinding(block: B.(B) -> Unit) = requireViewBinding().let { it.block(it) }

    /**
     * 本页限定的等待事件Key
     */
    @get:JvmName("scopedWaitEventKeyValue")
    val scopedWaitEventKey: String by lazy { "${WaitingHolder::class.java.name}@${javaClass.name}@${hashCode()}" }

    fun getScopedWaitEventKey(): String = scopedWaitEventKey

    val waitingView: ProgressHUD by lazy { ProgressHUD(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindowFlag()
        val binding = initViewBinging(layoutInflater)
        viewBinding = binding
        // The binding is stored before any subclass hook runs, so requireViewBinding works inside
        // all of them.
        setContentView(binding.root)
        dealWithOnCreateViewBond(savedInstanceState, binding)
        onViewBond()
        initEvents()
        LiveEventBus.get(WaitingHolder::class.java).observe(this) { showWaiting(it) }
        // With this activity as the owner, events stop reaching it after destroy. The hash code in
        // the key keeps two instances of the same class apart.
        LiveEventBus.get(scopedWaitEventKey, WaitingHolder::class.java).observe(this) { showWaiting(it) }
        start()
    }

    override fun onDestroy() {
        waitingView.dismiss()
        super.onDestroy()
    }

    /**
     * 视图绑定之后、initEvents之前的扩展点
     */
    internal open fun onViewBond() {}

    private fun showWaiting(holder: WaitingHolder) {
        if (holder.show) waitingView.setDetailLabel(holder.message).show() else hideWaitingView()
    }

    fun hideWaitingView() = waitingView.dismiss()

    abstract fun initViewModel(): Lazy<M>

    abstract fun initViewBinging(inflater: LayoutInflater): B

    abstract fun initWindowFlag()

    abstract fun dealWithOnCreateViewBond(savedInstanceState: Bundle?, viewBinding: B)

    abstract fun initEvents()

    abstract fun start()
}
