/*
 * Supplies the rows for a spinner of prefix strings, inflating a new item binding on every call
 * instead of reusing convertView. When hint is true, row 0 is drawn grey as a placeholder. Every
 * other row gets the textColor resource if one was given. Drop-down rows also get a maximum width:
 * the screen width minus marginInDps converted to pixels.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadnumberinput.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadSpinnerItemBinding

class RandstadSpinnerPrefixAdapter(
  private val dataList: List<String>,
  private val hint: Boolean,
  private val context: Context,
  private var textColor: Int = -1,
  private val marginInDps: Int = -1
) : BaseAdapter() {
  /**
   * The hint row is part of dataList, so the count includes it.
   */
  override fun getCount(): Int {
    return dataList.size
  }

  override fun getItem(position: Int): String {
    return dataList[position]
  }

  /**
   * Every row reports id 0, so item ids cannot tell rows apart.
   */
  override fun getItemId(position: Int): Long {
    return 0
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val convertView = getCustomView(position, parent)

    // Padding is in raw pixels and is applied only to the closed spinner's view, not to drop-down
    // rows.
    convertView.setPadding(10, 20, 20, 20)

    return convertView
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return getCustomDropDownView(position, parent)
  }

  private fun setHintColor(view: TextView) {
    view.setTextColor(ContextCompat.getColor(view.context, R.color.randstadGrey00))
  }

  /**
   * textColor holds a color resource id; -1 means no id was given, so the layout's own text color
   * stays.
   */
  private fun setTextColor(view: TextView) {
    if (textColor != -1) {
      view.setTextColor(ContextCompat.getColor(view.context, textColor))
    }
  }

  private fun getCustomView(position: Int, parent: ViewGroup): View {
    val view = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    view.spinnerItemText.setText(dataList[position])
    if (position == 0 && hint) {
      setHintColor(view.spinnerItemText)
    } else {
      setTextColor(view.spinnerItemText)
    }

    return view.root
  }

  private fun getCustomDropDownView(position: Int, parent: ViewGroup): View {
    val view = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    view.spinnerItemText.setText(dataList[position])

    if (position == 0 && hint) {
      setHintColor(view.spinnerItemText)
    } else {
      setTextColor(view.spinnerItemText)
    }

    // With marginInDps at its default of -1, the subtracted width is negative, so maxWidth ends up
    // slightly wider than the screen.
    view.spinnerItemText.maxWidth = parent.context.resources.displayMetrics.widthPixels - widthInPixels(marginInDps)

    return view.root
  }

  /**
   * Uses the horizontal physical dpi truncated to an Int, then scales by dps/160. For example,
   * xdpi 320 and 16 dp give 320*16/160 = 32 px.
   */
  private fun widthInPixels(widthInDps: Int): Int {
    return context.resources.displayMetrics.xdpi.toInt() * widthInDps / DisplayMetrics.DENSITY_DEFAULT
  }
}
