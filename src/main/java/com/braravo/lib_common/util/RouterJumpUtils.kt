package com.braravo.lib_common.util

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/** The route to [path], for extras (`withString`, `withInt`, ...) and then `navigation()`; for code outside the base pages. */
fun withValueActivity(path: String): Postcard = ARouter.getInstance().build(path)
