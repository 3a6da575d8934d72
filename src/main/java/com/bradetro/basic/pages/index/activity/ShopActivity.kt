/*
 * Shows one shop's page, identified by the "id" intent extra: two tabs, "热门" and "商品", drive a
 * ViewPager holding a recommended-goods fragment and a goods-list fragment for that shop. initData
 * must read id before initTab, because both fragments are created with it. After that, listeners
 * are wired and the shop details are requested. A successful details response fills
 * shopDetailsEntity, which the collect button and the shop-info link both read. The category
 * dialog lists the shop's categories behind an extra "全部" entry and refreshes whichever fragment
 * is visible.
 */
package com.bradetro.basic.pages.index.activity

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityShopBinding
import com.bradetro.basic.pages.index.entity.ShopDetailsEntity
import com.bradetro.basic.pages.index.fragment.ShopGoodsListFragment
import com.bradetro.basic.pages.index.fragment.ShopRecommendGoodsFragment
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.bradetro.basic.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.util.location.LocationUtils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp

class ShopActivity : BaseActivity<ActivityShopBinding>() {

    /**
     * Stays null until getShopDetail succeeds. The collect click is ignored while it is null, but
     * the shop-info link still navigates with it.
     */
    private var shopDetailsEntity: ShopDetailsEntity? = null
    /**
     * Non-null only while the category dialog is open. getShopSort opens a new dialog only when
     * this is null, and both dialog item codes reset it to null.
     */
    private var sortDialog: UISheetDialog? = null
    /**
     * Position 0 is always the locally added "全部" entry, so a dialog position indexes this list
     * directly.
     */
    private var sortList: MutableList<SortEntity> = mutableListOf()
    private var companyCategoryId = ""
    private var id = ""

    /**
     * Tab titles, in the same order as the fragments in fragmentList.
     */
    private val incentiveStr = arrayOf("热门", "商品")
    /**
     * Index 0 must stay ShopRecommendGoodsFragment and index 1 ShopGoodsListFragment, because the
     * category dialog casts by index.
     */
    var fragmentList: MutableList<Fragment> = mutableListOf()

    override fun initData(savedInstanceState: Bundle?) {
        // first theme parameter keeps its default value
        initTheme(fitsSystemWindows = false, isDarkFont = false)
        // The !! throws if the activity was started without an "id" extra.
        id = intent.getStringExtra("id")!!
        // Tabs and fragments are built before the listeners and the network call, so the pager
        // exists before any callback can touch it.
        initTab()
        initView()
        getShopDetail()
    }


