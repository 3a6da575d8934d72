/*
 * Shows a shop's details screen from a ShopDetailsEntity passed in the launching intent. initData
 * reads the extra, sets the title and then calls initView. initView copies the entity's picture,
 * name, address, introduction, creation time and image list into the bound views.
 */
package com.bradetro.basic.pages.index.activity

import android.os.Bundle
import android.text.TextUtils
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityShopInfoBinding
import com.bradetro.basic.pages.index.adapter.CityListAdapter
import com.bradetro.basic.pages.index.entity.ShopDetailsEntity
import com.bradetro.basic.pages.widget.UIUtils
import com.braravo.lib_common.base.BaseActivity
import com.braravo.network.extension.loadUrl

class ShopInfoActivity : BaseActivity<ActivityShopInfoBinding>() {

    private var entity: ShopDetailsEntity? = null
    private val mAdapter = CityListAdapter()

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra yields null, which leaves every view as the layout defines it. An extra
        // of another type makes this cast throw.
        entity = intent.getSerializableExtra("entity") as ShopDetailsEntity?
        setTitle("店铺信息", "", true)
        initView()
    }

    private fun initView() {
        binding.run {
            val entity = this@ShopInfoActivity.entity
            entity?.run {
                imgShop.run { if (!TextUtils.isEmpty(shopPicUrl)) loadUrl(shopPicUrl) else setImageResource(R.mipmap.img_default) }
                tvShopName.text = companyName
                tvShopArea.text = address
                tvShopResume.text = introduction
                tvShopOpenTime.text = createTime
                UIUtils.setPictureList(recyclerView, imageInfoList)
            }
        }

    }
}
