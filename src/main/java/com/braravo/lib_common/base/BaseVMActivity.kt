package com.braravo.lib_common.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A page with a data-binding layout and a view model. The page gives its layout
 * ([contentViewId]) and the binding variable that holds the view model ([getInitVariableId]);
 * before [initData] runs, the layout is inflated, the view model of type [VM] is created through
 * ViewModelProvider (one per page, kept across re-creation) and put into that variable.
 *
 * A view model that extends [BaseViewModel] can ask this page for the loading dialog, a toast
 * or to close (its showLoading/hideLoading/showToast/finish).
 */
abstract class BaseVMActivity<VM : ViewModel, DB : ViewDataBinding> : BaseActivity<DB>() {

    lateinit var mViewModel: VM

    /** The data-binding layout of the page; null takes the layout of the DB type argument. */
    abstract fun contentViewId(): Int?

    /** The binding variable (BR id) that receives the view model. */
    abstract fun getInitVariableId(): Int

    override fun createBinding(): DB {
        val layoutId = contentViewId()
        val db: DB = if (layoutId != null && layoutId != 0) {
            DataBindingUtil.inflate(layoutInflater, layoutId, null, false)
        } else {
            super.createBinding()
        }
        mViewModel = ViewModelProvider(this).get(viewModelClass())
        db.setVariable(getInitVariableId(), mViewModel)
        (mViewModel as? BaseViewModel)?.attachHost(this)
        return db
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        val type = BindingReflect.findTypeArgument(javaClass, BaseVMActivity::class.java, 0)
            ?: throw IllegalStateException("${javaClass.name} names no view model type argument")
        return type as Class<VM>
    }

    override fun onDestroy() {
        if (this::mViewModel.isInitialized) {
            (mViewModel as? BaseViewModel)?.detachHost(this)
        }
        super.onDestroy()
    }
}
