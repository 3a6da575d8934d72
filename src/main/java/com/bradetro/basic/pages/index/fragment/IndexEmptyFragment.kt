/*
 * A placeholder fragment that builds no content and loads no data. Its only behaviour is calling
 * initTheme each time it becomes visible.
 */
package com.bradetro.basic.pages.index.fragment

import android.os.Bundle

import com.bradetro.basic.databinding.FragmentEmptyBinding
import com.braravo.lib_common.base.BaseFragment

class IndexEmptyFragment : BaseFragment<FragmentEmptyBinding>() {

    override fun processLogic(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        binding.run {

        }
    }

    override fun initData() {

    }

    override fun onVisible() {
        super.onVisible()

        initTheme()
    }

    companion object {
        /**
         * Stores the position under the "position" key, although nothing in this class reads it
         * back.
         */
        fun newInstance(position: Int): IndexEmptyFragment {
            val args = Bundle().apply {
                putInt("position", position)
            }

            val fragment = IndexEmptyFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
