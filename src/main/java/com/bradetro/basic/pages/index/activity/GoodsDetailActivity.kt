/*
 * Shows one product's detail screen and lets the user buy it, add it to the cart, collect it, open
 * its shop or read its comments. initData reads the product id, wires the click handlers, may ask
 * for location permission at most once every two days, sets up the web view, and then starts the
 * detail and comment requests without waiting on each other. The detail response fills
 * goodsDetailEntity, and most handlers do nothing while it is still null. Location fixes go into
 * MmkvUtil and feed the shop distance when the detail arrives. Buy and add-to-cart both open
 * GoodsSkuMultiPop, whose callback then either posts the cart request or opens order confirmation.
 */
package com.bradetro.basic.pages.index.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.webkit.WebSettings
import androidx.recyclerview.widget.LinearLayoutManager
import com.bradetro.basic.databinding.ActivityGoodsDetailBinding
import com.bradetro.basic.pages.index.adapter.GoodsBannerAdapter
import com.bradetro.basic.pages.index.adapter.GoodsDespPicAdapter
import com.bradetro.basic.pages.index.adapter.GoodsDetailsCommentAdapter
import com.bradetro.basic.pages.index.entity.CommentEntity
import com.bradetro.basic.pages.index.entity.GoodsDetailEntity
import com.bradetro.basic.pages.index.entity.GoodsSkuEntity
import com.bradetro.basic.pages.index.entity.GoodsSpecialEntity
import com.bradetro.basic.pages.widget.UIUtils
import com.bradetro.basic.widget.GoodsSkuMultiPop
import com.bradetro.basic.widget.UISheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.ninegrid.preview.ImagePreviewActivity
import com.braravo.data.MmkvUtil
import com.braravo.lib_common.base.BaseActivity
import com.braravo.lib_common.event.OnItemViewClickMixEvent
import com.braravo.lib_common.util.ButtonUtils
import com.braravo.lib_common.util.Utils
import com.braravo.lib_common.util.location.LatLonInfo
import com.braravo.lib_common.util.location.LocationHelper
import com.braravo.lib_common.util.location.LocationUtils
import com.braravo.network.entity.PageList
import com.braravo.network.exception.ApiException
import com.braravo.network.observer.BaseObserver
import com.rxjava.rxlife.lifeOnMain
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import io.reactivex.internal.observers.BlockingBaseObserver
import java.io.Serializable
import java.text.SimpleDateFormat
import rxhttp.wrapper.param.RxHttp
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration

class GoodsDetailActivity : BaseActivity<ActivityGoodsDetailBinding>() {
    /**
     * Selects what the SKU popup does: tvLeft sets 1 (add to cart), and tvRight and layoutSku set
     * 2 (buy now), matching the branches in showGoodsSkuPop's callback.
     */
    private var operateType = 0
    /**
     * Product id taken from the intent. It is used in the detail URL, the comment query, the
     * collect request bodies and the comment-list navigation.
     */
    private var id = ""

    /**
     * Null until getGoodsDetail succeeds, and click handlers check it before acting. Its isCollect
     * flag is flipped locally after each successful collect or cancel request.
     */
    private var goodsDetailEntity: GoodsDetailEntity? = null
    var isPageFinished = false

    /**
     * Holds the same detail response, assigned before the isShow check. The description-picture
     * click handler reads it to build the preview list.
     */
    private var goodsDetails: GoodsDetailEntity? = null

    var takePos = 0


    /**
     * Cleared before being refilled from each detail response, so a repeated load does not
     * duplicate entries.
     */
    private var specialList = ArrayList<GoodsSpecialEntity>()
    private var skuList = ArrayList<GoodsSkuEntity>()

    /**
     * Formats the current time and the stored permission-request time in initData.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
    private var currentTime: Long = 0

    /**
     * Non-null only while the location explanation dialog is open. Both the dialog button and the
     * permission result dismiss it and reset it to null, so whichever comes second skips the
     * dismiss.
     */
    private var tipsDialog: UISheetDialog? = null
    private var mCurLatLonInfo: LatLonInfo? = null

    private var mGoodsDespPicAdapter = GoodsDespPicAdapter()
    private var mGoodsDetailsCommentAdapter = GoodsDetailsCommentAdapter()
    /**
     * getGoodsComment adds the comments it shows here, at most two per response, and then hands
     * the list to the adapter.
     */
    private var commentList = ArrayList<CommentEntity>()


