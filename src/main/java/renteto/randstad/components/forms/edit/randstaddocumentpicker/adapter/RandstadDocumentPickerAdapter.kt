/*
 * Shows picked files as RecyclerView rows, capped at maxElements, and passes delete and download
 * taps for a row's file to the OnFileItemListener. The constructor array is copied into
 * fileTotalList, which the setters below replace, extend or overwrite. Each setter then triggers a
 * full rebind, and every bound row reads fileTotalList for its title and its separator visibility.
 */
package renteto.randstad.components.forms.edit.randstaddocumentpicker.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad.components.databinding.RandstadNewDocumentRowBinding
import renteto.randstad.components.forms.edit.randstaddocumentpicker.model.RandstadFileBO

class RandstadDocumentPickerAdapter(private val fileList: Array<RandstadFileBO>, private val maxElements:Int, private val fileListener: OnFileItemListener) : RecyclerView.Adapter<RandstadDocumentPickerAdapter.DocumentPickerViewHolder>() {
  /**
   * Holds every file, including any beyond maxElements that no row shows; changes here never touch
   * the constructor array.
   */
  private var fileTotalList: MutableList<RandstadFileBO> = ArrayList()

  interface OnFileItemListener {
    fun onFileDeleteClick(file: RandstadFileBO)
    fun onFileDownloadClick(file: RandstadFileBO)
  }

  init {
    (fileTotalList as ArrayList<RandstadFileBO>).addAll(fileList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    DocumentPickerViewHolder(RandstadNewDocumentRowBinding.inflate(LayoutInflater.from(parent.context), parent,false))

  override fun onBindViewHolder(holder: DocumentPickerViewHolder, position: Int) {
   holder.bind(fileTotalList[position],position)
  }

  /**
   * Caps the row count at maxElements: with 5 files and maxElements 3 the count is 3, so the files
   * at index 3 and 4 are never bound.
   */
  override fun getItemCount(): Int {
    return if(fileTotalList.size <= maxElements){
      fileTotalList.size
    }else{
      maxElements
    }
  }

  inner class DocumentPickerViewHolder(private val view: RandstadNewDocumentRowBinding) :
    RecyclerView.ViewHolder(view.root) {

    fun bind(item: RandstadFileBO,position:Int) = with(view) {
      setFileName(item.fileName)
      setDeleteClickListener(item)
      setDownloadClickListener(item)
      setSeparatorVisibility(position)
    }

    fun setFileName(name: String) {
      view.addDocumentRowTitle.text = name
    }

    private fun setDeleteClickListener(file: RandstadFileBO) {
      view.addedDocumentDelete.setOnClickListener{fileListener.onFileDeleteClick(file)}
    }

    private fun setDownloadClickListener(file: RandstadFileBO) {
      view.addedDocumentDownload.setOnClickListener{fileListener.onFileDownloadClick(file)}
    }

    /**
     * Hides the separator only on the row whose position equals the last index of fileTotalList;
     * every other bound row shows it.
     */
    private fun setSeparatorVisibility(position: Int) {
      view.documentRowSeparator.visibility = if (position == fileTotalList.lastIndex) View.GONE else View.VISIBLE
    }


  }

  @SuppressLint("NotifyDataSetChanged")
  fun setFileList(documents: List<RandstadFileBO>) {
    fileTotalList.clear()
    fileTotalList.addAll(documents)
    notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setFileItem(documents: RandstadFileBO) {
    fileTotalList.add(documents)
    notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  fun setFileItemAt(documents: RandstadFileBO,position: Int) {
    // Replaces the file in place; a position outside 0 until the list size throws
    // IndexOutOfBoundsException.
    fileTotalList[position] = documents
    notifyDataSetChanged()
  }
}
