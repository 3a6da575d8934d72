/*
 * Lets the user create or edit a delivery address and save it to the server. initData reads the
 * "isEdit" and "id" extras and loads the stored address when an id is present. It also builds a
 * three-level province, city and county picker from the bundled city.json and wires the area row
 * and the save button. The picker, or getAddressInfo in edit mode, fills the id fields that
 * saveAddress later posts. A successful save posts a "Flush" event on EventBus and closes the
 * screen.
 */
package com.bradetro.basic.pages.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils

import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserAddressAddBinding
import com.bradetro.basic.entity.EventMessageEntity
import com.bradetro.basic.pages.mine.entity.RegionEntity
import com.bradetro.basic.pages.mine.entity.UserAddressEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.JsonUtil
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp

class UserAddressAddActivity : BaseActivity<ActivityUserAddressAddBinding>() {

    /**
     * Taken from the intent; only when true is the "id" extra read, and then it must be present or
     * the !! throws.
     */
    private var isEdit = false

    /**
     * Index-aligned picker data filled by initRlv: list1[i] is a province, list2[i] its cities and
     * list3[i][j] the counties of city list2[i][j].
     */
    private val list1: MutableList<RegionEntity> = ArrayList()
    private val list2: MutableList<List<RegionEntity>> = ArrayList()
    private val list3: MutableList<List<List<RegionEntity>>> = ArrayList()

    /**
     * The names only build the tvArea text, while the ids are what saveAddress posts. The ids
     * start empty, and saving is blocked while tvArea is empty, so the picker or getAddressInfo
     * normally sets them first.
     */
    private var province = ""
    private var provinceId: String? = ""
    private var city = ""
    private var cityId: String? = ""
    private var county = ""
    private var countyId: String? = ""

    /**
     * Empty means a new address; a non-empty id triggers loading in initData and is sent as "id"
     * by saveAddress.
     */
    private var id = ""

    override fun initData(savedInstanceState: Bundle?) {
        isEdit = intent.getBooleanExtra("isEdit", false)
        if (isEdit) {
            id = intent.getStringExtra("id")!!
        }
        // Chosen by the id, not by isEdit alone, so an edit intent carrying an empty id is treated
        // as a new address.
        if (!TextUtils.isEmpty(id)) {
            setTitle("编辑地址", "", true)
            getAddressInfo()
        } else {
            setTitle("新增地址", "", true)
        }

        // Runs synchronously before the click listeners are set, so list1 is already filled when
        // the area row can be tapped.
        initRlv()
        initView()
    }

    private fun initView() {
        binding.apply {
            layoutArea.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // If city.json produced no provinces, the picker is not opened.
                if (list1.isEmpty()) return@setOnClickListener
                selectArea()
            }
            tvSave.setOnClickListener {
                if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
                // Checks run in form order and only test for empty text; the first failure shows
                // its toast and stops the save.
                if (TextUtils.isEmpty(etName.text)) {
                    showToast("请填写收货人姓名")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etPhone.text)) {
                    showToast("请填写联系电话")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(tvArea.text)) {
                    showToast("请选择省市区")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(etDetailAddress.text)) {
                    showToast("请填写详细地址")
                    return@setOnClickListener
                }
                saveAddress()
            }
        }
    }

    /**
     * Create and update share one endpoint; only the presence of "id" tells them apart. isDefault
     * is sent as 1 when the box is checked and 0 otherwise.
     */
    internal fun saveAddress() {
        val params = LinkedHashMap<String, Any>()
        params["deliveryUserName"] = binding.etName.text.toString()
        params["deliveryUserPhone"] = binding.etPhone.text.toString()
        params["provinceId"] = provinceId!!
        params["cityId"] = cityId!!
        params["countyId"] = countyId!!
        params["address"] = binding.etDetailAddress.text.toString()
        params["isDefault"] = if (binding.cbDefault.isChecked) 1 else 0

        if (!TextUtils.isEmpty(id)) {
            params["id"] = id
        }
        // Each outcome, onNext or onError, calls hideLoading to close this loading state.
        showLoading()
        RxHttp.postBody("api/userDeliveryAddress/save")
            .setJsonBody(params)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(entity: Any) {
                    hideLoading()
                    // Posted before finish so that listeners for the "Flush" type can reload their
                    // address data.
                    EventBus.getDefault().post(EventMessageEntity().apply {
                        type = "Flush"
                    })
                    showToast("保存成功")
                    finish()
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Fills the form from the server and sets only the three ids, not the name fields. tvArea
     * shows areaStr directly, so the area check in the save handler passes without using the
     * picker.
     */
    private fun getAddressInfo() {
        showLoading()
        RxHttp.get("api/userDeliveryAddress/addressInfo/${id}")
            .asResponse(UserAddressEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<UserAddressEntity>() {
                override fun onNext(entity: UserAddressEntity) {
                    hideLoading()
                    binding.apply {
                        etName.setText(
                            Editable.Factory.getInstance().newEditable(entity.deliveryUserName)
                        )
                        etPhone.setText(
                            Editable.Factory.getInstance().newEditable(entity.deliveryUserPhone)
                        )
                        tvArea.text = entity.areaStr
                        etDetailAddress.setText(
                            Editable.Factory.getInstance().newEditable(entity.address)
                        )
                        // Only the value 1 checks the box; any other value leaves it unchecked.
                        cbDefault.isChecked = entity.isDefault == 1
                        provinceId = entity.provinceId
                        cityId = entity.cityId
                        countyId = entity.countyId
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Parses city.json with Gson into a RegionEntity tree and copies its nesting into list2 and
     * list3. For example, a province whose two cities hold 3 and 4 counties gives list2[i] two
     * entries and list3[i] lists of sizes 3 and 4.
     */
    private fun initRlv() {
        val modelList = Gson().fromJson<List<RegionEntity>>(
            JsonUtil.getJson(getActivity(), "city.json"),
            object : TypeToken<List<RegionEntity>>() {}.type
        )
        list1.addAll(modelList)
        modelList.forEach {
            val options2Items = mutableListOf<RegionEntity>()
            val options3Items = mutableListOf<List<RegionEntity>>()

            it.cityList.forEach {
                options2Items.add(it)
                val list = mutableListOf<RegionEntity>()
                it.countyList.forEach {
                    list.add(it)
                }
                options3Items.add(list)
            }
            list2.add(options2Items)
            list3.add(options3Items)
        }
    }


    private val regionList: List<RegionEntity> = ArrayList<RegionEntity>()

    /**
     * 选择区域
     */
    private fun selectArea() {
        // The listener reads list1's own cityList and countyList at the picked positions; these
        // match list2 and list3 because both come from the same nesting.
        val pvOptions =
            OptionsPickerBuilder(this, OnOptionsSelectListener { _, options1, options2, options3 ->
                // 返回的分别是三个级别的选中位置
                province = list1[options1].name
                provinceId = list1[options1].id
                city = list1[options1].cityList[options2].name
                cityId = list1[options1].cityList[options2].id
                county = list1[options1].cityList[options2].countyList[options3]
                    .name
                countyId =
                    list1[options1].cityList[options2].countyList[options3].id
                // The names are joined with no separator.
                binding.tvArea.setText(province + city + county)
                false
            })
                .setTitleText("城市选择")
                .setLineSpacingMultiplier(2.5f)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_222))
                .setCancelColor(getResources().getColor(R.color.color_999))
                .setContentTextSize(17)
                .build<RegionEntity>()
        // All three lists must stay index-aligned so each level shows the children of the item
        // chosen above it.
        pvOptions.setPicker(list1, list2, list3)
        pvOptions.show()
    }
}