    /**
     * initView runs before any request so that the adapters and listeners are in place when
     * responses arrive.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTheme(isDarkFont = false, isFitsSystemWindows = false)
        // A missing "id" extra throws here, so callers must always pass it.
        id = intent.getStringExtra("id")!!
        initView()
        currentTime = System.currentTimeMillis()
        val currentTimeStr = dateFormat.format(currentTime)
        val requestTimeStr = dateFormat.format(MmkvUtil.requestTime)
        // If the permission was stored as granted, the request runs on every visit. Otherwise it
        // runs only when the two-day interval below has passed.
        if (MmkvUtil.isLocationPermission) {
            requestPermission()
        } else {
            // 2 * 24 * 3600 * 1000 = 172,800,000 ms, which is 48 hours. With a last request at
            // time t, a visit at t+47h skips the prompt, while a visit at t+49h saves the new time
            // and asks again. The time is saved before the answer, so a denial also waits the full
            // interval.
            if (currentTime - MmkvUtil.requestTime > 2 * 24 * 3600 * 1000L) {
                MmkvUtil.requestTime = currentTime
                requestPermission()
                // The explanation dialog is shown alongside the system prompt only when no dialog
                // is already open.
                if (null == tipsDialog) {
                    if (!MmkvUtil.isLocationPermission) {
                        showTipsDialog()
                    }
                }
            }
        }
        initWebView()

        // Both requests run independently, and each fills its own section of the screen.
        getGoodsDetail()
        getGoodsComment()
    }

    /**
     * Asks for fine and coarse location together. For several permissions, RxPermissions.request
     * emits a single Boolean that is true only when all of them are granted.
     */
    private fun requestPermission() {
        val subscribe = rxPermissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
            .subscribeWith(object : BlockingBaseObserver<Boolean>() {
                // Closes the explanation dialog once the system prompt is answered, stores the
                // result, and starts locating only on a grant.
                override fun onNext(aBoolean: Boolean) {
                    if (null != tipsDialog) {
                        tipsDialog?.dismiss()
                        tipsDialog = null
                    }
                    MmkvUtil.setLocationPermission(aBoolean)
                    if (aBoolean) {
                        getCurrentLocation()
                    }
                }

                // Errors are ignored, so neither the stored permission flag nor the location
                // changes.
                override fun onError(e: Throwable) {}
            })
    }

    /**
     * Builds a dialog that cannot be cancelled by back or by touching outside. It closes only on a
     * click event of type 10001 or when requestPermission receives a result.
     */
    private fun showTipsDialog() {
        tipsDialog = UISheetDialog(activity, 0, 10014)
        tipsDialog?.builder()
        tipsDialog?.show()
        tipsDialog?.hidCancel()
        tipsDialog?.hidTitle()
        tipsDialog?.setCancelable(false)
        tipsDialog?.setCanceledOnTouchOutside(false)
        tipsDialog?.setTitleContent(
            "位置权限使用说明",
            "用于向你获取当前所在位置信息，或帮助你在使用过程中找计算到商家位置的距离。"
        )
        tipsDialog?.setOnItemViewClickMixEvent(object : OnItemViewClickMixEvent {
            override fun clickEvent(type: Int, subType: Int, viewData: Any?) {
                if (type == 10001) {
                    if (null != tipsDialog) {
                        tipsDialog?.dismiss()
                        tipsDialog = null
                    }
                }
            }
        })
    }

    /**
     * 获取当前地址
     */
    private fun getCurrentLocation() {
        // Requires mLocationHelper to be non-null, or this throws.
        mLocationHelper!!.startLocation(
            this,
            object : LocationHelper.OnGetLocationListener {
                // Stores the coordinates whatever the value of success. LatLonInfo takes longitude
                // first. The stored lat/lon are what getGoodsDetail later uses for the shop
                // distance.
                override fun onLocation(success: Boolean, lat: Double, lon: Double) {
                    mCurLatLonInfo = LatLonInfo(lon, lat)
                    MmkvUtil.lat = lat
                    MmkvUtil.lon = lon
                }
            })
    }

