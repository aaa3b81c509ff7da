/*
 * Supplies a spinner with one row per string, inflating the same item layout for the closed view
 * and for the dropdown rows. When the hint flag is set, row 0 is drawn grey as a placeholder and
 * the other rows take the optional colour resource. Dropdown rows also cap their text width at the
 * screen width minus a margin converted from dp.
 */
package renteto.randstad.components.forms.edit.randstadspinner.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import renteto.randstad.components.R
import renteto.randstad.components.databinding.RandstadSpinnerItemBinding

class RandstadSpinnerInputAdapter(
  dataList: List<String>,
  private val mHint: Boolean,
  context: Context,
  private val mTextColor: Int = -1,
  private val marginInDps: Int = -1
) : BaseAdapter() {
  private val mDataList = dataList
  private val mContext = context

  override fun getCount(): Int = mDataList.size

  override fun getItem(position: Int): String = mDataList[position]

  override fun getItemId(position: Int): Long = 0

  /**
   * convertView is not reused, so every call inflates a fresh binding.
   */
  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomView(position, parent)

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomDropDownView(position, parent)

  private fun setHintColor(view: TextView) {
    view.setTextColor(ContextCompat.getColor(view.context, R.color.randstadGrey00))
  }

  /**
   * -1 keeps the layout's own text colour; any other value is resolved as a colour resource id.
   */
  private fun setTextColor(view: TextView) {
    if (mTextColor != -1) {
      view.setTextColor(ContextCompat.getColor(view.context, mTextColor))
    }
  }

  private fun getCustomView(position: Int, group: ViewGroup): View {
    val spinnerBinding: RandstadSpinnerItemBinding = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(group.context), group, false)

    spinnerBinding.spinnerItemText.text = mDataList[position]
    if (position == 0 && mHint) {
      setHintColor(spinnerBinding.spinnerItemText)
    } else {
      setTextColor(spinnerBinding.spinnerItemText)
    }
    return spinnerBinding.root
  }

  private fun getCustomDropDownView(position: Int, group: ViewGroup): View {
    val spinnerBinding: RandstadSpinnerItemBinding = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(group.context), group, false)

    spinnerBinding.spinnerItemText.text = mDataList[position]
    if (position == 0 && mHint) {
      setHintColor(spinnerBinding.spinnerItemText)
    } else {
      setTextColor(spinnerBinding.spinnerItemText)
    }

    // With xdpi 320 and marginInDps 16, the margin is 320*16/160 = 32 px, so a 1080 px wide screen
    // gives maxWidth 1048. The default of -1 converts to a negative margin, which gives a limit
    // slightly wider than the screen.
    spinnerBinding.spinnerItemText.maxWidth = group.context.resources.displayMetrics.widthPixels - widthInPixels(marginInDps)

    return spinnerBinding.root
  }

  /**
   * xdpi is truncated to an Int before the multiply, and the integer division by 160 rounds toward
   * zero.
   */
  private fun widthInPixels(widthIndps: Int): Int = mContext.resources.displayMetrics.xdpi.toInt() * widthIndps / DisplayMetrics.DENSITY_DEFAULT
}
