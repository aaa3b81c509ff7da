/*
 * Supplies a spinner with one freshly inflated text row per string, for both the closed view and
 * the drop-down list. When mHint is set, the row at position 0 is drawn in a grey hint colour, and
 * every other row takes mTextColor if one was given. Drop-down rows are also limited in width to
 * the screen width minus a margin converted from marginInDps.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstadspinner.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.databinding.RandstadSpinnerItemBinding

class RandstadSpinnerInputAdapter(
    private val dataList: List<String>,
    private val mHint: Boolean,
    private val context: Context,
    @ColorRes private val mTextColor: Int = -1,
    private val marginInDps: Int = -1
) : BaseAdapter() {

    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): String = dataList[position]

    /**
     * Every position reports id 0, so item ids cannot tell rows apart.
     */
    override fun getItemId(position: Int): Long = 0

    /**
     * convertView is ignored, so a new binding is inflated on each call instead of reusing a
     * recycled row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomView(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomDropDownView(position, parent)

    private fun setHintColor(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.randstadGrey00))
    }

    private fun setTextColor(view: TextView) {
        // -1 means no colour was given, and the row keeps the colour set in the item layout.
        if (mTextColor != -1) {
            view.setTextColor(ContextCompat.getColor(view.context, mTextColor))
        }
    }

    private fun getCustomView(position: Int, parent: ViewGroup): View {
        val mySpinnerItemBinding = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        mySpinnerItemBinding.spinnerItemText.text = dataList[position]

        if (position == 0 && mHint) {
            setHintColor(mySpinnerItemBinding.spinnerItemText)
        } else {
            setTextColor(mySpinnerItemBinding.spinnerItemText)
        }

        return mySpinnerItemBinding.root
    }

    /**
     * Scales by the physical horizontal dpi rather than the density bucket, with integer division:
     * 16 dps at an xdpi of 320 gives 16 * 320 / 160 = 32 px.
     */
    private fun widthInPixels(dps: Int): Int = (dps * context.resources.displayMetrics.xdpi.toInt()) / DisplayMetrics.DENSITY_DEFAULT

    private fun getCustomDropDownView(position: Int, parent: ViewGroup): View {
        val mySpinnerItemBinding = RandstadSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        mySpinnerItemBinding.spinnerItemText.text = dataList[position]

        if (position == 0 && mHint) {
            setHintColor(mySpinnerItemBinding.spinnerItemText)
        } else {
            setTextColor(mySpinnerItemBinding.spinnerItemText)
        }

        // With a 1080 px wide screen and a 32 px margin, the drop-down text wraps at 1048 px.
        mySpinnerItemBinding.spinnerItemText.maxWidth = parent.context.resources.displayMetrics.widthPixels - widthInPixels(marginInDps)

        return mySpinnerItemBinding.root
    }
}
