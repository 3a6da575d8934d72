/*
 * Shows the user's saved goods and shops as two tabs in a ViewPager and drives them from one
 * shared bottom bar for edit, select-all and delete. The isEdit and isAll flags are shared state,
 * and every bar action goes to the fragment on the visible tab. Fragments report back through the
 * LiveEventBus keys "isEdit" and "isAll".
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserCollectListBinding
import com.bradetro.basic.pages.mine.fragment.CollectGoodsListFragment
import com.bradetro.basic.pages.mine.fragment.CollectShopListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseActivity

/**
 * @description: 我的-收藏
 */
class UserCollectListActivity : BaseActivity<ActivityUserCollectListBinding>() {

    /**
     * Flipped by tvEdit. Any "isEdit" bus event sets it back to false.
     */
    var isEdit: Boolean = false
    /**
     * Select-all state of the bar. It resets to false whenever edit mode is toggled.
     */
    var isAll: Boolean = false
    /**
     * Index of the tab to open first, from the "position" intent extra, defaulting to 0.
     */
    private var position: Int = 0
    /**
     * Tab titles. Their order must match fragmentList: index 0 is goods, index 1 is shops.
     */
    private val incentiveStr = arrayOf("商品", "店铺")

    var fragmentList = mutableListOf<Fragment>()


    private fun createTabLayoutView(tabText: String, tabLogo: Int): View {
        val view = View.inflate(activity, R.layout.tab_item_index_title, null)
        val textView = view.findViewById<TextView>(R.id.textview)
        textView.text = tabText
        return view
    }

    /**
     * initTab must run before initView, because the click handlers index fragmentList, which
     * initTab builds.
     */
    override fun initData(savedInstanceState: Bundle?) {
        position = intent.getIntExtra("position", 0)
        initTab()
        initView()

    }


    private fun initTab() {
        binding.run {
            fragmentList = arrayListOf()
            fragmentList.add(CollectGoodsListFragment())
            fragmentList.add(CollectShopListFragment())

            viewPager.adapter =
                BaseFragmentAdapter(supportFragmentManager, fragmentList, incentiveStr.toList())
            xTablayout.setupWithViewPager(viewPager)

            //设置缓存的fragment个数
            viewPager.offscreenPageLimit = fragmentList.size

            viewPager.currentItem = position

        }
    }

    private fun initView() {
        binding.run {
            imgBack.setOnClickListener { popToBack() }

            tvEdit.setOnClickListener {
                isEdit = !isEdit
                tvEdit.text = if (isEdit) "完成" else "编辑"
                layoutBottom.visibility = if (isEdit) View.VISIBLE else View.GONE
                // Only the visible tab enters edit mode and the other tab is forced out. For
                // example, on tab 1 the goods fragment gets setEdit(false).
                if (viewPager.currentItem == 0) {
                    (fragmentList[0] as CollectGoodsListFragment).setEdit(isEdit)
                    (fragmentList[1] as CollectShopListFragment).setEdit(false)
                    isAll = false
                } else {
                    (fragmentList[0] as CollectGoodsListFragment).setEdit(false)
                    (fragmentList[1] as CollectShopListFragment).setEdit(isEdit)
                    isAll = false
                }
            }
            // The payload is ignored. Any event leaves edit mode and hides the bar, but no
            // fragment is told about it here.
            LiveEventBus.get<Any>("isEdit").observe(this@UserCollectListActivity, Observer {
                isEdit = false
                tvEdit.text = if (isEdit) "完成" else "编辑"
                layoutBottom.visibility = if (isEdit) View.VISIBLE else View.GONE
            })
            // The payload is cast to Boolean. Only the icon changes here; isAll keeps its value.
            LiveEventBus.get<Any>("isAll").observe(this@UserCollectListActivity, Observer {
                val select = it as Boolean
                imgSelect.isSelected = select
            })
            // Toggles isAll and sends it only to the fragment on the visible tab.
            layoutAll.setOnClickListener {
                isAll = !isAll
                imgSelect.isSelected = isAll
                if (viewPager.currentItem == 0) {
                    (fragmentList[0] as CollectGoodsListFragment).selectAll(isAll)
                } else {
                    (fragmentList[1] as CollectShopListFragment).selectAll(isAll)
                }
            }
            // Removes the selected items from the visible tab only.
            tvDelete.setOnClickListener {
                if (viewPager.currentItem == 0) {
                    (fragmentList[0] as CollectGoodsListFragment).cancelCollect()
                } else {
                    (fragmentList[1] as CollectShopListFragment).cancelCollect()
                }
            }

        }
    }

}
