package com.bradetro.basic.pages.index

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui

/** Steps the goods and shop tests share. */
object Steps {
    /** Taps [view] past the double-tap guard. */
    fun press(view: View) {
        Ui.pass(600)
        Ui.tap(view)
    }

    /** Waits for [done], letting the clock run for animations and delayed posts. */
    fun until(done: () -> Boolean) = Ui.waitUntil { Ui.pass(50); done() }

    /** Logs in from the Mine tab, then comes back to the home tab. */
    fun loginFromMine(main: MainActivity) {
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "我的")!!)
        Ui.waitUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.isVisible } }
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        Journey.loginFrom(mine.binding.tvLogin)
        Ui.tap(Ui.find(main.binding.oneBottomLayout, "首页")!!)
    }

    /**
     * Lets the screen under [view] draw its frames for a while, as a device does: a pager's page
     * sliding in and a tab row's scroll move on only while the window is drawn, and a row that
     * is still scrolling takes a finger's touch for itself.
     */
    fun frames(view: View) {
        val root = view.rootView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(3) {
            Ui.pass(300)
            root.draw(canvas)
        }
        Ui.waitUntil { true }
    }
}
