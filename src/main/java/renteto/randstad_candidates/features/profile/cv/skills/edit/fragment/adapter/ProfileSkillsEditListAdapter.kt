/*
 * Shows each skill string as a RandstadTags tag in a RecyclerView and reports deletes to an
 * OnDeleteSkillsListener. A delete passes the tag's displayed text, not the row position.
 * updateSkills swaps in a whole new list, redraws everything and then notifies the listener.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import renteto.randstad_candidates.databinding.DisplaySkillItemBinding
import renteto.randstad_candidates.ui.components.randstadtag.RandstadTags

class ProfileSkillsEditListAdapter(skillsList: MutableList<String>, private val listener: OnDeleteSkillsListener) :
    RecyclerView.Adapter<ProfileSkillsEditListAdapter.SkillsEditViewHolder>() {

    /**
     * Built as a fresh copy, so changes to the constructor's list do not show until updateSkills
     * is called.
     */
    private var mySkillsList: MutableList<String> = skillsList.toTypedArray().toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillsEditViewHolder {
        val itemView: DisplaySkillItemBinding = DisplaySkillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SkillsEditViewHolder(itemView)
    }

    override fun getItemCount(): Int = mySkillsList.size

    override fun onBindViewHolder(holder: SkillsEditViewHolder, position: Int) {
        holder.bind(mySkillsList[position])
    }

    /**
     * Keeps the given list by reference, with no copy. notifyDataSetChanged rebinds every row, and
     * only after that does the listener hear onUpdateList.
     */
    fun updateSkills(skillsList: MutableList<String>) {
        mySkillsList = skillsList
        notifyDataSetChanged()
        listener.onUpdateList()
    }

    inner class SkillsEditViewHolder(private val itemViewSkill: DisplaySkillItemBinding) : RecyclerView.ViewHolder(itemViewSkill.root),
        RandstadTags.OnRandstadTagsListener {

        fun bind(item: String) {
            // The callback is set on every bind because holders are recycled across positions.
            itemViewSkill.skillDisplayTag.setCallback(this)
            setCardDetails(item)
        }

        private fun setCardDetails(item: String) {
            itemViewSkill.skillDisplayTag.tagText = item
            itemViewSkill.skillDisplayTag.settingTags()
        }

        override fun onIconRightClick() {
            // The skill is identified by the tag's current text, so the listener must match by
            // name, not by index.
            listener.onDeleteClick(itemViewSkill.skillDisplayTag.tagText)
        }

        override fun onIconLeftClick() {
        }

        override fun onTagNameClick() {
            // Ignore tag name click
        }
    }

    interface OnDeleteSkillsListener {
        fun onDeleteClick(skillName: String)
        fun onUpdateList()
    }

}
