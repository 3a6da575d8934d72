/*
 * Hosts four tab fragments in a pager with swiping turned off, so only the bottom tab layouts and
 * bus events change the page. Each tab click sets the pager index and then calls tabSelected to
 * update the highlight. Events on "sort" and "all" jump to the sort page and re-post on "sortTo"
 * or "sortToAll" for the sort fragment to receive. A "cart" event of type "Cart" jumps to the cart
 * page.
 */
package com.bradetro.basic.pages

import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bradetro.basic.databinding.ActivityMain2Binding
import com.bradetro.basic.entity.EventMessageEntity
import com.bradetro.basic.pages.cart.fragment.CartFragment
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.bradetro.basic.pages.sort.fragment.SortFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.adapter.MyAdapter
import com.braravo.lib_common.base.BaseActivity

class MainActivity2 : BaseActivity<ActivityMain2Binding>() {

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        checkVersion()
    }

    /**
     * The order of adds fixes the page indexes 0 to 3 that the click handlers and observers below
     * rely on.
     */
    private val fragmentList = ArrayList<Fragment>()

    private fun initView() {
        binding.apply {
            fragmentList.add(IndexFragment())
            fragmentList.add(SortFragment())
            fragmentList.add(CartFragment())
            fragmentList.add(MineFragment())
            viewPager.adapter = MyAdapter(supportFragmentManager, fragmentList)
            // With four pages, a limit of 4 keeps every other page loaded instead of recreating it
            // on each switch.
            viewPager.offscreenPageLimit = 4
            viewPager.setScroll(false)
            // Matches the pager's initial item 0, since no click has run yet.
            llIndex.isSelected = true
            llIndex.setOnClickListener {
                viewPager.currentItem = 0
                tabSelected(llIndex)
            }
            llSort.setOnClickListener {
                viewPager.currentItem = 1
                tabSelected(llSort)
            }
            llCart.setOnClickListener {
                viewPager.currentItem = 2
                tabSelected(llCart)
            }
            llMine.setOnClickListener {
                viewPager.currentItem = 3
                tabSelected(llMine)
            }

            // Switch to the sort tab and forward the chosen category to it
            LiveEventBus.get<Any>("sort").observe(this@MainActivity2, Observer {
                // Throws ClassCastException if anything other than a SortEntity is posted on
                // "sort".
                val sortEntity = it as SortEntity
                viewPager.currentItem = 1
                tabSelected(llSort)
                LiveEventBus.get<Any>("sortTo").post(sortEntity)
            })

            // The payload is ignored; only the arrival of the event matters here.
            LiveEventBus.get<Any>("all").observe(this@MainActivity2, Observer {
                viewPager.currentItem = 1
                tabSelected(llSort)
                LiveEventBus.get<Any>("sortToAll").post("")
            })

            LiveEventBus.get<Any>("cart").observe(this@MainActivity2, Observer {
                // Any other type leaves the page unchanged, and a payload that is not an
                // EventMessageEntity throws.
                when ((it as EventMessageEntity).type) {
                    "Cart" -> {
                        viewPager.currentItem = 2
                        tabSelected(llCart)
                    }
                }
            })
        }
    }

    private fun checkVersion() {
    }

    /**
     * Clears all four tabs first, so exactly one stays selected even when the same tab is clicked
     * again.
     */
    fun tabSelected(linearLayout: LinearLayout) {
        binding.apply {
            llIndex.isSelected = false
            llSort.isSelected = false
            llCart.isSelected = false
            llMine.isSelected = false
            linearLayout.isSelected = true
        }
    }
}
