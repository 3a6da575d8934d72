/*
 * Shows a two-pane category browser: categories fetched from api/good/getCategoryList fill the
 * left list, and the children of the selected one fill the right list. The selection is kept in
 * two places that each path updates together: the isSelect flags on the left adapter's entries,
 * and the id field, which getSortList reads to choose what to select after a reload. Taps on the
 * left, the load-more gesture and the "sortTo" and "sortToAll" bus events all change the
 * selection, the title and the right list. A tap on the right opens the search-result route with
 * that child's id.
 */
package com.bradetro.basic.pages.sort.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentSortList2Binding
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

class SortFragment2 : BaseFragment<FragmentSortList2Binding>() {
    var mSortLeftAdapter: SortLeftAdapter = SortLeftAdapter()
    /**
     * Holds the entries of the last non-empty response; the "sortTo" observer searches it for the
     * posted category.
     */
    private var leftSortList : MutableList<SortEntity> = arrayListOf()
    var mSortRighOneAdapter = SortRightOneAdapter()
    /**
     * Id of the selected category. It is empty until a category is selected, so the first load
     * picks index 0; setting it before getSortList makes the reload keep that category selected.
     */
    private var id = ""
    /**
     * Reapplies the theme settings each time the fragment becomes visible.
     */
    override fun onVisible() {
        super.onVisible()
        initTheme(isDarkFont = true, fitsSystemWindows = false)
    }

    override fun processLogic(savedInstanceState: Bundle?) {
        // initView runs first so the adapters and listeners are in place before the response fills
        // them.
        initView()
        getSortList()
    }

    private fun initView() {
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.autoRefresh()
        // The load-more gesture steps the selection to the next category; for example, with five
        // categories and index 2 selected, index 3 becomes selected. If the last one is selected
        // or none is, nothing changes, but finishLoadMore still ends the gesture.
        binding.refreshLayout.setOnLoadMoreListener {
            val size = mSortLeftAdapter.data.size //先获取左边listview长度
            for (i in 0 until size) {//遍历左边listview，如果左边有一个被选中value则取出后集合+1，把刷新视RecyclerView滑到指定位置
                if (mSortLeftAdapter.data[i].isSelect) {
                    if (i < mSortLeftAdapter.data.size - 1) {
                        mSortLeftAdapter.data[i].isSelect = false
                        mSortLeftAdapter.data[i + 1].isSelect = true
                        mSortLeftAdapter.notifyDataSetChanged()
                        binding.rvSortLeft.scrollToPosition(i + 1)
                        binding.tvSortName.text = mSortLeftAdapter.data[i + 1].name
                        id=mSortLeftAdapter.data[i + 1].id
                        mSortRighOneAdapter.setList(mSortLeftAdapter.data[i + 1].childList)
                    }
                    break
                }
            }
            binding.refreshLayout.finishLoadMore()
        }
        //适配器(左)
        binding.rvSortLeft.layoutManager = LinearLayoutManager(activity)
        binding.rvSortLeft.adapter = mSortLeftAdapter
        mSortLeftAdapter.addChildClickViewIds(R.id.layout_root)
        // Every flag is cleared before the tapped one is set, so only one category is marked; the
        // right list then shows that category's childList without a new request.
        mSortLeftAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layout_root -> {
                    for (entity in mSortLeftAdapter.data) {
                        entity.isSelect = false
                    }
                    mSortLeftAdapter.data[position].isSelect = true
                    mSortLeftAdapter.notifyDataSetChanged()
                    binding.tvSortName.text = mSortLeftAdapter.data[position].name
                    id=mSortLeftAdapter.data[position].id
                    mSortRighOneAdapter.setList(mSortLeftAdapter.data[position].childList)
                }
            }
        }
        //适配器(右)
        binding.rvSortRight.addItemDecoration(
            DividerItemDecoration(
                context,
                RecyclerView.VERTICAL,
                Utils.dip2px(context, 10f),
                Color.parseColor("#f9f9f9")
            )
        )
        binding.rvSortRight.layoutManager = LinearLayoutManager(activity)
        binding.rvSortRight.adapter = mSortRighOneAdapter
        // Taps that ButtonUtils reports as a fast double click are dropped before navigating.
        mSortRighOneAdapter.setOnItemClickListener { adapter, view, position ->
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnItemClickListener
            }
            // Only secondCategoryId carries a value, the tapped child's id; the other category ids
            // and keyword go as empty strings.
            withValueActivity("/basic/IndexSearchResultPath")
                .withString("firstCategoryId",  "")
                .withString("secondCategoryId", mSortRighOneAdapter.data[position].id)
                .withString("thirdCategoryId", "")
                .withString("keyword",  "")
                .navigation()
        }

        // The observer is tied to this fragment's lifecycle, and a null or non-SortEntity value
        // makes the cast throw. The loop variable below shadows the cast value only inside that
        // loop, so the comparison uses the posted entity; on a match, id is set before getSortList
        // so the reload selects that category.
        LiveEventBus.get<Any>("sortTo").observe(this, object : Observer<Any> {
            override fun onChanged(o: Any?) {
                val entity = o as SortEntity
                for (entity in mSortLeftAdapter.data) {
                    entity.isSelect = false
                }
                for (ent in leftSortList) {
                    if (ent == entity) {
                        ent.isSelect = true
                        mSortLeftAdapter.notifyDataSetChanged()
                        binding.tvSortName.text = entity.name
                        id=entity.id
                        getSortList()
                    }
                }
            }
        })


        // Selects the first category and reloads; an empty left list leaves everything as it is.
        LiveEventBus.get<Any>("sortToAll").observe(this) {
            for (entity in mSortLeftAdapter.data) {
                entity.isSelect = false
            }
            if (mSortLeftAdapter.data.isNotEmpty()) {
                mSortLeftAdapter.data[0].isSelect = true
                mSortLeftAdapter.notifyDataSetChanged()
                binding.tvSortName.text = mSortLeftAdapter.data[0].name
                id=mSortLeftAdapter.data[0].id
                getSortList()
            }
        }
    }

    private fun getSortList() {
        // lifeOnMain delivers the result on the main thread and ties the subscription to this
        // fragment's lifecycle.
        RxHttp.get("api/good/getCategoryList")
            .asResponseList(SortEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<SortEntity>>() {
                override fun onNext(data: List<SortEntity>) {
                    // An empty response keeps the current lists and selection.
                    if (data.isNotEmpty()) {
                        leftSortList.clear()
                        leftSortList.addAll(data)
                        // The category matching the current id is selected (the first one by
                        // default), and the right list shows its children.
                        val sel = data.indexOfFirst { it.id == id }.coerceAtLeast(0)
                        // With id "" or an id missing from the response, indexOfFirst gives -1 and
                        // coerceAtLeast turns it into 0; with id matching the third entry, sel is
                        // 2.
                        data[sel].isSelect = true
                        mSortLeftAdapter.setList(data)
                        binding.tvSortName.text = data[sel].name
                        // Writing id back makes a fallback to index 0 the remembered selection for
                        // the next reload.
                        id=data[sel].id
                        mSortRighOneAdapter.setList(data[sel].childList)
                    }
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // Shows the error's displayMessage after the base observer's own handling.
                    showToast(e.displayMessage)
                }
            })
    }

    override fun initData() {
    }


    companion object {
        /**
         * Stores position in the arguments Bundle under the key "position".
         */
        fun newInstance(position: Int): SortFragment2 {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = SortFragment2()
            fragment.arguments = args
            return fragment
        }
    }
}
