package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.view.View
import com.bradetro.basic.databinding.ActivityDocumentBinding
import com.bradetro.basic.entity.DocType
import com.bradetro.basic.entity.EventMessageEntity
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.util.ButtonUtils
import org.greenrobot.eventbus.EventBus

/**
 * The user agreement or the privacy policy (route /basic/DocumentPath), opened from the
 * 《用户协议》《隐私政策》 links. Int extra "type" is a DocType ordinal: Protocol 0, Secret 1. The
 * text is the HTML shipped in assets. Until the user has agreed (MmkvUtil.isHideTips), the page
 * also offers 同意 / 不同意, which the welcome page hears as EventBus "Agree" / "Refuse".
 */
class DocumentActivity : BaseActivity<ActivityDocumentBinding>() {

    private var docType = DocType.Protocol.ordinal

    override fun initData(savedInstanceState: Bundle?) {
        docType = intent.getIntExtra("type", DocType.Protocol.ordinal)
        if (docType == DocType.Secret.ordinal) {
            setTitle("隐私政策")
        } else {
            setTitle("用户协议")
        }
        initView()
    }

    private fun initView() {
        binding.mUIWebView.visibility = View.GONE
        binding.webView.loadUrl(
            if (docType == DocType.Secret.ordinal) "file:///android_asset/privacy.html"
            else "file:///android_asset/agreement.html"
        )
        binding.layoutBtn.visibility = if (MmkvUtil.isHideTips) View.GONE else View.VISIBLE
        binding.tvAgree.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            EventBus.getDefault().post(EventMessageEntity().apply { type = "Agree" })
            finish()
        }
        binding.tvRefuse.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            EventBus.getDefault().post(EventMessageEntity().apply { type = "Refuse" })
            finish()
        }
    }
}
