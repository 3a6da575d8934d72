package com.braravo.lib_common.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's fragments. The fragment names its binding as the type argument; the binding
 * is inflated in onCreateView (Java half, [BaseCompatFragment]).
 *
 * Template: in onViewCreated [initData] and then [processLogic] (both abstract); [onVisible]
 * each time the fragment comes into view (resumed while not hidden, or shown again after
 * being hidden); [initTheme] (style, statusBarLight, translucent), which [onVisible] applies and
 * subclasses may override. Helpers: `initTheme(isDarkFont, fitsSystemWindows)`,
 * `initTheme2(...)`, `jumpActivity(...)`, `withValueActivity(...)`, and from the Java half
 * `showToast`, `showLoading`/`hideLoading`, `binding`, `rxPermissions`, `mContext`,
 * `mLocationHelper`.
 */
abstract class BaseFragment<VB : ViewBinding> : BaseCompatFragment<VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        processLogic(savedInstanceState)
    }

    /** Called from onViewCreated before [processLogic]. */
    abstract fun initData()

    /** The fragment's set-up, called from onViewCreated once the binding exists. */
    abstract fun processLogic(savedInstanceState: Bundle?)

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            onVisible()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            onVisible()
        }
    }

    /** The fragment has come into view. The default applies [initTheme] (0, true, false). */
    open fun onVisible() {
        initTheme(0, true, false)
    }

    /**
     * Styles the host's status bar: [statusBarLight] dark text on a light bar, [translucent] a
     * transparent bar the page is drawn under. Returns [style].
     */
    open fun initTheme(style: Int, statusBarLight: Boolean, translucent: Boolean): Int {
        StatusBarHelper.apply(activity, statusBarLight, translucent, null, false)
        return style
    }

    /**
     * Styles the host's status bar: [isDarkFont] dark text; [fitsSystemWindows] the fragment's
     * root keeps clear of the bar, otherwise the bar is transparent and the fragment is drawn
     * under it.
     */
    fun initTheme(isDarkFont: Boolean = true, fitsSystemWindows: Boolean = true) {
        StatusBarHelper.apply(activity, isDarkFont, !fitsSystemWindows, binding?.root, fitsSystemWindows)
    }

    /** A transparent status bar the fragment is drawn under: [isDarkFont] dark text; [immersive] the root does not keep clear of the bar. */
    fun initTheme2(isDarkFont: Boolean, immersive: Boolean) {
        StatusBarHelper.apply(activity, isDarkFont, true, binding?.root, !immersive)
    }

    /** Opens the page routed at [path]. */
    fun jumpActivity(path: String) {
        val ctx = activity
        if (ctx != null) {
            ARouter.getInstance().build(path).navigation(ctx)
        } else {
            ARouter.getInstance().build(path).navigation()
        }
    }

    /** Opens the page routed at [path]; closes the host page too when [finish] is true. */
    fun jumpActivity(path: String, finish: Boolean) {
        jumpActivity(path)
        if (finish) {
            activity?.finish()
        }
    }

    /** The route to [path], for extras (`withString`, ...) and then `navigation()`. */
    fun withValueActivity(path: String): Postcard = ARouter.getInstance().build(path)
}
