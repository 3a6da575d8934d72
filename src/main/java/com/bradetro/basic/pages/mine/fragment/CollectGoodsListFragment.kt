/*
 * Shows the user's collected goods in a pull-to-refresh list, which the adapter loads from
 * "api/good/getCollectList", and lets a host switch it into an edit mode for removing several
 * goods at once. In normal mode a row tap opens the goods detail route with the item's goodId. In
 * edit mode the tap toggles that item's selection and posts to "isAll" whether every row is now
 * selected. The host drives edit mode, select-all and removal through setEdit, selectAll and
 * cancelCollect, and any "collect" event reloads the list.
 */
package com.bradetro.basic.pages.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentCollectGoodsListBinding
import com.bradetro.basic.pages.index.entity.GoodsEntity
import com.bradetro.basic.pages.mine.adapter.UserCollectGoodsAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import rxhttp.wrapper.param.RxHttp

class CollectGoodsListFragment : BaseFragment<FragmentCollectGoodsListBinding>() {
    /**
     * The row click listener reads this flag to choose between toggling selection and opening the
     * detail page; setEdit keeps it in step with each item's own isEdit.
     */
    private var isEdit = false
    private var list = arrayListOf(GoodsEntity().apply {
        goodName = "示例旗舰店"
    },GoodsEntity().apply {
        goodName = "示例旗舰店"
    },GoodsEntity().apply {
        goodName = "示例旗舰店"
    })
    private var position = 0
    /**
     * A single adapter instance is shared by initView, setEdit, selectAll and cancelCollect, so
     * all of them read and change the same data list.
     */
    var  mAdapter = UserCollectGoodsAdapter(this)

    companion object {
        // Stores the given position in the fragment's arguments under "position".
        fun newInstance(position: Int): CollectGoodsListFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = CollectGoodsListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {

    }

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()

    }
    //是否编辑
    fun setEdit(isEdit :Boolean){
        this.isEdit = isEdit
        mAdapter.data.forEach {
            it.isEdit = isEdit
        }
        mAdapter.notifyDataSetChanged()
    }
      /**
       * Reloads through the refresh listener registered in initView, so it relies on initView
       * having run first.
       */
      fun refresh(){
          binding.refreshLayout.autoRefresh()
      }

    private fun initView() {

        binding.apply {
            val adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL,
                    Utils.dip2px(context, 1f),
                    Color.parseColor("#F9F9F9")
                )
            )
        adapter.addChildClickViewIds(R.id.layout_root)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Rapid repeat taps are dropped before either branch runs.
                if (ButtonUtils.isFastDoubleClick()) return

                when (view.id) {

                    R.id.layout_root -> if (isEdit) {
                        val ar = arrayListOf<Boolean>()
                        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
                        mAdapter.notifyDataSetChanged()
                        mAdapter.data.forEach {
                            ar.add(it.isSelected)
                        }
                        // Posts true only when no item is unselected. For example, three items
                        // with two selected give [true, true, false] and post false. An empty list
                        // also posts true because it contains no false.
                        LiveEventBus.get<Any>("isAll").post(!ar.contains(false))
                    } else {
                        //goodsDetail
                        withValueActivity("/basic/GoodsDetailPath")
                            .withString("id", mAdapter.data[position].goodId)
                            .navigation()
                    }
                }
            }

        })
            // The adapter gets the list endpoint, an empty parameter map and setPost(false); the
            // adapter itself decides how the request is made and paged.
            adapter.setPageUrl("api/good/getCollectList")
            val map = mutableMapOf<String, Any>()
            adapter.setMap(map)
            adapter.setPost(false)
            refreshLayout.setOnRefreshListener{
                adapter.refresh(binding.refreshLayout)
            }

            // Loads the first page as soon as the view is set up.
            refreshLayout.autoRefresh()
        }
        // The fragment is the lifecycle owner here, so a "collect" event posted elsewhere reloads
        // this list.
        LiveEventBus.get<Any>("collect").observe(this) {
            binding.refreshLayout.autoRefresh()
        }

    }

    /**
     * Marks every loaded item as selected or unselected and redraws the rows. Unlike a row tap,
     * this posts nothing to "isAll".
     */
    fun selectAll(isAll: Boolean) {
        mAdapter.data.forEach {
            it.isSelected = isAll
        }
        mAdapter.notifyDataSetChanged()
    }
    /**
     * Collects the goodId of each selected item into the body field "goodIds" as an array. For
     * example, selected ids a and c give ["a","c"], and with nothing selected an empty array is
     * sent.
     */
    fun cancelCollect(){
        val body = mutableMapOf<String,Any>()
        val list = arrayListOf<Any>()
        mAdapter.data.forEach {
            if (it.isSelected){
                list.add(it.goodId)
            }
        }
        body["goodIds"] = list.toArray()

        showLoading()
        RxHttp.postBody("api/good/cancelCollectGood")
            .setJsonBody(body)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    // On success, posting "isEdit" false signals the end of edit mode, and the
                    // reload drops the removed goods from the list.
                    LiveEventBus.get<Any>("isEdit").post(false)
                    binding.refreshLayout.autoRefresh()
                }

                // On failure, the loading indicator is cleared and the server's display message is
                // shown; item selection is left unchanged.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

}
