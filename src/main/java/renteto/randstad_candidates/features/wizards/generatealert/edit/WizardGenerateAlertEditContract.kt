/*
 * Defines the two sides of the edit step. The view forwards wizard-level actions upward, builds
 * the alert summary text piece by piece, and shows the salary slider and checkbox. The presenter
 * receives start, create-alert and salary-checkbox clicks, plus slider progress, and decides what
 * the view shows.
 */
package renteto.randstad_candidates.features.wizards.generatealert.edit

import renteto.randstad_candidates.features.base.BaseView

interface WizardGenerateAlertEditContract {
    interface View : BaseView {
        fun navigateToAlerts()
        fun finish()
        fun setResult()
        fun ratingManager()
        fun onAlertCreated()
        fun appendHasExperience(hasExperience: Boolean)
        fun enableCreateAlertButton(enableButton: Boolean)
        fun getSalaryFromSlider(): Int
        /**
         * Takes a string resource id, while the String overload below takes a salary amount to
         * format.
         */
        fun setSalaryText(salaryText : Int)
        fun setSalaryText(salaryText : String)
        fun setCheckState(state: Boolean)
        fun setSeekBarListener()
        /**
         * Sets the slider range, position and enabled look in one call.
         */
        fun setSeekBarSalary(max : Int, progress : Int, state: Boolean)
        fun setGenerateAlertTextName(name : String)
        fun setGeneratedAlertPosition(position : String)
        fun setGeneratedAlertSpecialty(specialty : String)
        fun setGeneratedAlertProvince(province : String)
        fun setGeneratedAlertExperience(experience : Int)
        /**
         * haveSalary chooses between a needs-salary phrase and a phrase naming the amount.
         */
        fun setGenerateAlertSalary(salary : String, haveSalary: Boolean)
        fun salarySliderVisible()
    }

    interface Presenter {
        fun onStart()
        fun createAlert()
        fun onCheckSalaryClick()
        fun onProgressChanged(progress: Int)
        fun onStopTrackingTouch(progress: Int)
    }
}
