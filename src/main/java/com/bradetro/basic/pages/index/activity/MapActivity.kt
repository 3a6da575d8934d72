/*
 * Shows a two-page screen whose tab strip and page pager are kept in step: choosing a tab moves
 * the pager, and a page change selects the matching tab. initData stores the "position" extra,
 * then builds the tabs, pages and listeners, then wires the back button. Each tab uses an inflated
 * custom view. When a tab is selected its label turns bold and larger and an underline view sized
 * to the label appears; when it is unselected the underline is hidden. On each page change the
 * pager sets its own height to the measured height of one of its child views.
 */
package com.bradetro.basic.pages.index.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityMapBinding
import com.bradetro.basic.pages.index.fragment.MapFragment
import com.bradetro.basic.pages.index.fragment.MapShopListFragment
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.Utils

class MapActivity : BaseActivity<ActivityMapBinding>() {
    private var isEdit = false
    private var position = 0

    /**
     * Tab labels, read by index, in the same order as the fragments added to fragmentList.
     */
    private val incentiveStr = arrayOf("地图", "列表")

    var fragmentList: MutableList<Fragment> = arrayListOf()

    override fun initData(savedInstanceState: Bundle?) {
        position = intent.getIntExtra("position", 0)

        initTab()
        initView()
    }


    private fun initTab() {
        val actLayoutBinding = getBinding()
        // Both tabs are added before any selection listener exists, so tab 0 is given its selected
        // styling by hand just below.
        actLayoutBinding.xTablayout.addTab(actLayoutBinding.xTablayout.newTab().setCustomView(createTabLayoutView(incentiveStr[0], 0)))
        actLayoutBinding.xTablayout.addTab(actLayoutBinding.xTablayout.newTab().setCustomView(createTabLayoutView(incentiveStr[1], 0)))
        val tabLayout = actLayoutBinding.xTablayout.getTabAt(0)!!

        tabLayout.customView!!.findViewById<TextView>(R.id.textview).run {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            val tvBg = tabLayout
                .customView!!.findViewById<TextView>(R.id.textview_bg)
            val lp = tvBg.layoutParams as RelativeLayout.LayoutParams
            // The underline width grows with label length: a two-character label gets 2 ×
            // dip2px(16) pixels, and its height is fixed at 5dp.
            lp.width = text.length * Utils.dip2px(activity, 16f)
            lp.height = Utils.dip2px(activity, 5f)
            tvBg.layoutParams = lp
            tvBg.visibility = View.VISIBLE
            invalidate()
        }

        actLayoutBinding.xTablayout.addOnTabSelectedListener(object :
            XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // Moving the pager here also triggers onPageSelected, which selects this same tab
                // again; onTabReselected is empty, so that second call does nothing further.
                actLayoutBinding.viewPager.currentItem = tab!!.position
                tab.customView!!.findViewById<TextView>(R.id.textview).run {
                    isSelected = true
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    val tvBg = tab
                        .customView!!.findViewById<TextView>(R.id.textview_bg)
                    val lp = tvBg.layoutParams as RelativeLayout.LayoutParams
                    lp.width = text.length * Utils.dip2px(activity, 16f)
                    lp.height = Utils.dip2px(activity, 5f)
                    tvBg.layoutParams = lp
                    tvBg.visibility = View.VISIBLE

                    invalidate()
                }
            }

            // Reverses the selected styling: normal weight, 15sp, and the underline set to GONE so
            // it takes no layout space.
            override fun onTabUnselected(tab: XTabLayout.Tab?) {
                tab!!.customView!!.findViewById<TextView>(R.id.textview).run {
                    isSelected = false
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
                    tab
                        .customView!!.findViewById<TextView>(R.id.textview_bg).visibility = View.GONE
                    invalidate()
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {}
        })

        // Replaces the list created at the field, and the adapter below takes this new list, so
        // fragment order must match incentiveStr.
        fragmentList = java.util.ArrayList()
        fragmentList.add(
            MapFragment()
        )
        fragmentList.add(MapShopListFragment())


        // The limit equals the page count, so the pager keeps both fragments alive and does not
        // recreate them when switching between them.
        actLayoutBinding.viewPager.offscreenPageLimit = fragmentList.size
        actLayoutBinding.viewPager.setCanScroll(false)

        actLayoutBinding.viewPager.adapter = BaseFragmentAdapter(supportFragmentManager, fragmentList)


        actLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                actLayoutBinding.xTablayout.getTabAt(position)!!.select()
                // getChildAt uses the page position as a child index, and the !! throws if the
                // pager has no child at that index.
                val childAt =
                    actLayoutBinding.viewPager.getChildAt(position)!!
                val measuredHeight = childAt.measuredHeight
                val layoutParams =
                    actLayoutBinding.viewPager.layoutParams
                // The pager's height becomes that child's last measured height.
                layoutParams.height = measuredHeight
                actLayoutBinding.viewPager.layoutParams =
                    layoutParams
            }

            override fun onPageScrollStateChanged(i: Int) {

            }
        })

    }

    /**
     * The caller later looks up both textview and textview_bg in the returned view, so
     * tab_item_index_title must contain both ids.
     */
    private fun createTabLayoutView(text: String, resId: Int): View {
        val teamStyle1View =
            View.inflate(activity, R.layout.tab_item_index_title, null)
        val textView =
            teamStyle1View.findViewById<TextView>(R.id.textview)
        textView.text = text
        return teamStyle1View
    }

    private fun initView() {
        getBinding().imgBack.setOnClickListener {
            popToBack()
        }
    }
}
