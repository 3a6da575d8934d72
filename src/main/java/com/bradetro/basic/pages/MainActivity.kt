/*
 * Hosts the app's bottom-tab shell. It chooses merchant or shopper tabs from a stored flag, keeps
 * the cart badge in step with the server, offers an app update, and turns back presses into a
 * two-press move to the background. initData builds the tab bar first, so the bar exists before
 * the version check and cart-count requests answer. Other screens steer the bar through
 * LiveEventBus keys: a sort selection, a cart jump or a cart-count change each come back here to
 * reselect a tab or refetch the badge count.
 */
package com.bradetro.basic.pages

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.UIData
import com.bradetro.basic.R
import com.bradetro.basic.databinding.ActivityMainBinding
import com.bradetro.basic.entity.EventMessageEntity
import com.bradetro.basic.manage.index.fragment.MerchantIndexFragment
import com.bradetro.basic.manage.mine.fragment.MerchantMineFragment
import com.bradetro.basic.pages.cart.fragment.CartFragment
import com.bradetro.basic.pages.index.entity.CartCountEntity
import com.bradetro.basic.pages.index.fragment.IndexFragment
import com.bradetro.basic.pages.mine.entity.AppVersionEntity
import com.bradetro.basic.pages.mine.fragment.MineFragment
import com.bradetro.basic.pages.sort.entity.SortEntity
import com.bradetro.basic.pages.sort.fragment.SortFragment
import com.bradetro.basic.widget.UISheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import kotlin.system.exitProcess

class MainActivity : BaseActivity<ActivityMainBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        checkVersion()
        getGoodCartCount()
    }

    private var publishDialog: UISheetDialog? = null
    private fun initView() {
        binding.run {
            // The flag read from MmkvUtil fixes the whole tab set for this activity instance.
            // Merchants get only two fragments, at tab1 and tab5, while shoppers get four.
            if (MmkvUtil.isMerchant()) {
                oneBottomLayout.setMenu(R.menu.manage_menu)
                oneBottomLayout.addFragment(R.id.tab1, MerchantIndexFragment())
                oneBottomLayout.addFragment(R.id.tab5, MerchantMineFragment())
            } else {
                oneBottomLayout.setMenu(R.menu.navigation_menu)
                oneBottomLayout.addFragment(R.id.tab1, IndexFragment())
                oneBottomLayout.addFragment(R.id.tab2, SortFragment())
                oneBottomLayout.addFragment(R.id.tab4, CartFragment())
                oneBottomLayout.addFragment(R.id.tab5, MineFragment())
            }
            oneBottomLayout.setReplace(false)
            oneBottomLayout.setFragmentManager(
                supportFragmentManager, mainFragment
            )
            oneBottomLayout.setItemColorStateList(R.drawable.item_check)

            oneBottomLayout.setOnItemSelectedListener { item, position -> false }

            // Anything posted to "sortAll" must be a SortEntity, because the cast here is
            // unchecked. After moving the bar to position 1, the same entity is re-posted on
            // "sortToAll" for the sort page to consume.
            LiveEventBus.get<Any>("sortAll").observe(this@MainActivity){
                val entity = it as SortEntity
                oneBottomLayout.setSelected(1)
                switchFragment(SortFragment())
                LiveEventBus.get<Any>("sortToAll").post(entity)
            }

            LiveEventBus.get<Any>("cart").observe(this@MainActivity){
                // The safe cast means a payload of any other type, or any type value other than
                // "Cart", is silently ignored.
                val type = (it as? EventMessageEntity)?.type
                when(type){
                    "Cart" ->{
                        oneBottomLayout.setSelected(2)
                        switchFragment(CartFragment())
                    }
                }
            }

            // The posted value is never read. Every post simply triggers a fresh server request
            // for the badge count.
            LiveEventBus.get<Any>("cartCount").observe(this@MainActivity){
                getGoodCartCount()
            }
        }
    }

    private fun switchFragment(fragment: Fragment) {
        supportFragmentManager.executePendingTransactions()
    }

    private fun getGoodCartCount(){
        // lifeOnMain ties the request to this activity's lifecycle and delivers results on the
        // main thread, so onNext can touch the binding directly. The empty onError leaves the
        // current badge unchanged.
        RxHttp.get("api/good/getGoodCartCount")
            .asResponse(CartCountEntity::class.java)
            .lifeOnMain(this@MainActivity)
            .subscribe(object : BaseObserver<CartCountEntity>(){
                override fun onNext(entity: CartCountEntity) {
                    binding.run {
                        oneBottomLayout.setMsgCount(2, entity.count)
                    }
                }

                override fun onError(apiException: ApiException) {

                }
            })
    }

    private fun checkVersion() {
        // The installed versionCode is sent in the URL path, so the server alone decides whether a
        // newer build exists.
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        RxHttp.get("api/common/getLatestVersion/$versionCode")
            .asResponse(AppVersionEntity::class.java)
            .lifeOnMain(this@MainActivity)
            .subscribe(object : BaseObserver<AppVersionEntity>(){
                override fun onNext(entity: AppVersionEntity) {
                    // An empty packageUrl means there is no update, so no dialog is shown.
                    if (!TextUtils.isEmpty(entity.packageUrl)){
                        AllenVersionChecker
                            .getInstance()
                            .downloadOnly(
                                UIData.create()
                                    .setDownloadUrl(entity.packageUrl)
                                    .setTitle("升级")
                                    .setContent(entity.versionIntroduce)
                            )
                            .setForceUpdateListener {
                                // When installType is 1, both the forced-update callback and
                                // cancelling end the process. The user therefore cannot keep using
                                // the old build.
                                if (entity.installType == 1){
                                    exitProcess(0)
                                }
                            }
                            .setOnCancelListener {
                                if (entity.installType == 1){
                                    exitProcess(0)
                                }
                            }
                            .setShowDownloadingDialog(false)
                            .executeMission(this@MainActivity)
                    }
                }

                override fun onError(apiException: ApiException) {
                }
            })
    }

    /**
     * This starts at 0, so the first back press always shows the toast.
     */
    private var exitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount 0 ignores auto-repeats from a held key. For example, a press at t=10000 ms
        // with exitTime 0 gives a gap over 2000, so the toast shows and exitTime becomes 10000. A
        // second press at 11500 ms gives a gap of 1500, so the task moves to the background.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                //移到后台，不销毁界面
                moveTaskToBack(true)
            }
            // Returning true consumes the event, so the default back handling never finishes the
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
