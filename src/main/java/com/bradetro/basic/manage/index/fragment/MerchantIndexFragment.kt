/*
 * Builds the merchant home page, where every tile's click handler first drops rapid repeat taps
 * and then runs the login check. If the user is not logged in, the check opens the login route.
 * The four order tiles then open the same order-list route, differing only in the integer
 * "position" extra (0 to 3). The other tiles run the check and nothing else. Pull-to-refresh ends
 * as soon as it starts, and one refresh is triggered when the views are set up.
 */
package com.bradetro.basic.manage.index.fragment

import android.os.Bundle

import com.bradetro.basic.databinding.FragmentMerchantIndexBinding
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseFragment
import com.braravo.lib_common.util.ButtonUtils

class MerchantIndexFragment : BaseFragment<FragmentMerchantIndexBinding>() {

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        binding.layoutNotice.setOnClickListener {
            // Returning early when ButtonUtils reports a fast repeat tap keeps a quick double tap
            // from running the check or navigation twice.
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // The result is not used, so a logged-out user is sent to login and a logged-in user
            // sees no change.
            checkLogin()
        }
        // 最新订单
        binding.layoutOrderNew.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (checkLogin()) {
                // Opening the order list only runs when checkLogin returns true, with position 0
                // for this tile.
                withValueActivity("/basic/OrderListPath").withInt("position", 0).navigation()
            }
        }
        // 最新配送
        binding.layoutOrderDelivery.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (checkLogin()) {
                // Same route as the tile above; only the position value (1 here) differs among the
                // four order tiles.
                withValueActivity("/basic/OrderListPath").withInt("position", 1).navigation()
            }
        }
        // 订单完成
        binding.layoutOrderCompleted.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (checkLogin()) {
                withValueActivity("/basic/OrderListPath").withInt("position", 2).navigation()
            }
        }
        // 订单取消
        binding.layoutOrderCancel.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (checkLogin()) {
                withValueActivity("/basic/OrderListPath").withInt("position", 3).navigation()
            }
        }
        // 限时秒杀
        binding.layoutSecondKill.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            // Like the tiles below it, this tap only runs the login check, so it has an effect
            // only when logged out.
            checkLogin()
        }
        // 平台拼团
        binding.layoutGroupBuy.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 店铺优惠
        binding.layoutCoupon.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 经营数据
        binding.layoutBusinessData.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 发布商品
        binding.layoutGoodsPublish.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 销售中
        binding.layoutGoodsSaleing.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 审核中
        binding.layoutGoodsChecking.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 未通过
        binding.layoutGoodsUnPass.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 仓库中
        binding.layoutGoodsInStore.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 商品库管理
        binding.layoutGoodsStoreManage.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        // 草稿管理
        binding.layoutGoodsDrafts.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            checkLogin()
        }
        binding.refreshLayout.setOnRefreshListener {
            // No data is loaded, so the indicator is closed at once inside the listener.
            binding.refreshLayout.finishRefresh()
        }

        // This fires the refresh listener set just above, so that listener must be registered
        // first.
        binding.refreshLayout.autoRefresh()
    }

    override fun onVisible() {
        super.onVisible()
        // Runs on each visibility change, so the status bar is set to light font with
        // system-window fitting every time this page is shown.
        initTheme(isDarkFont = false, fitsSystemWindows = true)
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Reads the stored login flag from MmkvUtil on each call. When logged out it opens the login
     * route and returns false so callers skip their navigation. Otherwise it returns true with no
     * side effect.
     */
    private fun checkLogin(): Boolean {
        return if (!MmkvUtil.isLogin()) {
            jumpActivity("/basic/LoginPath")
            false
        } else {
            true
        }
    }

    override fun initData() {

    }

}
