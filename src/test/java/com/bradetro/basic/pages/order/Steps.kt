package com.bradetro.basic.pages.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.pages.MainActivity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.support.BackendRule
import com.bradetro.basic.support.Journey
import com.bradetro.basic.support.Ui
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Model

/** Steps the checkout and order tests share: the Mine tab, list rows, tabs, confirm dialogs. */
object Steps {
    /** Boots the app, opens the Mine tab and logs in from its login entry. */
    fun loggedInMine(): Pair<MainActivity, MineFragment> {
        val main = Journey.start()
        val mine = mine(main)
        Journey.loginFrom(mine.binding.tvLogin)
        return main to mine
    }

    /** Opens the Mine tab. */
    fun mine(main: MainActivity): MineFragment {
        tab(main, "我的")
        Ui.waitUntil { shown(main) is MineFragment }
        return shown(main) as MineFragment
    }

    fun shown(main: MainActivity): Fragment = main.supportFragmentManager.fragments.single { it.isVisible }

    fun tab(main: MainActivity, title: String) = Ui.tap(Ui.find(main.binding.oneBottomLayout, title)!!)

    /** The activity the app starts next, once a request it waits for has answered. */
    inline fun <reified T : Activity> next(): T {
        Ui.waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        return Ui.next<T>() as T
    }

    /** Taps the view showing [text] under [root], past the double-tap guard. */
    fun tap(root: View, text: String) {
        Ui.pass(600)
        Ui.tap(Ui.find(root, text) ?: error("no \"$text\" in ${Ui.texts(root)}"))
    }

    /** Taps the tab titled [title] and returns the page fragment for [position], slid into view. */
    fun <T : Fragment> tab(activity: FragmentActivity, tabs: View, title: String, position: Int): T {
        tap(tabs, title)
        return page(activity, position)
    }

    /** The page fragment a ViewPager screen made for [position]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> page(activity: FragmentActivity, position: Int): T =
        activity.supportFragmentManager.fragments.first { it.arguments?.getInt("position", -1) == position } as T

    /** The row of [list] that shows [text]. */
    fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { Ui.find(it, text) != null }

    /** Every view with [id] under [root], in layout order. */
    fun views(root: View, id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id && v.visibility == View.VISIBLE) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Checks the confirm dialog's question and answers it with [button]. */
    fun answer(question: String, button: String) {
        val dialog = ShadowDialog.getLatestDialog()
        val root = dialog.window!!.decorView
        assertEquals(true, Ui.texts(root).contains(question))
        Ui.tap(Ui.find(root, button)!!)
    }

    fun orders(backend: BackendRule): List<Model.Order> = backend.server.store().account(Journey.PHONE).orders

    fun order(backend: BackendRule, id: String): Model.Order = orders(backend).first { it.id == id }
}
