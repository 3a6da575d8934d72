/*
 * Binds city rows and shows a letter header only on the first row of each letter group. convert
 * takes the row's first sort letter and asks getPositionForSection for the first row whose
 * uppercased first letter matches. The catalog header is visible only when that row is the current
 * one, so data must be sorted by sortLetters.
 */
package com.bradetro.basic.pages.index.adapter

import android.view.View
import com.bradetro.basic.R
import com.bradetro.basic.databinding.RcItemCityBinding
import com.bradetro.basic.pages.index.entity.CityEntity
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.braravo.lib_common.adapter.BaseAdapter
import java.util.Locale

@Suppress("DataBindingImplicitDependency")
class CityListAdapter :
    BaseAdapter<CityEntity, BaseDataBindingHolder<RcItemCityBinding>>(R.layout.rc_item_city) {

    override fun convert(holder: BaseDataBindingHolder<RcItemCityBinding>, item: CityEntity) {
        val binding = holder.dataBinding!!
        binding.entity = item
        // 根据position获取分类的首字母的Char ascii值
        val section = getSectionForPosition(holder.layoutPosition)

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (holder.layoutPosition == getPositionForSection(section)) {
            binding.catalog.visibility = View.VISIBLE;
            binding.catalog.text = item.sortLetters
        } else {
            binding.catalog.visibility = View.GONE;
        }
    }

    private fun getSectionForPosition(position: Int): Char {
        // Reads the first char as it is, without uppercasing. An empty sortLetters throws here.
        return data[position].sortLetters[0]
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     *
     * @param section
     */
    fun getPositionForSection(section: Char): Int {
        // Linear scan. With sortLetters A, A, B, section 'A' returns 0 and 'B' returns 2, so only
        // rows 0 and 2 show headers. No match returns -1.
        for (i in 0 until data.size) {
            val sortStr = data[i].sortLetters
            val firstChar = sortStr.uppercase(Locale.getDefault())[0];
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
