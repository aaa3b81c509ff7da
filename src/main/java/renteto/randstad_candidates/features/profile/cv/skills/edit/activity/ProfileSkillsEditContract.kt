/*
 * Defines how the skills edit activity, its presenter and the form fragment talk to each other.
 * View is what the presenter drives. Presenter receives the lifecycle and back events.
 * OnActivityCallback is what the fragment uses to toggle the save button and to register its own
 * callback with the activity.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import renteto.randstad_candidates.features.base.BaseView
import renteto.randstad_candidates.features.profile.cv.skills.edit.fragment.ProfileSkillsFormContract

interface ProfileSkillsEditContract {

  interface OnActivityCallback {
    fun enableSaveButton(enable: Boolean)

    fun setFragmentCallback(fragmentCallback: ProfileSkillsFormContract.OnFragmentCallback)

  }

  interface View : BaseView {
    fun getExtras()

    fun bindActions()

    fun initializeListeners()

    fun enableSaveButton(enable: Boolean)

    fun loadDisplayFragment(fragment: Fragment, skillsInfo: Bundle)

    fun saveButtonIsEnabled(): Boolean

    fun finish()
  }

  interface Presenter {
    fun onCreate()

    /**
     * A null list is accepted and treated as empty.
     */
    fun setSkills(skillsList: ArrayList<String>?)

    fun onBackPressed()

  }

}
