/*
 * Lists test entries in a RecyclerView but holds no data itself: the item count, binding for each
 * position and clicks all go through the TestListCallback. Each row holder keeps the TestInfoDto
 * passed to setTestInfo and fills the name, type, status detail, label and link text from it. When
 * the row is tapped, the holder passes that same object back to the callback.
 */
package renteto.randstad_candidates.features.profile.tests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import es.randstad.empleo.R
import renteto.randstad_candidates.databinding.ElementTestInfoBinding
import renteto.randstad_candidates.model.KeyValueDto
import renteto.randstad_candidates.model.profile.tests.TestInfoDto
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.enumerables.tests.TestModelTypes
import renteto.randstad_candidates.utils.enumerables.tests.TestStatusTypes

class TestListAdapter(private val callback: TestListCallback) :
  RecyclerView.Adapter<TestListAdapter.TestInfoViewHolder>() {
  override fun onBindViewHolder(holder: TestInfoViewHolder, position: Int) {
    callback.onBindViewHolderAtPosition(position, holder)
  }

  override fun onCreateViewHolder(
    parent: ViewGroup, viewType: Int,
  ): TestInfoViewHolder {
    val binding =
      ElementTestInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    return TestInfoViewHolder(binding, callback)
  }

  override fun getItemCount(): Int = callback.getItemCount()

  /**
   * Refreshes every row, since the adapter cannot tell which of the callback's data changed.
   */
  fun notifyAdapter() {
    notifyDataSetChanged()
  }

  class TestInfoViewHolder(private val binding: ElementTestInfoBinding, private val callback: TestListCallback) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Set by setTestInfo. A click before the first setTestInfo call would throw, because this
     * lateinit field is still unset.
     */
    private lateinit var testInfoDto: TestInfoDto

    init {
      itemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
      callback.onTestInfoClick(testInfoDto)
    }

    fun setTestInfo(testInfoDto: TestInfoDto) {
      this.testInfoDto = testInfoDto
      setTestInfoName()
      setTestInfoVisibility()
      setTestInfoType(testInfoDto.testModelId)
      setTestInfoStatus(testInfoDto.status)
    }

    private fun setTestInfoType(id: Long) {
      binding.testInfoType.text = TestModelTypes.getTitleById(id)
    }

    /**
     * Keeps the text after the last hyphen, lowercased, so "Prueba-Excel" gives "excel". A name
     * with no hyphen is used whole.
     */
    private fun setTestInfoName() {
      binding.testInfoName.text = itemView.context.getString(
        R.string.profile_test_info_name, testInfoDto.name.substringAfterLast("-").lowercase()
      )
    }

    /**
     * The name is hidden for English and digital competencies tests and shown for every other
     * model.
     */
    private fun setTestInfoVisibility() {
      binding.testInfoName.visibility =
        if (testInfoDto.testModelId == TestModelTypes.ENGLISH.id || testInfoDto.testModelId == TestModelTypes.DIGITAL_COMPETENCIES.id) {
          View.GONE
        } else {
          View.VISIBLE
        }
    }

    private fun setTestInfoStatus(testStatusDto: KeyValueDto) {
      // The status id is narrowed to Int to look up a status. If no status matches, the detail,
      // label and link views are left as they were.
      TestStatusTypes(testStatusDto.id.toInt())?.let {
        binding.testInfoDetail.text = getDetail(it)
        setLabel(it)

        binding.testInfoLink.text = it.linkText
      }
    }

    /**
     * For finished tests, the expiration date formatted as day-month-year is appended directly
     * after the detail text, with no separator.
     */
    private fun getDetail(status: TestStatusTypes): String {
      return if (status == TestStatusTypes.FINISHED) {
        status.detailText + KUtilsDate.getDateFormattedDDMMYYYY(testInfoDto.expirationDate)
      } else {
        status.detailText
      }
    }

    private fun setLabel(status: TestStatusTypes) {
      with(binding) {
        testInfoLabel.text = status.labelText
        testInfoLabel.setTextColor(
          ContextCompat.getColor(
            binding.root.context,
            status.labelTextColor,
          ),
        )
        // Tints the label's existing background drawable instead of replacing it.
        testInfoLabel.background.setTint(
          ContextCompat.getColor(
            binding.root.context,
            status.labelBackground,
          ),
        )
      }
    }
  }
}
