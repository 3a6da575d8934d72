/*
 * Runs a welcome screen that either asks for agreement to a protocol or, once
 * `MmkvUtil.isHideTips` is set, counts down and then opens the main route. Agreement can come from
 * a dialog click code or from an EventBus "Agree" event, so `initData` must register with EventBus
 * and `onDestroy` must unregister. Two non-cancelable `UISheetDialog`s hand off to each other, and
 * each nulls its own field when dismissed so that the other's null checks can decide whether to
 * recreate it. The countdown is one `Handler` message that re-posts itself every second.
 */
package com.bradetro.basic.pages.auth

import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.bradetro.basic.databinding.ActivityWelcomeBinding
import com.bradetro.basic.entity.EventMessageEntity
import com.bradetro.basic.widget.UISheetDialog
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    private var tipsDialog1: UISheetDialog? = null

    private var tipsDialog2: UISheetDialog? = null

    private var delayTime = 3

    /**
     * Starting from 3, the messages at 1s, 2s and 3s set the label to 2, 1 and 0, and the message
     * at 4s finds `delayTime` at 0 and navigates.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (delayTime > 0) {
                delayTime--
                binding.btnStep.text = "跳过 $delayTime"
                sendEmptyMessageDelayed(0, 1000)
            } else {
                toMainActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // When the stored flag is unset, the countdown waits until the user agrees through the
        // dialog or an event.
        if (!MmkvUtil.isHideTips) {
            showProtocolDialog()
        } else {
            initView()
        }
    }

    private fun initView() {
        mHandler.sendEmptyMessageDelayed(0, 1000)
        binding.btnStep.setOnClickListener {
            // Removing the pending message stops the countdown from navigating a second time after
            // the skip.
            mHandler.removeMessages(0)
            toMainActivity()
        }
    }

    private fun showProtocolDialog() {
        tipsDialog1 = UISheetDialog(activity, 1, 10003)
        tipsDialog1?.builder()
        tipsDialog1?.show()
        tipsDialog1?.hidCancel()
        tipsDialog1?.hidTitle()
        tipsDialog1?.setCancelable(false)
        tipsDialog1?.setCanceledOnTouchOutside(false)
        tipsDialog1?.setOnItemViewClickMixEvent { integer, integer2, o ->
            when (integer) {
                // Code 10001 swaps to the tips dialog, and the null check avoids stacking a second
                // one.
                10001 -> {
                    if (tipsDialog2 == null) {
                        showTipsDialog()
                    }
                    tipsDialog1?.dismiss()
                    tipsDialog1 = null
                }
                // Code 10002 persists agreement so later launches skip the dialogs.
                10002 -> {
                    MmkvUtil.isHideTips = true
                    initView()
                    tipsDialog1?.dismiss()
                    tipsDialog1 = null
                }
            }
        }
    }

    private fun showTipsDialog() {
        tipsDialog2 = UISheetDialog(activity, 1, 10004)
        tipsDialog2?.builder()
        tipsDialog2?.show()
        tipsDialog2?.hidCancel()
        tipsDialog2?.hidTitle()
        tipsDialog2?.setCancelable(false)
        tipsDialog2?.setCanceledOnTouchOutside(false)
        tipsDialog2?.setOnItemViewClickMixEvent { integer, integer2, o ->
            when (integer) {
                // Code 10003 goes back to the protocol dialog only if it is not already open.
                10003 -> {
                    if (tipsDialog1 == null) {
                        showProtocolDialog()
                    }
                    tipsDialog2?.dismiss()
                    tipsDialog2 = null
                }

            }
        }
    }

    private fun toMainActivity() {
        jumpActivity("/basic/MainPath")
        // Finishing keeps this screen out of the back stack.
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Clearing messages prevents a countdown tick from navigating after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread because the handler touches views and dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessageEntity) {
        when (event.type) {
            "Agree" -> {
                MmkvUtil.isHideTips = true
                initView()
                tipsDialog1?.dismiss()
                tipsDialog1 = null
                tipsDialog2?.dismiss()
                tipsDialog2 = null
            }
            "Refuse" -> {
                // "Refuse" acts only while the protocol dialog is showing, replacing it with the
                // tips dialog.
                if (tipsDialog1 != null) {
                    showTipsDialog()
                    tipsDialog1?.dismiss()
                    tipsDialog1 = null
                }
            }
        }
    }

    override fun isStatusBarLight(): Boolean {
        return true
    }

    override fun isTranslucent(): Boolean {
        return true
    }
}
