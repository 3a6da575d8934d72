package com.bradetro.basic.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Driving the app as a user would: wait for answers, follow navigation, read the screen. */
object Ui {
    /**
     * Runs the main looper until [done] holds, giving background requests time to answer; while
     * waiting, the app's clock moves on a frame at a time, so animations (pull to load more) end.
     */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) {
                // As a user would, act only once what the answer set moving (a list's refresh
                // header closing) has come to rest.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
                return
            }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    /** Runs the main looper for [ms] of real time, so the answers of requests in flight arrive. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the clock pass, e.g. past the double-tap guard or a countdown tick. */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The activity the app started last, created and resumed; null when it started none. */
    fun <T : Activity> next(): T? {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Every text shown under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The visible view showing exactly [text] under [root]. */
    fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Touches [view] as a finger would: scrolls it into sight, then sends a down and an up at its
     * centre to its window, so whatever is drawn there takes the tap. Fails when the view isn't
     * shown, has no size or lies outside the window.
     */
    fun tap(view: View) {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        draw(view.rootView)
        check(view.isShown && view.width > 0 && view.height > 0) { "can't be seen: ${describe(view)} (${view.width}x${view.height}, shown ${view.isShown})" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        looper.idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val root = view.rootView
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        check(x >= 0 && y >= 0 && x < root.width && y < root.height) { "outside the window: ${describe(view)} at $x,$y" }
        val t = SystemClock.uptimeMillis()
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to t, MotionEvent.ACTION_UP to t + 50)) {
            val event = MotionEvent.obtain(t, time, action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        looper.idle()
        frames(root)
    }

    /**
     * Draws the window under [view] frame by frame while the clock runs, as a device does, until
     * nothing on it moves: a pager's page slides in, and a tab row's scroll ends (a row still
     * scrolling takes a finger's touch for itself), only while the window is drawn.
     */
    fun frames(view: View) {
        val root = view.rootView
        var last = ""
        var still = 0
        var frame = 0
        while (still < 2 && frame++ < 60) {
            draw(root)
            val now = positions(root)
            still = if (now == last) still + 1 else 0
            last = now
            pass(16)
        }
    }

    private fun draw(root: View) {
        if (root.width > 0 && root.height > 0) root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
    }

    private fun positions(root: View): String = buildString {
        fun walk(v: View) {
            append(v.left).append(',').append(v.top).append(',').append(v.scrollX).append(',').append(v.scrollY).append(';')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
    }

    private fun describe(view: View): String {
        val id = if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        return view.javaClass.simpleName + (if (id.isEmpty()) "" else " #$id") + ((view as? TextView)?.let { " \"${it.text}\"" } ?: "")
    }
}
