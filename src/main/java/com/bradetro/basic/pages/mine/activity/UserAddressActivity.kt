/*
 * Shows the user's delivery addresses in a list and lets them delete, edit, set a default or pick
 * one, reloading from the server after each change. getAddressList fills mAdapter. A child click
 * first stores the tapped row in entity, and deleteAddress and setDefaultAddress then read its id,
 * so entity must be set before either runs. Picking a row returns it both as an activity result
 * and on the LiveEventBus "address" channel, while leaving without a pick posts an empty
 * UserAddressEntity there. A greenrobot EventBus "Flush" event, received between initData and
 * onDestroy, triggers another reload.
 */
package com.bradetro.basic.pages.mine.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserAddressBinding
import com.bradetro.basic.entity.EventMessageEntity
import com.bradetro.basic.pages.mine.adapter.UserAddressAdapter
import com.bradetro.basic.pages.mine.entity.UserAddressEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.popup.ConfirmPop
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

class UserAddressActivity : BaseActivity<ActivityUserAddressBinding>() {

    /**
     * Holds the row last touched through a child click, so the confirm popup and the network
     * callbacks can read its id later. The item click listener uses its own local variable and
     * leaves this field unchanged.
     */
    var entity: UserAddressEntity? = null // 操作地址信息模型

    private var mAdapter = UserAddressAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        // Pairs with the unregister in onDestroy. Without this call, onMessageEvent never receives
        // Flush events.
        EventBus.getDefault().register(this);

        setTitle("地址管理","",true)
        initView()
        getAddressList()
    }

    override fun popToBack() {
        // An empty entity tells "address" observers that no address was chosen. An item click
        // posts the real row instead.
        LiveEventBus.get<UserAddressEntity>("address").post(UserAddressEntity())

        finish()
    }

    /**
     * 返回键监听
     */
    override fun onBackPressed() {
        // Sends the same empty post as popToBack, so both ways of leaving notify observers.
        LiveEventBus.get<UserAddressEntity>("address").post(UserAddressEntity())
        super.onBackPressed()
    }

    private fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = mAdapter
        // Puts a 10dp divider, converted to pixels, coloured #F6F6F6 between rows.
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                Utils.dip2px(context, 10.0f),
                Color.parseColor("#F6F6F6")
            )
        )

        mAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_edit, R.id.img_default)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            entity = mAdapter.data[position]
            when (view.id) {
                // 删除
                R.id.tv_delete -> {
                    ConfirmPop.show(activity, "确定要删除该地址吗?", "提示", "取消", "确定", true, null,
                        object : ConfirmPop.OnConfirmListener {
                            override fun onConfirm() {
                               deleteAddress()
                            }

                        })
                }
                // 编辑
                R.id.tv_edit -> {
                    // The double-click guard keeps the edit screen from opening twice. Delete has
                    // no guard but goes through a confirmation popup.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    // Only the id and the edit flag are passed, so the target screen works from
                    // the id alone.
                    withValueActivity("/basic/UserAddressAddPath")
                        .withString("id", entity!!.id).withBoolean("isEdit", true)
                        .navigation()
                }
                // 设置默认地址
                R.id.img_default -> {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return@setOnItemChildClickListener
                    }
                    setDefaultAddress()
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var entity = mAdapter.data[position]
            val intent = Intent()
            // The pick is returned in two ways: as a RESULT_OK extra named "address" for a caller
            // expecting a result, and through LiveEventBus below for observers.
            intent.putExtra("address", entity as Serializable)
            setResult(RESULT_OK, intent)
            LiveEventBus.get<UserAddressEntity>("address").post(entity)
            finish()
        }

        binding.tvAddAddress.setOnClickListener {

            jumpActivity("/basic/UserAddressAddPath")


        }



    }

    /**
     * 设置默认地址
     */
    private fun setDefaultAddress() {
        // The JSON body is a single "id" field taken from the stored row.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["id"] = entity!!.id
        showLoading()
        RxHttp.postBody("api/userDeliveryAddress/setDefault")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(response: Any) {
                    hideLoading()
                    // Reloads the whole list rather than flipping flags locally, so the server
                    // decides which row shows as default.
                    getAddressList()
                }

                override fun onError(apiException: ApiException) {
                    // hideLoading runs in both branches so the loading indicator never stays up
                    // after a failure.
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }

            })
    }


    /**
     * 删除
     */
    internal fun deleteAddress() {
        showLoading()
        // The id goes in the path, so no body is sent.
        RxHttp.deleteForm("api/userDeliveryAddress/delete/" + entity!!.id)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(any: Any) {
                    hideLoading()
                    // Removes the row right away for feedback. getAddressList then replaces the
                    // whole list with server data anyway.
                    mAdapter.remove(entity!!)
                    mAdapter.notifyDataSetChanged()
                    getAddressList()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }

            })
    }

    /**
     * 获取地址集合
     */
    private fun getAddressList() {

        // Shows no loading indicator, unlike the two requests above.
        RxHttp.get("api/userDeliveryAddress/list")
            .asResponseList(UserAddressEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<List<UserAddressEntity>>() {
                override fun onNext(list: List<UserAddressEntity>) {
                    if (list.isEmpty()) {
                        // On an empty result, the adapter's default empty view is built in the
                        // RecyclerView's parent. setList with the empty list then displays it.
                        mAdapter.setEmptyView(mAdapter.setDefaultEmptyView(binding.recyclerView.parent as ViewGroup))
                    }
                    mAdapter.setList(list)
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in initData so the bus stops holding this finished activity.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessageEntity) {

        // Only the "Flush" type reloads. TextUtils.equals treats a null type as a non-match
        // instead of throwing.
        if (TextUtils.equals(event.type, "Flush")) {

            getAddressList()

        }

    }

}
