/*
 * Declares the fragment-level MVP pair: the presenter reacts to onStart and onResume, and the view
 * offers toggles for the empty and list containers, the list adapter and title, a skeleton, and
 * finish.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment

import android.text.Spannable
import renteto.randstad_candidates.features.base.BaseView

interface ProfileSkillsDisplayInfoContract {
    interface View: BaseView {
        fun setSkillsVisibility(visibility: Boolean)
        fun setListVisibility(visibility: Boolean)
        fun setSkillListAdapter(list: List<String>)
        fun setSkillsListTitle(message: Spannable)
        fun setSkillsListActivity(list: ArrayList<String>)
        fun initializeListeners()
        fun finish()
        fun showSkeleton()
    }

    interface Presenter {
        fun onStart()
        fun onResume()
    }
}
