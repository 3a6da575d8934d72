/*
 * Builds a home screen with a banner carousel and a category grid, each loaded from its own HTTP
 * endpoint, above a three-page ViewPager of IndexGoodsListFragment, IndexShopListFragment and
 * IndexFactoryListFragment. Two tab strips drive that pager: xTablayout sits in the scrolling
 * content, and xTablayoutTitle is a copy that is shown only while the first strip has scrolled
 * above the toolbar. processLogic wires the views, builds both strips, then starts both requests,
 * and pull-to-refresh repeats them and forwards to the visible page. AMap location and weather
 * callbacks write the city and live weather into the header text views. Every button navigates by
 * route string through the inherited jumpActivity or withValueActivity helpers.
 */
package com.bradetro.basic.pages.index.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLive
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.androidkun.xtablayout.XTabLayout
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentIndexBinding
import com.bradetro.basic.pages.banner.adapter.ImageBannerAdapter
import com.bradetro.basic.pages.index.adapter.IndexSortAdapter
import com.bradetro.basic.pages.index.entity.IndexBannerEntity
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.bradetro.basic.widget.UISheetDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.adapter.BaseFragmentAdapter
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.config.BannerConfig
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.util.BannerUtils
import io.reactivex.internal.observers.BlockingBaseObserver
import rxhttp.wrapper.param.RxHttp
import java.text.SimpleDateFormat

/**
 * Also serves as the AMap weather listener: initWeather registers this fragment, so the two
 * onWeather... callbacks below arrive here.
 */