    private fun initTab() = binding.run {

        //初始化标题
        xTablayout.apply {
            // Tabs are added in the same order as the pages, so tab position equals page position.
            addTab(newTab().setCustomView(createTabLayoutView(incentiveStr[0], 0)))
            addTab(newTab().setCustomView(createTabLayoutView(incentiveStr[1], 0)))
        }
        // The first tab gets the selected style by hand, because the selection listener is only
        // attached afterwards. The underline is 16dp per character and 5dp high: "热门" has 2
        // characters, so it is 32dp wide.
        xTablayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.textview).apply {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val view: View = xTablayout.getTabAt(0)!!.customView!!.findViewById<View>(R.id.textview_bg)!!
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = this.text.length * Utils.dip2px(activity, 16f)
            layoutParams.height = Utils.dip2px(activity, 5f)
            view.layoutParams = layoutParams
            view.visibility = View.VISIBLE
            this.invalidate()
        }
        xTablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                // Moves the pager to the chosen tab. The page listener below calls select() back
                // on the matching tab, which keeps the tabs and pages in step either way.
                viewPager.currentItem = tab.position
                tab.customView!!.findViewById<View>(R.id.textview).isSelected = true
                tab.customView!!.findViewById<TextView>(R.id.textview).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                    val view: View = tab.customView!!.findViewById<View>(R.id.textview_bg)!!
                    val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = this.text.length * Utils.dip2px(activity, 16f)
                    layoutParams.height = Utils.dip2px(activity, 5f)
                    view.layoutParams = layoutParams
                    view.visibility = View.VISIBLE
                    this.invalidate()
                }
            }

            // Reverses the selected style: normal weight, 15sp instead of 16sp, and the underline
            // hidden.
            override fun onTabUnselected(tab: XTabLayout.Tab) {
                tab.customView!!.findViewById<View>(R.id.textview).isSelected = false
                tab.customView!!.findViewById<TextView>(R.id.textview).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

                    val view: View = tab.customView!!.findViewById<View>(R.id.textview_bg)!!
                    view.visibility = View.GONE
                    this.invalidate()
                }
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {}
        })


        fragmentList = mutableListOf()
        fragmentList.add(ShopRecommendGoodsFragment.newInstance(id))
        fragmentList.add(ShopGoodsListFragment.newInstance(id))
        // A limit of 2 keeps both pages alive, so each fragment keeps its loaded list and filter
        // when the user switches tabs.
        viewPager.offscreenPageLimit = fragmentList.size
        viewPager.adapter = BaseFragmentAdapter(supportFragmentManager, fragmentList)

        //添加页卡切换监听
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {

                // Keeps the tab strip in step when the user swipes instead of tapping a tab.
                xTablayout.getTabAt(position)!!.select()

                //按当前页的高度设置ViewPager高度
                val mFragmentAtPos0: View = viewPager.getChildAt(position)
                // The pager takes the measured height of the child at this index, so its height
                // follows the selected content.
                val measure = mFragmentAtPos0.measuredHeight
                val layoutParams: ViewGroup.LayoutParams = viewPager.layoutParams
                layoutParams.height = measure

                viewPager.layoutParams = layoutParams
            }
        })

    }

    private fun initView() = binding.run {

        imgBack.setOnClickListener { popToBack() }
        //筛选分类
        tvShopSort.setOnClickListener {
            // Fast repeat taps are dropped, so a burst of taps does not start several requests or
            // navigations.
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            getShopSort()
        }
        tvShopName.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Opens the shop-info route with the loaded entity under the key "entity".
            withValueActivity("/basic/ShopInfoPath").withSerializable("entity", shopDetailsEntity).navigation()
        }
        imgCollect.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The current collect state is unknown until the details arrive, so the toggle does
            // nothing until then.
            if (shopDetailsEntity == null) return@setOnClickListener

            addOrCancelCollect()
        }

    }

    /**
     * Inflates one tab view and sets its label. The returned view is what the tab listeners
     * restyle.
     */
    private fun createTabLayoutView(text: String, resId: Int): View {
        val view: View = View.inflate(activity, R.layout.tab_item_index_title, null)
        val textView: TextView = view.findViewById(R.id.textview)
        textView.text = text
        return view
    }

    private fun getShopDetail() {

        // The loading indicator is hidden on both the success path and the error path.
        showLoading()
        RxHttp.get("api/company/getCompanyInfo/$id").asResponse(ShopDetailsEntity::class.java).lifeOnMain(this).subscribe(object : BaseObserver<ShopDetailsEntity>() {
            override fun onNext(t: ShopDetailsEntity) {
                hideLoading()
                shopDetailsEntity = t

                binding.run {
                    tvShopName.text = t.companyName
                    // isCollect == 1 means the shop is collected and shows the button as selected.
                    imgCollect.isSelected = t.isCollect == 1

                    //经纬度
                    val lat = MmkvUtil.lat
                    val lon = MmkvUtil.lon
                    // wd is used as latitude and jd as longitude, matching the MmkvUtil lat/lon
                    // pair they are measured against.
                    val latDouble = t.wd.toDouble()
                    val lonDouble = t.jd.toDouble()

                    val distance = LocationUtils.getDistance(lat, lon, latDouble, lonDouble)
                    val formatDistance = LocationUtils.formatDistance(distance)
                    // The label reads as the formatted distance, then "公里 | ", then the address.
                    tvShopAddress.text = "${formatDistance}公里 | ${t.address}"
                }

            }

            override fun onError(e: ApiException) {
                super.onError(e)
                hideLoading()
                showToast(e.displayMessage)
            }
        })
    }

    private fun addOrCancelCollect() {

        val map = mutableMapOf<String, Any>()
        var url = ""
        // isCollect 0 sends a collect request with a single companyId. Any other value sends a
        // cancel request with a companyIds array holding only this shop's id.
        if (shopDetailsEntity!!.isCollect == 0) {
            url = "api/company/collectCompany"
            map["companyId"] = id
        } else {
            val array: List<String> = ArrayList(mutableListOf(id))
            url = "api/company/cancelCollectCompany"
            map["companyIds"] = array.toTypedArray()
        }

        RxHttp.postBody(url)
            .setJsonBody(map)
            .asResponse(Any::class.java).lifeOnMain(this).subscribe(object : BaseObserver<Any>() {

                // On success the local flag is flipped rather than reloaded from the server. The
                // toast and the button state are then read from the new value, so a collect shows
                // "收藏成功" and a selected button.
                override fun onNext(t: Any) {
                    //比对设置收藏状态
                    if (shopDetailsEntity != null && shopDetailsEntity!!.isCollect == 1) {
                        shopDetailsEntity?.isCollect = 0
                    } else {
                        shopDetailsEntity?.isCollect = 1
                    }

                    showToast(if (shopDetailsEntity != null && shopDetailsEntity!!.isCollect == 1) "收藏成功" else "取消收藏")
                    binding.imgCollect.isSelected = if (shopDetailsEntity!!.isCollect == 1) true else false
                }

                // On failure isCollect and the button are left unchanged, so the next tap retries
                // the same action.
                override fun onError(e: ApiException) {
                    super.onError(e)

                    showToast(e.displayMessage)
                }
            })
    }

    private fun getShopSort() {

        showLoading()
        RxHttp.get("api/company/getCategoryList/$id").asResponseList(SortEntity::class.java).lifeOnMain(this).subscribe(object : BaseObserver<List<SortEntity>>() {
            override fun onNext(t: List<SortEntity>) {
                hideLoading()
                // The list is rebuilt on every open. If the server returns 3 categories, the list
                // holds 4 items and position 1 is the first server category.
                sortList.clear()
                sortList.add(SortEntity().apply { name = "全部" })
                sortList.addAll(t)

                // If a dialog is already showing, the fetched list only refreshes sortList and no
                // second dialog opens.
                if (sortDialog == null) {
                    showShopSortDialog(sortList)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                hideLoading()
                showToast(e.displayMessage)
            }
        })
    }

    //分类
    private fun showShopSortDialog(list: MutableList<SortEntity>?) {
        sortDialog = UISheetDialog(activity, 2, 10013)
        sortDialog?.builder()
        sortDialog?.show()
        sortDialog?.hidCancel()
        sortDialog?.hidTitle()
        // Back presses and outside taps cannot close the dialog, so only the two item codes below
        // dismiss it and reset sortDialog. That reset is what allows the dialog to open again.
        sortDialog?.setCancelable(false)
        sortDialog?.setCanceledOnTouchOutside(false)
        sortDialog?.setSortList(list)
        sortDialog?.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(code: Int, position: Int, entity: Any?) {
                when (code) {
                    // Code 10001 closes the dialog without changing the filter.
                    10001 -> {
                        sortDialog?.dismiss()
                        sortDialog = null
                    }
                    100114 -> {
                        // Position indexes sortList, so the "全部" entry at position 0 gives the id
                        // of a bare SortEntity.
                        companyCategoryId = sortList[position].id
                        // Only the page currently showing is refreshed. The other page keeps its
                        // previous category until it is filtered while visible.
                        if (binding.viewPager.currentItem == 0) {
                            (fragmentList[0] as ShopRecommendGoodsFragment).refresh(companyCategoryId)
                        } else if (binding.viewPager.currentItem == 1) {
                            (fragmentList[1] as ShopGoodsListFragment).refresh(companyCategoryId)
                        }
                        sortDialog?.dismiss()
                        sortDialog = null
                    }
                }
            }
        })
    }


}
