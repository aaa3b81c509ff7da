/*
 * Shows a read-only list of skill strings in a RecyclerView, one tag view per entry. The
 * constructor copies the given list into an internal ArrayList whose size sets the item count, and
 * each holder inflates a DisplaySkillItemBinding and fills its tag with the skill text for its
 * position.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import renteto.randstad_candidates.databinding.DisplaySkillItemBinding

class ProfileSkillsDisplayAdapter(
  private val skillsList: List<String>) : RecyclerView.Adapter<ProfileSkillsDisplayAdapter.SkillsDisplayViewHolder>() {

  /**
   * Filled once in init from the constructor list; its size is what getItemCount reports.
   */
  private var mySkillsList = ArrayList<String>()

  init {
    mySkillsList.addAll(skillsList)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillsDisplayViewHolder {
    val binding = DisplaySkillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return SkillsDisplayViewHolder(binding)
  }

  override fun getItemCount() = mySkillsList.size

  override fun onBindViewHolder(holder: SkillsDisplayViewHolder, position: Int) {
    holder.bind(skillsList[position])
  }

  inner class SkillsDisplayViewHolder(private val itemViewSkill: DisplaySkillItemBinding) : RecyclerView.ViewHolder(itemViewSkill.root) {

    fun bind(item: String) {
      setCardDetails(item)
    }

    private fun setCardDetails(text: String) {
      with(itemViewSkill) {
        // iconRightId and tagText are both assigned before settingTags(), which is the last call
        // made on the tag here.
        skillDisplayTag.apply {
          iconRightId = -1
          tagText = text
          settingTags()
        }
      }
    }
  }
}
