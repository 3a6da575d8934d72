/*
 * Builds a two-pane category screen: the left list shows top-level categories from
 * api/good/getCategoryList, and the right list shows all of their children flattened into one list
 * in category order. Tapping a left category scrolls the right list to that category's first
 * child. When the right list stops or settles, the left selection follows the child at its top or
 * bottom edge. The field id and the header text track the current category across taps, scrolling,
 * the two event-bus messages and reloads, and getSortList uses id to restore the selection.
 */
package com.bradetro.basic.pages.sort.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentSortListBinding
import com.bradetro.basic.pages.sort.adapter.SortLeftAdapter
import com.bradetro.basic.pages.sort.adapter.SortRightOneAdapter
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

class SortFragment : BaseFragment<FragmentSortListBinding>() {

    companion object {

        /**
         * 获取实例
         *
         * @param position 位置
         */
        fun newInstance(position: Int): SortFragment {
            // The value is stored under "position", but nothing in this class reads that argument
            // back.
            val args = Bundle()
            args.putInt("position", position)
            val fragment = SortFragment()
            fragment.arguments = args
            return fragment
        }
    }

    //分类
    private var mSortLeftAdapter = SortLeftAdapter()
    /**
     * Holds the elements of the last non-empty server response; the "sortTo" handler looks for the
     * incoming entity here by equality.
     */
    private var leftSortList: ArrayList<SortEntity> = ArrayList()

    //右边的列表
    private var rightSortList: ArrayList<SortEntity> = ArrayList()
    /**
     * Receives every category's childList appended in order, so an index here is the same index in
     * the right RecyclerView.
     */
    private var mSortRighOneAdapter = SortRightOneAdapter()
    /**
     * Id of the selected top-level category; after each load the category with this id is
     * selected, or the first one when none matches.
     */
    private var id = ""

    override fun initData() {}

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
        getSortList()
    }

    override fun onVisible() {
        super.onVisible()
        initTheme(isDarkFont = true, fitsSystemWindows = false)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.rvSortLeft.layoutManager = LinearLayoutManager(activity)
        binding.rvSortLeft.adapter = mSortLeftAdapter
        mSortLeftAdapter.addChildClickViewIds(R.id.layout_root)
        mSortLeftAdapter.setOnItemChildClickListener { _, view, pos ->
            when (view.id) {
                R.id.layout_root -> {
                    // Selection flags are cleared before one is set, so exactly one row is
                    // highlighted.
                    for (sort in mSortLeftAdapter.data) {
                        sort.select = false
                    }
                    mSortLeftAdapter.data[pos].select = true
                    mSortLeftAdapter.notifyDataSetChanged()

                    binding.tvSortName.text = mSortLeftAdapter.data[pos].name
                    id = mSortLeftAdapter.data[pos].id

                    // Finds the first child whose pid equals the tapped id and pins it to the top.
                    // For example, if the categories have 3 and 2 children, tapping the second
                    // category scrolls to index 3. If no child matches, the right list does not
                    // move.
                    for (i in rightSortList.indices)
                        if (mSortLeftAdapter.data[pos].id == rightSortList[i].pid) {
                            (binding.rvSortRight.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                i, 0
                            )
                            break
                        }
                }
            }
        }

        binding.rvSortRight.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                Utils.dip2px(context, 10f),
                Color.parseColor("#f9f9f9")
            )
        )
        binding.rvSortRight.layoutManager = LinearLayoutManager(activity)
        binding.rvSortRight.adapter = mSortRighOneAdapter
        // Opens the search result page with only the tapped child's id as secondCategoryId;
        // repeated fast taps are dropped.
        mSortRighOneAdapter.setOnItemClickListener { _, _, position ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            withValueActivity("/basic/IndexSearchResultPath")
                .withString("firstCategoryId", "")
                .withString("secondCategoryId", mSortRighOneAdapter.data[position].id)
                .withString("thirdCategoryId", "")
                .withString("keyword", "")
                .navigation()
        }
        binding.rvSortRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Records the direction of the last scroll step; a positive dy means the content moved
            // toward the end of the list.
            var isToLast = false
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isToLast = dy > 0
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // The left selection is synced only once a fling settles or the scroll stops, not
                // on every scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                    val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                    val itemCount = layoutManager.itemCount
                    // A negative position means no item is visible, for example while the list is
                    // empty.
                    if (lastItemPosition < 0)
                        return
                    for (i in mSortLeftAdapter.data.indices)
                        mSortLeftAdapter.data[i].select = false
                    for (i in mSortLeftAdapter.data.indices) {
                        // The bottom visible child is used after a downward scroll and the top one
                        // otherwise. For example, if the first visible index is 4 and
                        // rightSortList[4].pid equals the third category's id, that category is
                        // highlighted and scrolled into view.
                        if (rightSortList[if (isToLast) lastItemPosition else firstItemPosition].pid == mSortLeftAdapter.data[i].id) {
                            mSortLeftAdapter.data[i].select = true
                            mSortLeftAdapter.notifyDataSetChanged()
                            binding.rvSortLeft.scrollToPosition(i)
                            id = mSortLeftAdapter.data[i].id
                            binding.tvSortName.text = mSortLeftAdapter.data[i].name
                            break
                        }
                    }
                }
            }
        })
        // The payload is cast to SortEntity, so any other type throws. The matching category's id
        // is stored before reloading, so getSortList keeps that category selected.
        LiveEventBus.get<Any>("sortTo").observe(this) {
            it as SortEntity
            for (item: SortEntity in mSortLeftAdapter.data)
                item.select = false
            for (item: SortEntity in leftSortList)
                if (item == it) {
                    item.select = true
                    mSortLeftAdapter.notifyDataSetChanged()
                    binding.tvSortName.text = it.name
                    id = it.id
                    getSortList()
                }
        }
        // Selects the first category and reloads; if nothing has been loaded yet, the event is
        // ignored.
        LiveEventBus.get<Any>("sortToAll").observe(this) {
            for (item: SortEntity in mSortLeftAdapter.data)
                item.select = false
            if (!mSortLeftAdapter.data.isEmpty()) {
                mSortLeftAdapter.data[0].select = true
                mSortLeftAdapter.notifyDataSetChanged()
                binding.tvSortName.text = mSortLeftAdapter.data[0].name
                id = mSortLeftAdapter.data[0].id
                getSortList()
            }
        }
    }

    /**
     * 获取分类列表
     */
    private fun getSortList() {
        RxHttp.get("api/good/getCategoryList")
            .asResponseList(SortEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<SortEntity>>() {
                override fun onNext(t: List<SortEntity>) {
                    // An empty response leaves both lists, the header and id unchanged.
                    if (t.isNotEmpty()) {
                        //左侧
                        leftSortList.clear()
                        leftSortList.addAll(t)
                        // The category matching the current id starts selected (the first one when
                        // none matches) and its name fills the header.
                        val sel = t.indexOfFirst { it.id == id }.coerceAtLeast(0)
                        t[sel].select = true
                        mSortLeftAdapter.setList(t)
                        rightSortList.clear()
                        // Children are appended in category order, so each category's children
                        // form one contiguous run; both the tap lookup and the scroll sync depend
                        // on this.
                        for (item in t) {
                            rightSortList.addAll(item.childList)
                        }
                        binding.tvSortName.text = t[sel].name
                        id = t[sel].id
                        //右侧
                        mSortRighOneAdapter.setList(rightSortList)
                    }
                }

                // Besides the base handling, the error's display message is shown as a toast; the
                // lists keep their previous contents.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    showToast(e.displayMessage)
                }
            })
    }
}
