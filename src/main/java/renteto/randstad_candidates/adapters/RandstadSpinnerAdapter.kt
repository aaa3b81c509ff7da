/*
 * Supplies a list of strings to a spinner and inflates a fresh general spinner row through view
 * binding for the closed view and for each drop-down entry. With the hint flag set, position 0 is
 * greyed as a placeholder in both views, and other rows get the optional text color. The closed
 * view may shorten long text. Drop-down entries keep their full text, but their width is capped
 * relative to the screen width.
 */
package renteto.randstad_candidates.adapters

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.databinding.ItemSpinnerGeneralBinding

/**
 * mTextColor is a color resource id, and -1 keeps the layout color. marginInDps is subtracted from
 * the screen width to cap drop-down text width. maxLength, when set, cuts the closed view's text.
 */
class RandstadSpinnerAdapter(private var mDataList: List<String>, private var mHint: Boolean, private var mTextColor: Int = -1, private var marginInDps: Int = -1, private var maxLength: Int = -1) : BaseAdapter() {
    /**
     * Overwritten by every getView and getDropDownView call, so it only ever refers to the most
     * recently inflated row.
     */
    private lateinit var binding: ItemSpinnerGeneralBinding

    override fun getCount(): Int = mDataList.size

    override fun getItem(position: Int): String = mDataList[position]

    override fun getItemId(position: Int): Long = 0L

    fun setDataSet(dataList: List<String>) {
        mDataList = dataList
        // Notifies here so the spinner redraws with the new list right away.
        notifyDataSetChanged()
    }

    /**
     * convertView is ignored, so each call inflates a new row.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomView(position, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View = getCustomDropDownView(position, parent)

    private fun setHintColor(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, R.color.randstadGrey00))
    }

    private fun setTextColor(view: TextView) {
        if (mTextColor != -1) {
            view.setTextColor(ContextCompat.getColor(view.context, mTextColor))
        }
    }

    private fun getCustomView(position: Int, group: ViewGroup): View {
        binding = ItemSpinnerGeneralBinding.inflate(LayoutInflater.from(group.context), group, false)

        val text = mDataList[position]
        // Example with maxLength 10: a 14-character string becomes its first 10 characters plus
        // "…", 11 characters in all, while a 10-character string is left whole.
        binding.spinnerItemText.text = if (maxLength > 0 && text.length > maxLength) text.take(maxLength) + "…" else text
        if (position == 0 && mHint) {
            setHintColor(binding.spinnerItemText)
        } else {
            setTextColor(binding.spinnerItemText)
        }
        return binding.root
    }

    private fun getCustomDropDownView(position: Int, group: ViewGroup): View {
        binding = ItemSpinnerGeneralBinding.inflate(LayoutInflater.from(group.context), group, false)

        binding.spinnerItemText.text = mDataList[position]
        if (position == 0 && mHint) {
            setHintColor(binding.spinnerItemText)
        } else {
            setTextColor(binding.spinnerItemText)
        }

        // The cap is the screen width minus the converted margin. With the default marginInDps of
        // -1 the subtracted amount is negative or zero, so the cap is at least the full screen
        // width.
        binding.spinnerItemText.maxWidth = group.context.resources.displayMetrics.widthPixels - widthInPixels(marginInDps)

        return binding.root
    }

    private fun widthInPixels(dps: Int): Int {
        // Uses the physical horizontal dpi rather than the density scale, and multiplies before
        // the integer division. For example, 16 dp at an xdpi of 420 gives 16*420 = 6720, and
        // 6720/160 = 42 px.
        return dps * RandstadApplication.context.resources.displayMetrics.xdpi.toInt() / DisplayMetrics.DENSITY_DEFAULT
    }
}
