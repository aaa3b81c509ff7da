/*
 * Feeds phone prefix entries to a spinner and draws each entry's formatted description in a newly
 * inflated general spinner row. When the hint flag is set, position 0 is drawn in grey as a
 * placeholder and every other row takes the configured text color.
 */
package renteto.randstad_candidates.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import es.randstad.empleo.R

import renteto.randstad_candidates.model.PhonePrefixDto

class RandstadPrefixSpinnerAdapter(
    applicationContext: Context,
    dataList: ArrayList<PhonePrefixDto>,
    private var mHint: Boolean
) : BaseAdapter() {

    private var mContext: Context = applicationContext
    private var mDataList: ArrayList<PhonePrefixDto> = dataList
    private var mLayoutInflater: LayoutInflater = LayoutInflater.from(applicationContext)
    /**
     * A color resource id where -1 means the layout's own color is kept; nothing shown here
     * changes it from -1.
     */
    private var mTextColor = -1

    override fun getCount(): Int = mDataList.size

    override fun getItem(position: Int): Any {
        return mDataList[position]
    }

    override fun getItemId(position: Int): Long {
        // Every entry reports id 0, so ids cannot tell entries apart.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is ignored, so each call inflates a new row; with no getDropDownView
        // override, BaseAdapter uses this view for the drop-down entries too.
        return getCustomView(position, parent)
    }

    fun setDataSet(dataSet: ArrayList<PhonePrefixDto>) {
        // Only swaps the list reference; nothing here notifies the spinner of the change.
        mDataList = dataSet
    }

    private fun setHintColor(view: TextView) {
        view.setTextColor(ContextCompat.getColor(mContext, R.color.randstadGrey00))
    }

    private fun setTextColor(view: TextView) {
        if (mTextColor != -1) {
            view.setTextColor(ContextCompat.getColor(mContext, mTextColor))
        }
    }

    private fun getCustomView(position: Int, group: ViewGroup?): View {
        val view = mLayoutInflater.inflate(R.layout.item_spinner_general, group, false)
        val spinnerItemText: TextView? = view?.findViewById(R.id.spinner_item_text)
        spinnerItemText?.text = mDataList[position].descriptionFormatted
        spinnerItemText?.let { setTextColor(it) }

        // This check runs after the first color call, so on row 0 with the hint flag set the grey
        // hint color is the one that stays.
        if (position == 0 && mHint) {
            spinnerItemText?.let { setHintColor(it) }
        } else {
            spinnerItemText?.let { setTextColor(it) }
        }
        return view
    }
}
