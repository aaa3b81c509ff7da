/*
 * Defines the MVP contract for the skills edit form. View lists the UI operations the presenter
 * drives. Presenter takes the setup data and user events the fragment forwards. OnFragmentCallback
 * lets a hosting screen trigger a save without knowing the fragment's type.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment

import renteto.randstad_candidates.features.base.BaseView

class ProfileSkillsFormContract {

  interface View : BaseView {
    fun bindActions()

    fun initializeListeners()

    fun getExtras()

    fun setSkillListAdapter(skillList: List<String>)

    fun reloadAdapterList(skillsList : List<String>)

    fun setSkillsElementVisibility(isVisible : Boolean)

    /**
     * Hands the final skill list back to the host and closes it.
     */
    fun finish(profileSkillsList : ArrayList<String>)

    fun onSkillsSaved()

    fun showSkillValidationError(isShow : Boolean)

    fun enableAddButton(isEnabled : Boolean)

    fun enableSaveButton(isEnabled : Boolean)

    fun scrollToNewSkill(position : Int)

    fun hideKeyboard()

    fun cleanInputText()

  }

  interface Presenter {
    fun onStart()

    fun onSaveButtonClick()

    fun addSkillToNewList()

    fun setSkillToAdd(skillToAdd : String)

    fun onDeleteSkill(skill : String)

    /**
     * Fed from the fragment's arguments in getExtras.
     */
    fun setSavingMode(isSavingMode : Boolean)

    fun setSkills(skills : ArrayList<String>)

    fun setIsWizardCv()

    fun scrollToLastIndex()

  }

  /**
   * The fragment registers itself through this with a host, which later calls saveSkills.
   */
  interface OnFragmentCallback {

    fun saveSkills()
  }
}
