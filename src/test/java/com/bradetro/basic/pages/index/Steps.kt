package com.bradetro.basic.pages.index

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
}
