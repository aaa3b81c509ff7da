/*
 * Fills a spinner's rows from a list of strings, inflating a new item layout for every closed and
 * dropdown row. Both paths colour row 0 grey when the hint flag is set and use the configured text
 * colour otherwise. Dropdown rows are also capped in width at the screen width minus a margin
 * given in dp.
 */
package renteto.randstad.components.forms.edit.randstadnumberinput.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSpinnerItemBinding

/**
 * mTextColor and marginInDps use -1 as "unset"; an unset colour keeps the layout's own text
 * colour.
 */
class RandstadSpinnerPrefixAdapter(
  private val mDataList: List<String>,
  private val mHint: Boolean,
  private val mContext: Context,
  @ColorRes private val mTextColor: Int = -1,
  private val marginInDps: Int = -1
) :
  BaseAdapter() {

  
  override fun getCount(): Int = mDataList.size

  
  override fun getItem(position: Int): String = mDataList[position]

  
  /**
   * Every row reports id 0, so ids cannot tell rows apart.
   */
  override fun getItemId(position: Int): Long = 0

  
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return getCustomView(position, parent).apply {
      // Padding is in raw pixels and is applied only to the closed-spinner view, not to dropdown
      // rows.
      setPadding(10, 20, 20, 20)
    }
  }

  
  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return getCustomDropDownView(position, parent)
  }

  private fun setHintColor(textView: TextView) {
    textView.setTextColor(ContextCompat.getColor(textView.context, R.color.randstadGrey00))
  }

  private fun setTextColor(textView: TextView) {
    if (mTextColor != -1) {
      textView.setTextColor(ContextCompat.getColor(textView.context, mTextColor))
    }
  }

  private fun getCustomView(position: Int, parent: ViewGroup): View {
    val binding = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    with(binding) {
      spinnerItemText.text = mDataList[position]
      if (position == 0 && mHint) {
        setHintColor(spinnerItemText)
      } else { setTextColor(spinnerItemText) }
    }
    return binding.root
  }

  private fun getCustomDropDownView(position: Int, parent: ViewGroup): View {
    val binding = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    with(binding) {
      spinnerItemText.text = mDataList[position]
      if (position == 0 && mHint) {
        setHintColor(spinnerItemText)
      } else { setTextColor(spinnerItemText) }
      // For example, with marginInDps 16 on a 1080-pixel-wide screen whose xdpi is 320, the text
      // may span at most 1080 - 32 = 1048 pixels.
      spinnerItemText.maxWidth = parent.context.resources.displayMetrics.widthPixels - widthInPixels(marginInDps)
    }
    return binding.root
  }

  /**
   * Converts dp to pixels as xdpi * dps / 160, truncating xdpi to an integer first; for xdpi 320
   * and 16 dps this gives 320 * 16 / 160 = 32.
   */
  private fun widthInPixels(dps: Int): Int = mContext.resources.displayMetrics.xdpi.toInt() * dps / DisplayMetrics.DENSITY_DEFAULT
}
