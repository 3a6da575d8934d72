package com.braravo.lib_common.base

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's activities. A page names its binding as the type argument and implements
 * [initData]; in onCreate the binding is inflated and set as the content view (Java half,
 * [BaseCompatActivity]), the status bar is styled from [isStatusBarLight]/[isTranslucent], then
 * [initData] runs.
 *
 * Template: `initData(savedInstanceState)` (abstract), `popToBack()` (title-bar back, default
 * finish), `rightPerform()` (title-bar right text, default nothing), `isStatusBarLight()`,
 * `isTranslucent()`. Helpers: `setTitle(...)`, `initTheme(...)`, `jumpActivity(...)`,
 * `withValueActivity(...)`, and from the Java half `showToast`, `showLoading`/`hideLoading`,
 * `binding`, `activity`, `context`, `rxPermissions`, `mLocationHelper`.
 */
abstract class BaseActivity<VB : ViewBinding> : BaseCompatActivity<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root's own fitsSystemWindows (from its layout) is kept unless the page is translucent.
        val translucent = isTranslucent()
        StatusBarHelper.apply(this, isStatusBarLight(), translucent, if (translucent) binding?.root else null, false)
        initData(savedInstanceState)
    }

    /** The page's set-up, called once from onCreate after the binding is the content view. */
    abstract fun initData(savedInstanceState: Bundle?)

    /** Dark status-bar text (light pages). */
    open fun isStatusBarLight(): Boolean = true

    /** A transparent status bar with the page drawn under it. */
    open fun isTranslucent(): Boolean = false

    /** The title bar's back arrow. */
    open fun popToBack() {
        finish()
    }

    /** The title bar's right-hand text was tapped. */
    open fun rightPerform() {
    }

    /**
     * Restyles the status bar. [isDarkFont]: dark text on a light bar. [isFitsSystemWindows] and
     * [fitsSystemWindows] (two spellings of one flag; false if either is false): the page keeps
     * clear of the status bar; when false the bar is transparent and the page is drawn under it.
     * [immersiveStatusBar]: a transparent bar.
     */
    fun initTheme(
        isDarkFont: Boolean = true,
        isFitsSystemWindows: Boolean = true,
        fitsSystemWindows: Boolean = true,
        immersiveStatusBar: Boolean = false
    ) {
        val fits = isFitsSystemWindows && fitsSystemWindows
        StatusBarHelper.apply(this, isDarkFont, immersiveStatusBar || !fits, binding?.root, fits)
    }

    /** Title bar with [title] and a back arrow. */
    fun setTitle(title: String) {
        setTitle(title, null, false)
    }

    /** Title bar with [title], a back arrow and, when [rightText] is not empty, a right-hand text ([rightPerform]). */
    fun setTitle(title: String, rightText: String?) {
        setTitle(title, rightText, false)
    }

    /**
     * Puts the title bar at the top of the page: child 0 of the binding's root when that is a
     * vertical LinearLayout (a title bar already there is replaced), otherwise above the root.
     * [showLine] draws a thin line under the bar.
     */
    fun setTitle(title: String, rightText: String?, showLine: Boolean) {
        val bar = buildTitleBar(title, rightText, showLine)
        val root = binding?.root ?: return
        if (root is LinearLayout && root.orientation == LinearLayout.VERTICAL) {
            if (root.childCount > 0 && root.getChildAt(0).tag == TITLE_BAR_TAG) {
                root.removeViewAt(0)
            }
            root.addView(bar, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return
        }
        val parent = root.parent as? ViewGroup ?: return
        if (parent.tag == TITLE_WRAPPER_TAG) {
            if (parent.childCount > 0 && parent.getChildAt(0).tag == TITLE_BAR_TAG) {
                parent.removeViewAt(0)
            }
            parent.addView(bar, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return
        }
        val index = parent.indexOfChild(root)
        val params = root.layoutParams
        parent.removeView(root)
        val wrapper = LinearLayout(this)
        wrapper.orientation = LinearLayout.VERTICAL
        wrapper.tag = TITLE_WRAPPER_TAG
        wrapper.fitsSystemWindows = root.fitsSystemWindows
        wrapper.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        wrapper.addView(root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        parent.addView(wrapper, index, params ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun buildTitleBar(title: String, rightText: String?, showLine: Boolean): View {
        val bar = LinearLayout(this)
        bar.orientation = LinearLayout.VERTICAL
        bar.tag = TITLE_BAR_TAG
        bar.setBackgroundColor(Color.WHITE)

        val row = FrameLayout(this)
        bar.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44f)))

        val back = ImageView(this)
        back.setImageDrawable(BackArrowDrawable(dp(2f).toFloat()))
        back.scaleType = ImageView.ScaleType.CENTER
        back.contentDescription = "返回"
        back.setOnClickListener { popToBack() }
        row.addView(back, FrameLayout.LayoutParams(dp(44f), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))

        val titleView = TextView(this)
        titleView.text = title
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setSingleLine()
        titleView.ellipsize = TextUtils.TruncateAt.END
        titleView.gravity = Gravity.CENTER
        val titleParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        titleParams.leftMargin = dp(60f)
        titleParams.rightMargin = dp(60f)
        row.addView(titleView, titleParams)

        if (!rightText.isNullOrEmpty()) {
            val right = TextView(this)
            right.text = rightText
            right.setTextColor(Color.parseColor("#333333"))
            right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            right.gravity = Gravity.CENTER
            right.setPadding(dp(15f), 0, dp(15f), 0)
            right.setOnClickListener { rightPerform() }
            row.addView(right, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        }

        if (showLine) {
            val line = View(this)
            line.setBackgroundColor(Color.parseColor("#EEEEEE"))
            bar.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
        }
        return bar
    }

    private fun dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /** Opens the page routed at [path]. */
    fun jumpActivity(path: String) {
        ARouter.getInstance().build(path).navigation(this)
    }

    /** Opens the page routed at [path]; closes this one too when [finish] is true. */
    fun jumpActivity(path: String, finish: Boolean) {
        jumpActivity(path)
        if (finish) {
            finish()
        }
    }

    /** The route to [path], for extras (`withString`, ...) and then `navigation()`. */
    fun withValueActivity(path: String): Postcard = ARouter.getInstance().build(path)

    /** A "<" arrow. */
    private class BackArrowDrawable(strokeWidth: Float) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
            color = Color.parseColor("#333333")
            this.strokeWidth = strokeWidth
        }
        private val size = (strokeWidth * 9).toInt()

        override fun draw(canvas: Canvas) {
            val b = bounds
            val h = b.height().toFloat()
            val path = Path()
            path.moveTo(b.left + h * 0.65f, b.top + h * 0.1f)
            path.lineTo(b.left + h * 0.25f, b.top + h * 0.5f)
            path.lineTo(b.left + h * 0.65f, b.top + h * 0.9f)
            canvas.drawPath(path, paint)
        }

        override fun getIntrinsicWidth(): Int = size
        override fun getIntrinsicHeight(): Int = size
        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        /** Tag of the title bar view that [setTitle] adds. */
        const val TITLE_BAR_TAG = "base_title_bar"
        private const val TITLE_WRAPPER_TAG = "base_title_wrapper"
    }
}
