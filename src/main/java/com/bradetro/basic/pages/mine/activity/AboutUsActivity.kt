/*
 * Fills the about page from the package manager: the app's label, and "版本" followed by the
 * installed versionName.
 */
package com.bradetro.basic.pages.mine.activity

import android.os.Bundle
import com.bradetro.basic.databinding.ActivityAboutUsBinding
import com.braravo.lib_common.base.BaseActivity

/**
 * About page (route /basic/AboutUsPath, from 设置 → 关于我们): the app's name and version.
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("关于我们")
        initView()
    }

    private fun initView() {
        binding.tvAppName.text = applicationInfo.loadLabel(packageManager)
        // getPackageInfo declares NameNotFoundException; if it throws, this code leaves the
        // version line unset and prints the trace.
        try {
            binding.tvVersion.text = "版本" + packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
