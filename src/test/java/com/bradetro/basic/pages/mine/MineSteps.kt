package com.bradetro.basic.pages.mine

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Steps the tests of collections, coupons, wallet, history, feedback and publishing share. */
object MineSteps {
    /** Boots the app from its launcher, switches to the Mine tab and logs in from its login entry. */
    fun loggedInMine(): MineFragment {
        val main = Journey.start()
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "我的")!!)
        var mine: MineFragment? = null
        Ui.waitUntil { mine = main.supportFragmentManager.fragments.firstOrNull { it is MineFragment && it.isVisible } as MineFragment?; mine != null }
        Journey.loginFrom(mine!!.binding.tvLogin)
        return mine!!
    }

    /** Waits for [done] while the clock runs too, so delayed work (a list's auto refresh) happens. */
    fun waitFor(done: () -> Boolean) = Ui.waitUntil { Ui.pass(100); done() }

    /** A tap on a button behind the double-tap guard. */
    fun press(view: View) {
        Ui.pass(600)
        Ui.tap(view)
    }

    fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /** Drags a swipe row to the left as a finger would, so its right-hand menu opens. */
    fun swipeOpen(row: View) {
        val t = SystemClock.uptimeMillis()
        val y = row.height / 2f
        var x = row.width - 5f
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        repeat(12) {
            x -= row.width / 12f
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * (it + 1), MotionEvent.ACTION_MOVE, x, y, 0))
        }
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y, 0))
        Ui.pass(400)
    }

    /** The user allows the permissions the screen asks for in the system dialog. */
    fun allowPermissions(activity: Activity) {
        val asked = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size))
        Ui.waitUntil { true }
    }

    /**
     * Taps the picture grid's "+" cell, allows the permissions if the screen asks, and picks [count]
     * picture files in the gallery; they come back as the gallery answers request 188.
     */
    fun addPictures(activity: Activity, grid: RecyclerView, count: Int): List<File> {
        // The gallery's own double-tap guard keeps its last time in a static that outlives a test,
        // while the clock starts over with each test: start it afresh, as a new process would.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        waitFor { grid.childCount > 0 }
        Ui.tap(grid.getChildAt(grid.childCount - 1))
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) allowPermissions(activity)
        var asked = shadowOf(activity).nextStartedActivityForResult
        while (asked.requestCode != 188) asked = shadowOf(activity).nextStartedActivityForResult
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
        val files = (1..count).map { n ->
            File.createTempFile("picked$n-", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, n.toByte())) }
        }
        val media = files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "image/png" } }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(media))
        Ui.waitUntil { true }
        return files
    }
}
