/*
 * Shows a list of picked files as RecyclerView rows, capped at maxElements, each with a name,
 * delete and download buttons and a separator. The constructor copies the initial array into
 * fileTotalList, and rows are read only from that list. setFileList, setFileItem and setFileItemAt
 * edit the list and then rebind every row. Each row passes delete and download taps for its file
 * to the OnFileItemListener given at construction, so the owner decides what those taps do.
 */
package renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.RandstadNewDocumentRowBinding
import renteto.randstad_candidates.ui.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO

class RandstadDocumentPickerAdapter(
    private val fileList: Array<out RandstadFileBO>,
    private val maxElements: Int,
    private val fileListener: OnFileItemListener
) :
    RecyclerView.Adapter<RandstadDocumentPickerAdapter.DocumentPickerViewHolder>() {
    /**
     * Own mutable copy of the files, so later edits never touch the caller's array; it may hold
     * more files than maxElements, and the extra ones are kept but never bound.
     */
    private var fileTotalList : MutableList<RandstadFileBO> = mutableListOf()

    interface OnFileItemListener {
        fun onFileDeleteClick(file: RandstadFileBO)
        fun onFileDownloadClick(file: RandstadFileBO)
    }

    init {
        fileTotalList.addAll(fileList)
    }

    override fun onBindViewHolder(holder: DocumentPickerViewHolder, position: Int) {
        holder.bind(fileTotalList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentPickerViewHolder {
        val view =  RandstadNewDocumentRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return DocumentPickerViewHolder(view)
    }

    /**
     * Shows at most maxElements rows: with 5 files and maxElements 3 the count is 3, and with 2
     * files it is 2.
     */
    override fun getItemCount() = if (fileTotalList.size <= maxElements) fileTotalList.size else maxElements

    fun setFileList(list: List<RandstadFileBO>) {
        fileTotalList.clear()
        fileTotalList.addAll(list)
        // Rebinds every row because each row's separator depends on the last shown row.
        notifyDataSetChanged()
    }

    fun setFileItem(item: RandstadFileBO) {
        // Appends even past the cap; the full rebind lets the old last row show its separator
        // again.
        fileTotalList.add(item)
        notifyDataSetChanged()
    }

    fun setFileItemAt(item: RandstadFileBO, index: Int) {
        // index must lie within fileTotalList, otherwise the list set throws
        // IndexOutOfBoundsException.
        fileTotalList[index] = item
        notifyDataSetChanged()
    }

    inner class DocumentPickerViewHolder(private val view: RandstadNewDocumentRowBinding ) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Click listeners capture this item and are replaced on every bind, so a recycled holder
         * never acts on the file it showed before.
         */
        fun bind(item: RandstadFileBO, position: Int) {
            setFileName(item.fileName)
            setDeleteClickListener(item)
            setDownloadClickListener(item)
            setSeparatorVisibility(position)
        }

        fun setFileName(s: String?) {
            view.addDocumentRowTitle.text = s
        }

        private fun setDeleteClickListener(bo: RandstadFileBO) {
            view.addedDocumentDelete.setOnClickListener { fileListener.onFileDeleteClick(bo) }
        }

        private fun setDownloadClickListener(bo: RandstadFileBO) {
            view.addedDocumentDownload.setOnClickListener { fileListener.onFileDownloadClick(bo) }
        }

        private fun setSeparatorVisibility(position: Int) {
            // Compares against the shown count, so the last visible row hides its separator even
            // when the list is capped.
            if (position == this@RandstadDocumentPickerAdapter.itemCount - 1)
                view.documentRowSeparator.visibility = View.GONE
            else
                view.documentRowSeparator.visibility = View.VISIBLE
        }
    }
}
