/*
 * Shows the user's collected shops in a pull-to-refresh list, which the adapter loads from
 * "api/company/getCollectList", with an edit mode for removing several shops at once. Tapping the
 * shop label opens the shop route with the item's companyId in either mode. Tapping the row only
 * matters in edit mode, where it toggles the item's selection and posts to "isAll" whether every
 * row is now selected. The host calls setEdit, selectAll and cancelCollect, and any "collect"
 * event reloads the list.
 */
package com.bradetro.basic.pages.mine.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.R
import com.bradetro.basic.databinding.FragmentCollectShopListBinding
import com.bradetro.basic.pages.index.entity.ShopEntity
import com.bradetro.basic.pages.mine.adapter.UserCollectShopAdapter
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

class CollectShopListFragment : BaseFragment<FragmentCollectShopListBinding>() {
    /**
     * The row click listener reads this flag; setEdit keeps it in step with the per-item isEdit
     * flags.
     */
    private var isEdit = false
   private var position = 0
    /**
     * A single adapter instance is shared by every method here, so selection changes and the
     * removal request work on the same data.
     */
    var  mAdapter = UserCollectShopAdapter(this)

    companion object {
        // Stores the given position in the fragment's arguments under "position".
        fun newInstance(position: Int): CollectShopListFragment {
            val args = Bundle()
            args.putInt("position", position)
            val fragment = CollectShopListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Updates the fragment flag and every currently loaded item, then redraws all rows.
     */
    fun setEdit(isEdit :Boolean){
        this.isEdit = isEdit
        mAdapter.data.forEach {
            it.isEdit = isEdit
        }
        mAdapter.notifyDataSetChanged()
    }
    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
    }
    /**
     * Reloads through the refresh listener that initView registers, so initView must have run
     * first.
     */
    fun refresh(){
        binding.refreshLayout.autoRefresh()
    }
    override fun initData() {

    }

    private fun initView() {


      binding.apply {
          val adapter = mAdapter
          // The adapter starts empty until the first refresh runs.
          adapter.setList(arrayListOf<ShopEntity>())
          recyclerView.layoutManager = LinearLayoutManager(activity)
          recyclerView.adapter = adapter
          recyclerView.addItemDecoration(
              DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                  Utils.dip2px(context, 10f), Color.parseColor("#F6F6F6"))
          )
          // Both the row and the shop label are registered, and the listener below tells them
          // apart by view id.
          adapter.addChildClickViewIds(R.id.layout_root,R.id.tv_shop)
          adapter.setOnItemChildClickListener(object : OnItemChildClickListener {

              override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                  // Rapid repeat taps are ignored before the view id is checked.
                  if (ButtonUtils.isFastDoubleClick()) return
                  when (view.id) {
                      R.id.layout_root ->
                          if (isEdit){
                              val ar = arrayListOf<Boolean>()
                              mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
                              mAdapter.notifyDataSetChanged()
                              mAdapter.data.forEach {
                                  ar.add(it.isSelected)
                              }
                              // Posts true only if no item is unselected. For example, [true,
                              // false] posts false, and an empty list posts true.
                              LiveEventBus.get<Any>("isAll").post(!ar.contains(false))
                          }
                      R.id.tv_shop -> {
                          // Navigates to the shop route even while in edit mode.
                          withValueActivity("/basic/ShopPath")
                              .withString("id",mAdapter.data[position].companyId)
                              .navigation()
                          //商家详情跳转
                      }

                  }
              }
          })
          // The adapter gets the endpoint, an empty parameter map and setPost(false), and performs
          // the loading itself when refresh is called.
          adapter.setPageUrl("api/company/getCollectList")
          val map = mutableMapOf<String, Any>()
          adapter.setMap(map)
          adapter.setPost(false)
          refreshLayout.setOnRefreshListener{
              adapter.refresh(binding.refreshLayout)
          }

          // Starts the first load right after setup.
          refreshLayout.autoRefresh()
      }
        // Tied to the fragment's lifecycle; a "collect" event posted elsewhere triggers a reload
        // here.
        LiveEventBus.get<Any>("collect").observe(this) {
            binding.refreshLayout.autoRefresh()
        }
    }
    /**
     * Selects or clears every loaded item and redraws the rows, without posting to "isAll".
     */
    fun selectAll(isAll: Boolean) {
        mAdapter.data.forEach {
            it.isSelected = isAll
        }
        mAdapter.notifyDataSetChanged()
    }
    /**
     * Sends the companyId of each selected item as the array "companyIds". For example, two
     * selected shops x and y give ["x","y"], and with none selected an empty array is sent.
     */
    fun cancelCollect(){
        val body = mutableMapOf<String,Any>()
        val list = arrayListOf<Any>()
        mAdapter.data.forEach {
            if (it.isSelected){
                list.add(it.companyId)
            }
        }
        body["companyIds"] = list.toArray()

        showLoading()
        RxHttp.postBody("api/company/cancelCollectCompany")
            .setJsonBody(body)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    // On success, "isEdit" is posted as false and the list reloads so the removed
                    // shops disappear.
                    LiveEventBus.get<Any>("isEdit").post(false)
                    binding.refreshLayout.autoRefresh()
                }

                // On failure, the loading indicator is hidden and the error's display message is
                // shown, with the selection kept.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

}
