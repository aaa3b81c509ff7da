/*
 * Declares the display screen's MVP pair and two callback interfaces that let the activity and its
 * fragment register with each other, so skills loaded by the fragment reach the activity through
 * setSkillList.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity

import android.os.Bundle
import renteto.randstad_candidates.features.base.BaseView

interface ProfileSkillsDisplayContract {
    interface View: BaseView {
        fun loadDisplayFragment()
        fun bindActions()
        fun navigateToEdit(bundle: Bundle, listExtra: ArrayList<String>)
        fun initializeListeners()
    }

    interface Presenter {
        fun onCreate()
        fun navigateToEdit(toArrayList: ArrayList<String>)
    }

    interface OnFragmentComns {
        fun setOnFragmentComns(listener: OnActivityComns)
    }

    interface OnActivityComns {
        fun setSkillList(skillsList: List<String>)
    }
}