class IndexFragment : BaseFragment<FragmentIndexBinding>(),
    WeatherSearch.OnWeatherSearchListener {

    companion object {
        /**
         * Stores the given index under the "position" argument key; nothing in this class reads it
         * back.
         */
        fun newInstance(position: Int): IndexFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = IndexFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
    }

    /**
     * Set to the current epoch milliseconds each time processLogic runs.
     */
    private var currentTime: Long = 0
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
    /**
     * Toolbar height in pixels, filled in by dealWithViewPager after layout; until then it is 0,
     * so the tab row can never count as pinned.
     */
    var toolBarPositionY: Int = 0
    private var mOffset = 0
    /**
     * Header scroll offset, clamped by the scroll listener to at most the 170dp threshold.
     */
    private var mScrollY = 0
    private var latitude = ""
    private var longitude = ""
    private var address = ""
    private var city = ""

    /**
     * Backing list handed to ImageBannerAdapter; getIndexBannerData replaces its contents in place
     * before each rebuild of the banner.
     */
    private var bannerList: MutableList<IndexBannerEntity> = ArrayList()
    private var sortListStr = arrayListOf("建材", "五金", "卫浴", "灯具", "辅材", "装修", "定制", "家具", "智能家居", "更多")
    /**
     * Grid contents: at most nine server categories plus one locally built "more" entry, refilled
     * on every successful category response.
     */
    private var sortList: ArrayList<SortEntity> = ArrayList()
    private var mSortAdapter = IndexSortAdapter()
    /**
     * Tab labels in page order; index i of each strip must match page i of fragmentList, because
     * tab position and pager item are used interchangeably.
     */
    private val incentiveStr = arrayOf(
        "商品",
        "店铺",
        "厂家"
    )
    /**
     * Pager pages in tab order; the refresh handler casts entries 0, 1 and 2 to specific fragment
     * types, so the order here must stay goods, shop, factory.
     */
    internal var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     * Order matters: initView installs listeners that read binding and fragmentList, and initTab
     * must run before initTabTitle, because the second replaces the page list and pager adapter
     * created by the first.
     */
    override fun processLogic(savedInstanceState: Bundle?) {
        initView()

        initTab()
        initTabTitle()

        getIndexBannerData()
        getIndexSortData()

        currentTime = System.currentTimeMillis()
        dateFormat.format(currentTime)
        val requestTime: Long = MmkvUtil.requestTime
        dateFormat.format(requestTime)
    }

    /**
     * Wires header buttons, the sticky-tab scroll listener, the category grid, pull-to-refresh and
     * the "city" bus observer; runs once from processLogic.
     */
    private fun initView() {
        val binding = this.binding

        binding.imgTriangle.setColorFilter(requireActivity().resources.getColor(R.color.white))

        // Posting defers the pager sizing until the toolbar has been laid out, so getHeight()
        // returns a real value instead of 0.
        binding.toolbar.post(object : Runnable {
            override fun run() {
                dealWithViewPager()
            }
        })

        //滚动刷新头部
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // Scroll threshold in pixels for the header logic, derived from 170dp.
            private var h = Utils.dip2px(requireActivity(), 170f)
            private var color = resources.getColor(R.color.white) and 0x00ffffff
            private var lastScrollY = 0

            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                var scrollY = scrollY
                val location = IntArray(2)
                binding.xTablayout.getLocationOnScreen(location)//获取tab布局在窗体的坐标
                // getLocationOnScreen fills [x, y]; once the in-content tab row's y is above the
                // toolbar's bottom edge, the title copy is shown and the outer scroll view is told
                // to stop scrolling, and scrolling back restores both.
                if (location[1] < toolBarPositionY) {
                    //吸顶
                    binding.xTablayoutTitle.visibility = View.VISIBLE
                    binding.scrollView.setNeedScroll(false)
                } else {
                    //不吸顶
                    binding.xTablayoutTitle.visibility = View.GONE
                    binding.scrollView.setNeedScroll(true)
                }

                //header部分的逻辑
                if (lastScrollY < h) {
                    // Runs only while the previous offset was below h. With h = 510 and a fling to
                    // 800, scrollY is clamped to 510, mScrollY becomes 510 and lastScrollY becomes
                    // 510, so later events skip this block until lastScrollY drops below h again.
                    scrollY = Math.min(h, scrollY)
                    mScrollY = if (scrollY > h) h else scrollY
                }
                // Stores the clamped value while the branch above ran, and the raw offset
                // otherwise.
                lastScrollY = scrollY
            }
        })

        // Every click handler in this class first calls ButtonUtils.isFastDoubleClick, and a
        // repeated tap that it flags is dropped.
        binding.layoutSearch.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                jumpActivity("/basic/IndexSearchPath")
            }
        })


        //城市列表
        binding.tvCity.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                jumpActivity("/basic/CityListPath")
            }
        })

        //地图
        binding.tvMap.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                jumpActivity("/basic/MapPath")
            }
        })

        binding.layoutPublish.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                jumpActivity("/basic/PublishInfoPath")
            }
        })

        val rvSort = binding.rvSort
        // Five columns, so the ten-entry grid (nine categories plus "more") fills two rows.
        rvSort.layoutManager = GridLayoutManager(activity, 5)
        binding.rvSort.adapter = mSortAdapter
        mSortAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (ButtonUtils.isFastDoubleClick()) {
                    return
                }
                // An empty id marks the locally added "more" entry, or any server entry without an
                // id, and sends it down the event-bus branch instead of the search screen.
                if (!TextUtils.isEmpty(mSortAdapter.data[position].id)) {
                    // Puts the id into exactly one of the three category keys chosen by level and
                    // blanks the other two. For example, a level-2 item with id "42" sends
                    // secondCategoryId = "42" with first and third empty. A level outside 1 to 3
                    // sets none of the three keys, but still navigates with an empty keyword.
                    var postcard = withValueActivity("/basic/IndexSearchResultPath")
                    val level: Int = mSortAdapter.data[position].level
                    if (level == 1) {
                        postcard.withString("firstCategoryId", mSortAdapter.data[position].id)
                        postcard.withString("secondCategoryId", "")
                        postcard.withString("thirdCategoryId", "")
                    } else if (level == 2) {
                        postcard.withString("firstCategoryId", "")
                        postcard.withString("secondCategoryId", mSortAdapter.data[position].id)
                        postcard.withString("thirdCategoryId", "")
                    } else if (level == 3) {
                        postcard.withString("firstCategoryId", "")
                        postcard.withString("secondCategoryId", "")
                        postcard.withString("thirdCategoryId", mSortAdapter.data[position].id)
                    }
                    postcard.withString(
                        "keyword",
                        ""
                    )
                        .navigation()
                } else {
                    // Posts the whole clicked SortEntity on the "sortAll" channel for whichever
                    // observer listens there; this fragment does not observe it.
                    LiveEventBus.get<Any>("sortAll").post(mSortAdapter.data[position])
                }
            }
        })

        binding.refreshLayout.setEnableLoadMore(false)
        // Load-more is off, so this listener handles pull-down only: it reloads banner and
        // categories, then hands the refresh layout to the page matching the selected tab.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                getIndexBannerData()
                getIndexSortData()

                // selectedTabPosition comes from the in-content strip, and 0, 1 and 2 map to the
                // fixed types in fragmentList. Any other value skips the child refresh.
                val refresh = binding.xTablayout.selectedTabPosition
                if (refresh == 0) {
                    (fragmentList[0] as IndexGoodsListFragment).refresh(binding.refreshLayout)
                } else if (refresh == 1) {
                    (fragmentList[1] as IndexShopListFragment).refresh(binding.refreshLayout)
                } else if (refresh == 2) {
                    (fragmentList[2] as IndexFactoryListFragment).refresh(binding.refreshLayout)
                }
            }
        })

        // Bound to this fragment's lifecycle; each payload on "city" is cast to String, so senders
        // must post a String or the cast throws.
        LiveEventBus.get<Any>("city").observe(this, object : Observer<Any> {
            override fun onChanged(o: Any) {
                val cityName = o as String
                binding.tvCity.text = cityName
            }
        })
    }

    /**
     * GET request whose list response is observed on the main thread and tied to this fragment's
     * lifecycle. On success the banner list is replaced and the carousel rebuilt, and on failure
     * the exception's display message is shown as a toast.
     */
    internal fun getIndexBannerData() {
        RxHttp.get("api/index/getIndexBanner")
            .asResponseList(IndexBannerEntity::class.java)
            .lifeOnMain(this).subscribe(object : BaseObserver<List<IndexBannerEntity>>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    val errorMessage: String = apiException.getDisplayMessage()
                    showToast(errorMessage)
                }

                override fun onNext(indexBanners: List<IndexBannerEntity>) {
                    // Clear then addAll keeps the same list instance that the banner adapter
                    // holds.
                    bannerList.clear()
                    bannerList.addAll(indexBanners)
                    initBanner()
                }
            })
    }

    /**
     * Requests top-level categories (level = 1) and turns the reply into the grid list. Errors are
     * shown as a toast and leave the current grid unchanged.
     */
    internal fun getIndexSortData() {
        RxHttp.get("api/good/getLevelCategoryList")
            .add("level", 1)
            .asResponseList(SortEntity::class.java)
            .lifeOnMain(this).subscribe(object : BaseObserver<List<SortEntity>>() {
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    val errorMessage: String = apiException.getDisplayMessage()
                    showToast(errorMessage)
                }

                override fun onNext(sortEntity: List<SortEntity>) {
                    sortList.clear()
                    // Keeps at most nine server entries: twelve results become items 0 to 8, five
                    // results stay five, and an empty reply adds nothing.
                    if (sortEntity.isNotEmpty()) {
                        if (sortEntity.size > 9) {
                            for (i in 0..8) {
                                sortList.add(sortEntity[i])
                            }
                        } else {
                            sortList.addAll(sortEntity)
                        }
                    }

                    // Always appended, so the grid has between one and ten items; its empty id is
                    // what routes its click to the event bus. The name matches the last label in
                    // sortListStr.
                    val entity = SortEntity()
                    entity.name = "更多"
                    entity.id = ""
                    sortList.add(entity)
                    mSortAdapter.setList(sortList)
                }
            })
    }

    /**
     * Inflates the shared tab item layout and sets its label; every tab in both strips is built
     * here. The image argument is not read.
     */
    private fun createTabLayoutView(title: String, imgResId: Int): View {
        val view = View.inflate(activity, R.layout.tab_item_index_title, null)
        val textview: TextView = view.findViewById(R.id.textview)
        textview.text = title
        return view
    }

    /**
     * Builds the three tabs of the in-content strip, styles the first as selected, links tab and
     * page selection both ways, and creates the pager pages and adapter.
     */
    private fun initTab() {
        val binding = this.binding

        //导航栏
        binding.xTablayout.addTab(
            binding.xTablayout.newTab().setCustomView(
                createTabLayoutView(
                    incentiveStr[0],
                    0
                )
            )
        )
        binding.xTablayout.addTab(
            binding.xTablayout.newTab().setCustomView(
                createTabLayoutView(
                    incentiveStr[1],
                    0
                )
            )
        )
        binding.xTablayout.addTab(
            binding.xTablayout.newTab().setCustomView(
                createTabLayoutView(
                    incentiveStr[2],
                    0
                )
            )
        )

        // The tabs are added before the selection listener exists, so the selected look (bold,
        // 16sp, visible underline) is applied to the first tab here by hand, matching
        // onTabSelected.
        val myTab: XTabLayout.Tab = binding.xTablayout.getTabAt(0)!!
        val textview: TextView =
            myTab.getCustomView()!!.findViewById(R.id.textview)

        val bold = Typeface.defaultFromStyle(Typeface.BOLD)
        textview.typeface = bold
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        val textviewBg: TextView =
            myTab.getCustomView()!!.findViewById(R.id.textview_bg)
        val params = textviewBg.layoutParams as RelativeLayout.LayoutParams
        // The underline width scales with label length at 16dp per character, so a two-character
        // label gets twice the pixel value of 16dp, and its height is fixed at 5dp.
        params.width = textview.text.length * Utils.dip2px(mContext, 16f)
        params.height = Utils.dip2px(mContext, 5f)
        textviewBg.layoutParams = params
        textviewBg.visibility = View.VISIBLE
        textview.invalidate()

        // Selecting a tab moves the pager to the same index and applies the selected style; the
        // pager's page listener in turn selects the tab, which keeps the strip and pages in step.
        binding.xTablayout.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab) {
                binding.viewPager.currentItem = tab.position

                tab.getCustomView()!!.findViewById<View>(R.id.textview).isSelected = true
                val textview: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview)

                val bold = Typeface.defaultFromStyle(Typeface.BOLD)
                textview.typeface = bold
                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                val textviewBg: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview_bg)
                val params = textviewBg.layoutParams as RelativeLayout.LayoutParams
                params.width = textview.text.length * Utils.dip2px(mContext, 16f)
                params.height = Utils.dip2px(mContext, 5f)
                textviewBg.layoutParams = params
                textviewBg.visibility = View.VISIBLE
                textview.invalidate()

                if(tab.position == 3) {
                    binding.layoutPublish.visibility = View.VISIBLE
                } else {
                    binding.layoutPublish.visibility = View.GONE
                }
            }

            // Reverses the selected style: normal weight, 15sp, underline hidden.
            override fun onTabUnselected(tab: XTabLayout.Tab) {
                tab.getCustomView()!!.findViewById<View>(R.id.textview).isSelected = false
                val textview: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview)

                val bold = Typeface.defaultFromStyle(Typeface.NORMAL)
                textview.typeface = bold
                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

                val textviewBg: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview_bg)
                textviewBg.visibility = View.GONE
                textview.invalidate()
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {

            }
        })

        // Three pages in tab order; initTabTitle rebuilds this list and the adapter right
        // afterwards, so those later instances are the ones kept.
        fragmentList = ArrayList()
        fragmentList.add(IndexGoodsListFragment.newInstance(0))
        fragmentList.add(IndexShopListFragment.newInstance(1))
        fragmentList.add(IndexFactoryListFragment.newInstance(2))

        val viewPager = binding.viewPager
        // A limit equal to the page count keeps all three pages alive while switching, so their
        // state survives tab changes.
        viewPager.offscreenPageLimit = fragmentList.size
        viewPager.adapter = BaseFragmentAdapter(childFragmentManager, fragmentList)
        // A swipe selects the matching tab in the in-content strip.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                val tab = binding.xTablayout.getTabAt(position)
                tab!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    /**
     * Repeats initTab's setup for the title strip. Because it runs second, its fragment list and
     * adapter replace initTab's, and both page listeners stay registered, so a swipe selects the
     * matching tab in both strips.
     */
    private fun initTabTitle() {
        val binding = this.binding
        // Same labels and order as the in-content strip, so tab index i refers to the same page in
        // both.
        binding.xTablayoutTitle.addTab(binding.xTablayoutTitle.newTab().setCustomView(createTabLayoutView(incentiveStr[0], 0)))
        binding.xTablayoutTitle.addTab(binding.xTablayoutTitle.newTab().setCustomView(createTabLayoutView(incentiveStr[1], 0)))
        binding.xTablayoutTitle.addTab(binding.xTablayoutTitle.newTab().setCustomView(createTabLayoutView(incentiveStr[2], 0)))

        val myTab: XTabLayout.Tab = binding.xTablayoutTitle.getTabAt(0)!!
        val textview: TextView = myTab.getCustomView()!!.findViewById(R.id.textview)
        val bold = Typeface.defaultFromStyle(Typeface.BOLD)
        textview.typeface = bold
        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        val textviewBg: TextView =
            myTab.getCustomView()!!.findViewById(R.id.textview_bg)
        val params = textviewBg.layoutParams as RelativeLayout.LayoutParams
        params.width = textview.text.length * Utils.dip2px(mContext, 16f)
        params.height = Utils.dip2px(mContext, 5f)
        textviewBg.layoutParams = params
        textviewBg.visibility = View.VISIBLE
        textview.invalidate()



        //选中
        binding.xTablayoutTitle.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            // Drives the same pager as the in-content strip, so tapping the title copy changes the
            // page shown under both strips.
            override fun onTabSelected(tab: XTabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
                tab.getCustomView()!!.findViewById<View>(R.id.textview).setSelected(true)
                val textview: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview)

                val bold = Typeface.defaultFromStyle(Typeface.BOLD)
                textview.typeface = bold
                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

                val textviewBg: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview_bg)
                val params = textviewBg.layoutParams as RelativeLayout.LayoutParams
                params.width = textview.text.length * Utils.dip2px(mContext, 16f)
                params.height = Utils.dip2px(mContext, 5f)
                textviewBg.layoutParams = params
                textviewBg.visibility = View.VISIBLE
                textview.invalidate()

                if(tab.position == 3) {
                    binding.layoutPublish.visibility = View.VISIBLE
                } else {
                    binding.layoutPublish.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab) {
                tab.getCustomView()!!.findViewById<View>(R.id.textview).setSelected(false)
                val textview: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview)

                val bold = Typeface.defaultFromStyle(Typeface.NORMAL)
                textview.typeface = bold
                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)

                val textviewBg: TextView =
                    tab.getCustomView()!!.findViewById(R.id.textview_bg)
                textviewBg.visibility = View.GONE
                textview.invalidate()
            }

            override fun onTabReselected(tab: XTabLayout.Tab) {

            }
        })

        //fragment设置
        fragmentList = ArrayList()
        // These instances become fragmentList for the rest of the fragment's life, so they are the
        // ones the refresh handler casts and refreshes.
        fragmentList.add(IndexGoodsListFragment.newInstance(0))
        fragmentList.add(IndexShopListFragment.newInstance(1))
        fragmentList.add(IndexFactoryListFragment.newInstance(2))

        val viewPager = binding.viewPager
        viewPager.offscreenPageLimit = fragmentList.size
        viewPager.adapter = BaseFragmentAdapter(childFragmentManager, fragmentList)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Besides syncing the title strip, this resizes the pager to suit the new page.
            override fun onPageSelected(position: Int) {
                val tab = binding.xTablayoutTitle.getTabAt(position)
                tab!!.select()

                //切换滚动条高度
                val child: View? = binding.viewPager.getChildAt(position)
                // Takes the measured height of the pager child at this index and applies it as the
                // pager's height; with no child at that index the height stays as it was.
                if (child != null) {
                    val h: Int = child.getMeasuredHeight()
                    val layoutParams: ViewGroup.LayoutParams = binding.viewPager.getLayoutParams()
                    layoutParams.height = h
                    binding.viewPager.setLayoutParams(layoutParams)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Called once through toolbar.post, after layout. It records the toolbar height that the
     * sticky check compares against and sizes the pager to fill the screen below toolbar and tab
     * row.
     */
    private fun dealWithViewPager() {
        val binding = this.binding

        toolBarPositionY = binding.toolbar.getHeight()
        val layoutParams = binding.viewPager.getLayoutParams()
        // For example, screen 2340px, toolbar 150px and tab row 120px give 2340 - 150 - 120 + 1 =
        // 2071px.
        layoutParams.height = Utils.getScreenHeight(requireActivity()) - toolBarPositionY - binding.xTablayout.height + 1
        binding.viewPager.setLayoutParams(layoutParams)
    }

    /**
     * Creates a new AMap client on each call and starts high-accuracy updates every 2000 ms. The
     * first successful fix fills the location fields, saves the city through MmkvUtil, shows it
     * and stops updates.
     */
    private fun initLocation() {
        val mLocationClient = AMapLocationClient(activity)
        //设置定位回调监听
        mLocationClient.setLocationListener(object : AMapLocationListener {
            // A null callback is ignored. Error code 0 is the success branch, and any other code
            // is shown as a toast on each failed update, with updates continuing.
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                if (null != aMapLocation) {
                    when (aMapLocation.getErrorCode()) {
                        0 -> {
                            latitude = aMapLocation.latitude.toString()
                            longitude = aMapLocation.longitude.toString()
                            address = (aMapLocation.address)
                            city = (aMapLocation.city)

                            MmkvUtil.setLastCity(city)
                            binding.tvCity.text = city
                            // Stopping after the first success means later movement does not
                            // update the city.
                            mLocationClient.stopLocation()
                        }
                        else -> showToast(
                            aMapLocation.errorCode.toString()
                        )
                    }
                }
            }
        })

        // 此参数对象不会传给定位客户端
        val addressOption = AMapLocationClientOption()
        // 设置定位参数
        val option = AMapLocationClientOption()
        // 高精度模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //场景模式，设置安卓端定位场景
        option.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        // 设置发起定位请求的时间间隔,单位毫秒
        option.interval = 2000
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(option)
        //启动定位
        mLocationClient.stopLocation()
        // Stopping before starting means a start always begins from a stopped client.
        mLocationClient.startLocation()
        // 设置是否返回地址信息
        addressOption.isNeedAddress = true
    }

    @Throws(AMapException::class)
    private fun initWeather() {
        // Uses the city saved by the location callback, so it needs a successful fix first; before
        // that the query carries an empty city.
        val query = WeatherSearchQuery(city, 1)
        val search = WeatherSearch(requireActivity())
        search.setOnWeatherSearchListener(this)
        search.setQuery(query)
        search.searchWeatherAsyn() // 异步搜索
    }

    /**
     * Code 1000 is the success branch. With a live result the text becomes weather, two spaces,
     * temperature and a degree sign, for example a reading of 23 shows as its weather text
     * followed by "  23°". A success without data shows a no-info toast, and any other code is
     * shown as a toast.
     */
    override fun onWeatherLiveSearched(weather: LocalWeatherLiveResult?, error: Int) {
        when {
            error == 1000 -> {
                when {
                    weather != null && weather.liveResult != null -> {
                        val weatherlive: LocalWeatherLive = weather.liveResult
                        val buffer = StringBuffer()
                        buffer.append(weatherlive.weather).append("  ")
                            .append(weatherlive.temperature)
                            .append("°")

                        binding.tvTemperature.text = (buffer.toString())
                    }
                    else -> {
                        showToast("暂无信息")
                    }
                }
            }
            else -> {
                showToast(error.toString())
            }
        }
    }

    /**
     * Uses the same 1000 check as the live callback; on success with data the forecast result is
     * read but not displayed.
     */
    override fun onWeatherForecastSearched(weatherLiveResult: LocalWeatherForecastResult?, error: Int) {
        if (error == 1000) {
            if (weatherLiveResult != null && weatherLiveResult.forecastResult != null) {
                weatherLiveResult.forecastResult
            } else {
                showToast("暂无信息")
            }
        } else {
            showToast(error.toString())
        }
    }

    /**
     * Runs the base class's visibility hook first, then applies initTheme2 with (false, true) each
     * time this fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        initTheme2(false, true)
    }

    /**
     * Requests both location permissions through rxPermissions and handles the single combined
     * Boolean in onNext.
     */
    private fun requestPermission() {
        rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).subscribeWith(object : BlockingBaseObserver<Boolean>() {
            @SuppressLint("MissingPermission")
            override fun onNext(aBoolean: Boolean) {
                // Any open tips dialog is closed and its reference cleared once the user has
                // answered.
                if (tipsDialog != null) {
                    tipsDialog?.dismiss()
                    tipsDialog = null
                }
                // The answer is stored either way; location starts only when it was granted.
                MmkvUtil.isLocationPermission = aBoolean
                if (aBoolean) {
                    initLocation()
                }
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    /**
     * Holds the open tips dialog, or null once it is dismissed by a permission result or a click
     * of type 10001.
     */
    private var tipsDialog: UISheetDialog? = null
    /**
     * Builds and shows a sheet dialog that cannot be cancelled with back or outside touches, so it
     * closes only through the click event below or requestPermission.
     */
    private fun showTipsDialog() {
        tipsDialog = UISheetDialog(activity, 0, 10014)
        tipsDialog?.builder()
        tipsDialog?.show()
        tipsDialog?.hidCancel()
        tipsDialog?.hidTitle()
        tipsDialog?.setCancelable(false)
        tipsDialog?.setCanceledOnTouchOutside(false)
        tipsDialog?.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(type: Int, position: Int, data: Any?) {
                // Only click type 10001 closes the dialog; other types leave it open.
                if (type == 10001) {
                    if (tipsDialog != null) {
                        tipsDialog?.dismiss()
                    }
                    tipsDialog = null
                }
            }
        })
    }

    /**
     * Rebuilds the carousel from bannerList after each successful fetch: circle indicator, 3500 ms
     * auto-loop, swipes allowed, and it starts playing right away.
     */
    private fun initBanner() {
        val binding = this.binding

        //设置指示器
        binding.banner.setAdapter(ImageBannerAdapter(activity, bannerList))
            .setIndicator(CircleIndicator(activity)).setIndicatorGravity(2)
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, BannerConfig.INDICATOR_MARGIN,
                    BannerUtils.dp2px(12f)
                )
            )
        binding.banner.setLoopTime(3500)
        binding.banner.setUserInputEnabled(true)
        binding.banner.start()
        binding.banner.setOnBannerListener(object : OnBannerListener<Any?> {
            override fun OnBannerClick(data: Any?, position: Int) {
                bannerList[position].type
            }
        })

        // An empty banner list hides the carousel entirely, and any later non-empty load shows it
        // again.
        binding.banner.setVisibility(
            if (bannerList.size == 0) View.GONE else View.VISIBLE
        )
    }
}
