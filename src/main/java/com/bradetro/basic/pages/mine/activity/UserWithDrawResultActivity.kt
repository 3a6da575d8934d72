/*
 * Shows a fixed withdrawal-success screen and lets the user go back into the withdraw page.
 * initData sets the title, then initView fills the binding: success icon and text, failure reason
 * and button row hidden, progress layout shown, whatever the outcome. Both text buttons ignore
 * rapid double taps through ButtonUtils and route to the same withdraw path.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import android.view.View

import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityUserWithdrawResultBinding
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.base.BaseApp
import com.braravo.lib_common.util.ButtonUtils

class UserWithDrawResultActivity : BaseActivity<ActivityUserWithdrawResultBinding>() {

    private var type = 0

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("提现结果","", true)
        initView()
    }

    private fun initView() {
        binding.apply {
            imgWithdrawStatus.setImageResource(R.mipmap.icon_withdraw_success)
            tvWithdrawStatus.text = "提现申请成功"
            tvWithdrawFailReason.visibility = View.GONE
            layoutWithdrawProcess.visibility = View.VISIBLE
            layoutBtn.visibility = View.GONE

            tvWithdraw.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return
                    }
                    // Close every page of the withdraw flow before opening it again
                    val activitySet = BaseApp.getInstance()?.mActivityControl?.activityList
                    // Walks the app-wide activity list from mActivityControl and finishes only the
                    // withdraw page, the pay-password page and this result page, so other pages
                    // stay on the back stack.
                    for (activity in activitySet!!) {
                        if (activity is UserWithDrawActivity || activity is InputPayPswActivity || activity is UserWithDrawResultActivity) {
                            activity.finish()
                        }
                    }
                    // Runs after the finish loop, so the newly opened withdraw page has no earlier
                    // copy of the flow beneath it.
                    jumpActivity("/basic/UserWithDrawPath")
                }

            })

            tvCustomer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ButtonUtils.isFastDoubleClick()) {
                        return
                    }
                    // Opens the same path as the withdraw button but finishes none of the earlier
                    // flow pages first.
                    jumpActivity("/basic/UserWithDrawPath")
                }
            })
        }
    }
}
