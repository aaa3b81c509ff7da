package renteto.randstad_candidates.features.wizards.profile.welcome

import androidx.annotation.StringRes
import renteto.randstad_candidates.features.base.BaseView

/** Contract for Profile Wizard Welcome Screen MVP*/
interface ProfileWelcomeContract {

  /**
   * The view's getExtras calls setMode during onViewCreated, before the texts load.
   */
  interface Presenter {
    /** Set up UI and Listeners */
    fun onViewCreated()

    /** Set wizard mode
     * @param mode -> ['PROFILE_WELCOME_COMPLETE', 'PROFILE_WELCOME_FILL', 'PROFILE_WELCOME_SHINE', 'PROFILE_WELCOME_JOBTYPE']
     * */
    fun setMode(mode: String)
  }

  /**
   * getExtras must hand the mode to the presenter. Otherwise the presenter keeps its default mode.
   */
  interface View : BaseView {
    /** Get arguments */
    fun getExtras()

    /** Set up UI */
    fun initializeUi()

    /** Set header text
     * @param title StringRes Id
     * */
    fun setTitle(@StringRes title: Int)

    /** Set body text
     * @param body StringRes Id
     * */
    fun setBody(@StringRes body: Int)
  }
}