    private fun initView() = binding.run {

        // Shows the customer-service entry only when the stored user phone equals this fixed
        // number. getGoodsDetail repeats the same check.
        if (MmkvUtil.userPhone == "13800000000") {
            layoutCustomer.visibility = View.VISIBLE
        }

        imgBack.setOnClickListener { popToBack() }

        rvComment.layoutManager = LinearLayoutManager(context)
        rvComment.adapter = mGoodsDetailsCommentAdapter

        rvGoodsDesp.addItemDecoration(
            DividerItemDecoration(
                context,
                LinearLayoutManager.VERTICAL,
                Utils.dip2px(context, 10f),
                Color.parseColor("#FFFFFF")
            )
        )
        rvGoodsDesp.layoutManager = LinearLayoutManager(context)
        rvGoodsDesp.adapter = mGoodsDespPicAdapter
        // Opens the image preview at the tapped position. goodsDetails is set here because this
        // list is filled only from the detail response.
        mGoodsDespPicAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, ImagePreviewActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                ImagePreviewActivity.IMAGE_INFO,
                Utils.getImageInfoList(goodsDetails!!.descriptionUrl) as Serializable
            )
            bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, position)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // The cart needs a login but not the product detail.
        imgCart.setOnClickListener {
            // Every handler below uses the same guards in order: ignore rapid repeat taps, send
            // logged-out users to the login route with a toast, then (except for the cart) wait
            // for the detail to load.
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            jumpActivity("/basic/CartPath")
        }
        imgShare.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
        }
        layoutSku.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
            operateType = 2
            // operateType is stored in the field and also passed to the popup, which returns it in
            // its callback.
            showGoodsSkuPop(operateType)
        }
        tvLeft.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
            operateType = 1
            showGoodsSkuPop(operateType)
        }
        tvRight.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
            operateType = 2
            showGoodsSkuPop(operateType)
        }
        tvMoreComment.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
            // Opens the full comment list for this product id.
            withValueActivity("/basic/GoodsCommentListPath")
                .withString("id", id)
                .navigation()
        }
        layoutShop.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
            // The shop screen is keyed by the product's companyId.
            withValueActivity("/basic/ShopPath")
                .withString("id", goodsDetailEntity!!.companyId)
                .navigation()
        }

        // 收藏
        layoutCollect.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
            addOrCancelCollect()
        }
        // 客服
        layoutCustomer.setOnClickListener {
            if (ButtonUtils.isFastDoubleClick()) return@setOnClickListener
            if (!MmkvUtil.isLogin()) {
                showToast("请先登录")
                jumpActivity("/basic/LoginPath")
                return@setOnClickListener
            }
            if (goodsDetailEntity == null) return@setOnClickListener
            // Dials only when the company phone is non-empty; otherwise a toast reports that the
            // merchant phone does not exist.
            if (!TextUtils.isEmpty(goodsDetailEntity!!.companyPhone))
                Utils.callPhone(activity, goodsDetailEntity!!.companyPhone)
            else showToast("商家电话不存在")
        }
    }

    /**
     * Callers ensure goodsDetailEntity is non-null before calling, because it is passed with !!.
     * The callback's own operateType parameter shadows this one, so the branch follows whatever
     * the popup returns.
     */
    private fun showGoodsSkuPop(operateType: Int) {
        GoodsSkuMultiPop.show(
            this@GoodsDetailActivity,
            operateType,
            goodsDetailEntity!!,
            object : GoodsSkuMultiPop.BuyOrAddCartListener {
                override fun buyOrAddCart(
                    operateType: Int,
                    goodsSkuId: String,
                    price: String,
                    num: String
                ) {
                    if (operateType == 1) { // 添加购物车
                        addCart(goodsSkuId, num)
                    } else if (operateType == 2) {// 立即购买
                            // Order confirmation receives a single-element list holding this
                            // product's company id, together with the chosen SKU and quantity.
                            var companyIds = arrayListOf<String>()
                            companyIds.add(goodsDetailEntity!!.companyId)
                            withValueActivity("/basic/ConfirmOrderPath")
                                .withString("skuId", goodsSkuId)
                                .withString("goodNum", num)
                                .withSerializable("companyIds", companyIds)
                                .navigation()
                    }
                }
            })
    }

    /**
     * Fetches the detail with the id in the URL path. The loading indicator is hidden on both the
     * success and error paths.
     */
    private fun getGoodsDetail() {
        showLoading()
        RxHttp.get("api/good/getGoodInfo/${id}")
            .asResponse(GoodsDetailEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<GoodsDetailEntity>() {
                override fun onNext(entity: GoodsDetailEntity) {
                    hideLoading()
                    goodsDetails = entity
                    // isShow == 0 means the product was taken down. finish() does not leave
                    // onNext, so the views below are still filled before the activity closes.
                    if (entity.isShow == 0) {
                        showToast("商品已下架")
                        finish()
                    }
                    if (MmkvUtil.userPhone == "13800000000") {
                        binding.layoutCustomer.visibility = View.VISIBLE
                    }
                    goodsDetailEntity = entity
                    binding.run {
                        tvPrice.text = Utils.getAmountStr(entity.price)
                        tvGoodsName.text =
                            "${if (entity.companyType == 2) "　　　 " else ""}${entity.goodName}"
                        tvGoodsLabel.visibility =
                            if (entity.companyType == 2) View.VISIBLE else View.GONE
                        tvSku.text = ""
                        // Only isCollect == 1 counts as collected; addOrCancelCollect relies on
                        // the same flag.
                        imgCollect.isSelected = entity.isCollect == 1
                        tvShopName.text = entity.companyName

                        // Measures from the stored user coordinates to companyWd as latitude and
                        // companyJd as longitude. If no fix came in this session, the values
                        // stored earlier are used.
                        val xM =
                            LocationUtils.getDistance(
                                MmkvUtil.lat,
                                MmkvUtil.lon,
                                entity.companyWd.toDouble(),
                                entity.companyJd.toDouble()
                            )
                        val s = LocationUtils.formatDistance(xM)
                        tvShopAddress.text = "${s}公里 | ${entity.companyAddress}"

                        tvDeliveryLimit.text =
                            "${Utils.getAmountStr2(entity.companyDeliveryAmount)}起送"
                        specialList.clear()
                        // With a non-empty specList the SKU text shows the spec count, for example
                        // 3 specs; otherwise it stays empty.
                        if (entity.specList != null && !entity.specList.isEmpty()) {
                            specialList.addAll(entity.specList)
                            tvSku.text = "共${entity.specList.size}种规格可选"
                        }
                        skuList.clear()
                        if (entity.goodSkuList != null && !entity.goodSkuList.isEmpty()) {
                            skuList.addAll(entity.goodSkuList)
                        }
                        banner.setAdapter(GoodsBannerAdapter(entity.sliderImageUrl))
                        // The indicator starts at "1/N", and onPageSelected updates it using a
                        // 1-based position. With 5 images, selecting position 2 shows "3/5". An
                        // empty list shows "1/0".
                        tvPagerIndicator.text = "1/${entity.sliderImageUrl.size}"
                        binding.banner.addOnPageChangeListener(object :
                            OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                tvPagerIndicator.text = "${position + 1}/${entity.sliderImageUrl.size}"
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                        binding.banner.setOnBannerListener(object : OnBannerListener<Any?> {
                            // Opens the slider images in the preview, starting at the tapped
                            // banner page.
                            override fun OnBannerClick(data: Any?, position: Int) {
                                val intent = Intent(activity, ImagePreviewActivity::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable(
                                    ImagePreviewActivity.IMAGE_INFO,
                                    Utils.getImageInfoList(entity.sliderImageUrl) as Serializable
                                )
                                bundle.putInt(ImagePreviewActivity.CURRENT_ITEM, position)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                        })

                        // Fills the description list, whose click handler in initView previews the
                        // same description images.
                        UIUtils.setPictureListV(
                            binding.rvGoodsDesp, Utils.getImageInfoList(
                                entity.descriptionUrl
                            )
                        )
                    }
                }

                // Failures hide the loader and show the server's message. The detail fields stay
                // null, so the guarded handlers remain inactive.
                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * 添加购物车
     */
    private fun addCart(skuId: String, num: String) {
        // num.toInt() throws NumberFormatException if the popup returns a non-integer quantity.
        // The body is sent as JSON with goodNum and skuId.
        var map = LinkedHashMap<String, Any>()
        map["goodNum"] = num.toInt()
        map["skuId"] = skuId
        showLoading()
        RxHttp.postBody("api/good/addGoodCart")
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(data: Any) {
                    hideLoading()
                    // The empty payloads only act as signals on the "cart" and "cartCount"
                    // channels, so other screens can observe them and refresh.
                    LiveEventBus
                        .get<Any>("cart")
                        .post("");
                    LiveEventBus
                        .get<Any>("cartCount")
                        .post("");
                    showToast("加入成功")
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    hideLoading()
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Chooses the endpoint from the current flag. When not collected, it posts goodId with
     * operateType 1 to collect; otherwise it posts goodIds as an array to cancel. No loading
     * dialog is shown for this request.
     */
    private fun addOrCancelCollect() {
        var map = LinkedHashMap<String, Any>()
        var url = ""
        if (goodsDetailEntity!!.isCollect == 0) {
            map["goodId"] = id
            map["operateType"] = 1
            url = "api/good/collectGood"
        } else {
            var ids = arrayListOf<String>()
            ids.add(id)
            // toArray turns the list into an array, which is then sent as a JSON array.
            map["goodIds"] = ids.toArray()
            url = "api/good/cancelCollectGood"
        }

        RxHttp.postBody(url)
            .setJsonBody(map)
            .asResponse(Any::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<Any>() {
                override fun onNext(data: Any) {
                    // Notifies "collect" observers before the local flag is changed.
                    LiveEventBus
                        .get<Any>("collect")
                        .post("");
                    // The local flag is flipped only after the server accepts the request. The
                    // icon and the toast then read the new value, so 0 becomes 1 and shows the
                    // success toast.
                    if (goodsDetailEntity?.isCollect == 1) goodsDetailEntity?.isCollect =
                        0 else goodsDetailEntity?.isCollect =
                        1
                    binding.run {
                        imgCollect.isSelected =
                            goodsDetailEntity?.isCollect == 1
                        showToast(if (goodsDetailEntity?.isCollect == 1) "收藏成功" else "取消收藏")
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Requests the comments with goodId as a query parameter and a paged response. Only the first
     * two comments are shown, while the count comes from the server total.
     */
    private fun getGoodsComment() {
        RxHttp.get("api/order/getEvaluateList")
            .add("goodId", id)
            .asResponsePageList(CommentEntity::class.java)
            .lifeOnMain(this)
            .subscribe(object : BaseObserver<PageList<CommentEntity>>() {
                override fun onNext(entity: PageList<CommentEntity>) {
                    binding.run {
                        // A null or empty list hides the whole comment section.
                        if (entity.list.isNullOrEmpty()) layoutComment.visibility = View.GONE
                        else {
                            if (entity.list.size > 2) {  // 只显示2条评论
                                commentList.add(entity.list[0])
                                commentList.add(entity.list[1])
                            } else commentList.addAll(entity.list)
                            mGoodsDetailsCommentAdapter.setList(commentList)
                            // The header shows the server total, not the number shown. With 7
                            // comments, the list holds 2 and the header reads "评价(7)".
                            tvCommentNum.text = "评价(${entity.total})"
                            layoutComment.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onError(apiException: ApiException) {
                    super.onError(apiException)
                    showToast(apiException.displayMessage)
                }
            })
    }

    /**
     * Only configures settings; no page is loaded here. JavaScript and file access are turned on,
     * and zoom is supported but its on-screen controls are hidden.
     */
    private fun initWebView() = binding.run {
        var settings = webView.getSettings()
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setUseWideViewPort(true)
        settings.setDisplayZoomControls(false)
        settings.setJavaScriptEnabled(true)
        settings.setAllowFileAccess(true)
        settings.setBuiltInZoomControls(true)
        settings.setSupportZoom(false)
        settings.setLoadWithOverviewMode(true)
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // dpi值
        val mDensity = metrics.densityDpi
        // Maps density to default zoom: 240 gives FAR, 160 gives MEDIUM, and 120 gives CLOSE.
        // DENSITY_XHIGH (320) and DENSITY_TV (213) give FAR, and any other value, such as 480,
        // falls back to MEDIUM.
        if (mDensity == 240) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else if (mDensity == 160) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        } else if (mDensity == 120) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE)
        } else if (mDensity == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else if (mDensity == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR)
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        }
        // SINGLE_COLUMN works together with the wide viewport and overview mode set above to fit
        // the content to the screen width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
    }
}
