/*
 * Builds the vehicle screen's title and its yes/no answer from the candidate data the fragment
 * supplies. onViewCreated first has the view deliver its arguments, so the lateinit candidate and
 * options are set before setUserInfo reads the candidate. It then wires the listeners and writes
 * the coloured name followed by the title text.
 */
package renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo

import android.text.Spannable
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class SqShowVehicleInfoPresenter @Inject constructor() : SqShowVehicleInfoContract.Presenter {

  @Inject
  lateinit var stringManager: StringManager
  @Inject
  lateinit var preferencesManager: PreferencesManager
  @Inject
  internal lateinit var view: SqShowVehicleInfoContract.View

  lateinit var CandidateBaseDto: CandidateBaseDto
  lateinit var carOptionsList: ArrayList<String>

  override fun onViewCreated() {
    view.getExtras()
    view.initializeListeners()
    setNameAndNumber()
    setUserInfo()
  }

  override fun setCandidateInfo( candidate: CandidateBaseDto) {
    this.CandidateBaseDto = candidate
  }

  override fun setOwnCarOptions(options: ArrayList<String> ) {
    this.carOptionsList = options
  }

  fun setNameAndNumber() {
    view.appendColorTextInParagraph(getColouredString(preferencesManager.preferenceManagerCandidateName))
    view.appendTextInParagraph(stringManager.getString(R.string.sq_vehicle_show_screen_title))
  }

  private fun setUserInfo() {
    // A hasVehicle of exactly 0.0 shows the "no" string, and any other value, such as 1.0 or 0.5,
    // shows "yes".
    var hasVehicle =
      if (this.CandidateBaseDto.hasVehicle == 0.0) {
        R.string.sq_driver_spinner_no
      } else {
        R.string.sq_driver_spinner_yes
      }
    view.setUserVehicleInfo(str = stringManager.getString(hasVehicle))
  }



  /**
   * Colours the whole string, from index 0 to its length, with the navy colour resource.
   */
  private fun getColouredString(str: String) =
    UtilsString.getColoredString(str, R.color.randstadNavy, 0, str.length)

}
