/*
 * Presenter for a wizard step that loads a generated alert, shows the candidate a summary of its
 * filters and then submits them as a new alert. onStart requests the generated alert, and its
 * success callback caches the job type, province, salary, specialty and experience filters in
 * fields. checkSalary then either shows the summary with the stored salary or reveals a salary
 * slider. createAlert later reads the same cached fields, plus the slider value when no salary was
 * stored, to build the filter list for the alerts interactor. Dialog actions and the create-alert
 * callbacks finish the screen, navigate away or show a warning.
 */
package renteto.randstad_candidates.features.wizards.generatealert.edit

import android.text.TextUtils

import es.randstad.empleo.R
import javax.inject.Inject

import java.util.ArrayList
import java.util.Locale

import renteto.randstad_candidates.analytics.events.AnalyticsEvent
import renteto.randstad_candidates.analytics.events.ScreenViewEvent
import renteto.randstad_candidates.interactor.AlertsInteractor
import renteto.randstad_candidates.interactor.AlertsInteractorImpl
import renteto.randstad_candidates.interactor.generatedealert.GeneratedAlertInteractor
import renteto.randstad_candidates.interactor.generatedealert.GeneratedAlertInteractorImpl
import renteto.randstad_candidates.model.AlertFilterDto
import renteto.randstad_candidates.model.ErrorResponseDto
import renteto.randstad_candidates.model.FilterBO
import renteto.randstad_candidates.model.MyAlertDto
import renteto.randstad_candidates.model.generatedalert.GeneratedAlertDto
import renteto.randstad_candidates.ui.components.enums.OfferFilterTypes
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.UtilsInt
import renteto.randstad_candidates.utils.UtilsString
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.AlertFilterTypes
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.enumerables.ExperienceTypes
import renteto.randstad_candidates.utils.enumerables.PageType
import renteto.randstad_candidates.utils.enumerables.SalaryTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * Implements the callback interfaces of both interactors and of the dialog, so it passes itself as
 * the listener to getGeneratedAlert, createAlertFromFiltersV2 and showDialog.
 */
class WizardGenerateAlertEditPresenterImpl @Inject constructor() : WizardGenerateAlertEditContract.Presenter, GeneratedAlertInteractor.OnGetGeneratedAlertListener, RandstadAlertDialogInterface.OnRandstadDialogListener, AlertsInteractor.OnAlertV2Created {

    @Inject
    lateinit var generatedAlertInteractor: GeneratedAlertInteractorImpl

    @Inject
    lateinit var alertsInteractor: AlertsInteractorImpl

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var view: WizardGenerateAlertEditContract.View

    /**
     * Only written by the success callback; afterwards the cached filter fields below are used
     * instead.
     */
    private var generatedAlert: GeneratedAlertDto? = null

    /**
     * These five filters stay null until onGetGeneratedAlertSuccess runs. createAlert substitutes
     * "0" as the value and an empty name for any that are still null.
     */
    private var jobType: AlertFilterDto? = null
    private var province: AlertFilterDto? = null
    private var salary: AlertFilterDto? = null
    private var specialty: AlertFilterDto? = null
    private var experience: AlertFilterDto? = null

    /**
     * Starts true and is flipped only by onCheckSalaryClick. It is passed to
     * enableCreateAlertButton and setSeekBarSalary, and it is negated for the check box state.
     */
    private var salarySliderActive = true

    override fun onStart() {
        view.sendAnalyticsEvent(ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/alertas/crear", PageType.DOUBLE))
        view.showProgressDialog(true)
        // The progress dialog opened above is closed either by checkSalary on success or by
        // onGetGeneratedAlertError.
        generatedAlertInteractor.getGeneratedAlert(this)
    }

    override fun onGetGeneratedAlertSuccess(generatedAlert: GeneratedAlertDto?) {
        this.generatedAlert = generatedAlert
        jobType = this.generatedAlert?.findJobType()
        province = this.generatedAlert?.findProvince()
        salary = this.generatedAlert?.findSalary()
        specialty = this.generatedAlert?.findSpecialty()
        experience = this.generatedAlert?.findExperience()
        // Runs even when the DTO is null; in that case the salary resolves to 0 and the slider
        // branch is taken.
        checkSalary(this.generatedAlert)
    }

    override fun onGetGeneratedAlertError(errorMessage: String, errorCode: Int) {
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.ERROR
            titleResourceId = R.string.wizard_generate_alert_generic_error
            acceptButtonTextResourceId = R.string.understood_button
            acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
            isOnlyAcceptOption = true
            accept = DialogActionType.FINISH
        }
        // The FINISH action comes back through onRandstadActionDialogListener, which closes the
        // screen once the user accepts.
        view.showDialog(this, dialogSetup)
        view.showProgressDialog(false)
    }

    private fun checkSalary(generatedAlert: GeneratedAlertDto?) {
        val salary: AlertFilterDto? = generatedAlert?.findSalary()
        // For example, an element of "24000" gives 24000, while "24.000", a blank string or null
        // all give 0 because toIntOrNull returns null.
        val salaryValue = salary?.element?.toIntOrNull() ?: 0

        // With a stored salary the button state follows salarySliderActive, which is still true on
        // first load, and no slider is shown. Otherwise the slider and its listener are set up,
        // and the salary comes from getSalaryFromSlider in processSalary.
        if (salaryValue > 0) {
            view.enableCreateAlertButton(salarySliderActive)
            setGenerateAlertText(true)
        } else {
            setGenerateAlertText(false)
            view.salarySliderVisible()
            view.setSeekBarSalary(120, 0, salarySliderActive)
            view.setSeekBarListener()
        }
        view.showProgressDialog(false)
    }

    private fun setGenerateAlertText(salarySet: Boolean) {
        // An empty or missing candidate name is sent as "" instead of being capitalised.
        view.setGenerateAlertTextName(
            if (TextUtils.isEmpty(preferencesManager.preferenceManagerCandidateName)) {
                ""
            } else UtilsString.capitalizeFirstLettersInString(preferencesManager.preferenceManagerCandidateName)
        )
        // The position and specialty setters are skipped when the element is null. The province is
        // always passed, even when it is null.
        jobType?.element?.let { view.setGeneratedAlertPosition(it.lowercase(Locale.getDefault())) }
        specialty?.element?.let { view.setGeneratedAlertSpecialty(it.lowercase(Locale.getDefault())) }
        view.setGeneratedAlertProvince(
            UtilsString.capitalizeFirstLettersInString(
                province?.element
            )
        )
        setGenerateAlertExperience()
        view.setGenerateAlertSalary(salary?.element?.toIntOrNull()?.let { UtilsInt.formatSalaryNumber(it) }
            ?: "", salarySet)
    }

    private fun setGenerateAlertExperience() {
        val keySelected = experience?.value
        // A null key becomes "", and when ExperienceTypes.get finds no match, no experience text
        // is set. appendHasExperience below is still called.
        val experienceType = ExperienceTypes.get(keySelected.orEmpty())
        if (experienceType != null) {
            view.setGeneratedAlertExperience(experienceType.stringResourceId)
        }
        view.appendHasExperience(
            !(keySelected == ExperienceTypes.EXPERIENCE_NONE_0.id ||
                keySelected == ExperienceTypes.EXPERIENCE_NONE_1.id ||
                keySelected == ExperienceTypes.EXPERIENCE_NONE_2.id)
        )
    }

    /**
     * The filters are added in a fixed order: province, job type, specialty only when present,
     * either zero or two salary entries, experience, and then a magnet marker.
     */
    override fun createAlert() {
        val alertFilters = ArrayList<FilterBO>()
        alertFilters.add(
            FilterBO(
                value = this.province?.value ?: "0",
                name = this.province?.element.orEmpty(),
                filterType = OfferFilterTypes.PROVINCE.code
            )
        )
        alertFilters.add(
            FilterBO(
                value = this.jobType?.value ?: "0",
                name = this.jobType?.element.orEmpty(),
                filterType = OfferFilterTypes.JOBTYPE.code
            )
        )
        processSpecialtyFilter(alertFilters)
        processSalary(alertFilters)
        processExperience(alertFilters)
        // The magnet marker reuses the job type's value and name, tagged with the IS_MAGNET alert
        // filter type.
        alertFilters.add(
            FilterBO(
                value = this.jobType?.value ?: "0",
                name = this.jobType?.element.orEmpty(),
                filterType = AlertFilterTypes.IS_MAGNET.type
            )
        )
        // The outcome arrives in onAlertCreatedV2Success or onAlertCreatedV2Error, and both of
        // them close the progress dialog.
        alertsInteractor.createAlertFromFiltersV2(this, alertFilters, true)
    }

    // Both experience keys -1 and 0 are sent as "no experience"
    private fun processExperience(alertFilters: ArrayList<FilterBO>) {
        // As an example of the branches, a value of "-1" or "0" sends EXPERIENCE_NONE_2's code and
        // text. A value such as "3" is sent as stored together with its element. A null experience
        // matches neither constant, so it falls to the last branch and is sent as "0" with an
        // empty name.
        if (experience?.value?.toInt() == EXPERIENCE_WITHOUT_EXPERIENCE) {
            val experienceType = ExperienceTypes.EXPERIENCE_NONE_2
            alertFilters.add(
                FilterBO(
                    value = experienceType.code.toString(),
                    name = experienceType.text,
                    filterType = OfferFilterTypes.EXPERIENCE.code
                )
            )
        } else if (experience?.value?.toInt() == EXPERIENCE_ANY) {
            val experienceType = ExperienceTypes.EXPERIENCE_NONE_2
            alertFilters.add(
                FilterBO(
                    value = experienceType.code.toString(),
                    name = experienceType.text,
                    filterType = OfferFilterTypes.EXPERIENCE.code
                )
            )
        } else {
            alertFilters.add(
                FilterBO(
                    value = experience?.value ?: "0",
                    name = experience?.element.orEmpty(),
                    filterType = OfferFilterTypes.EXPERIENCE.code
                )
            )
        }
    }

    /**
     * A SECTOR filter is added only when the specialty and its element are both non-null.
     * Otherwise no entry is added at all.
     */
    private fun processSpecialtyFilter(alertFilters: ArrayList<FilterBO>) {
        specialty?.let {
            if (it.element != null) {
                alertFilters.add(
                    FilterBO(
                        value = specialty?.value ?: "0",
                        name = specialty?.element.orEmpty(),
                        filterType = OfferFilterTypes.SECTOR.code
                    )
                )
            }
        }
    }

    private fun processSalary(alertFilters: ArrayList<FilterBO>) {
        // A salary stored on the generated alert takes priority. Otherwise the slider progress is
        // scaled by 1000, so progress 25 sends "25000". Either way a YEAR salary-type entry comes
        // first, and a total of 0 adds no salary filters.
        val salaryValue = salary?.element?.toIntOrNull() ?: 0
        if (salaryValue > 0) {
            alertFilters.add(
                FilterBO(
                    value = SalaryTypes.YEAR.code.toString(),
                    name = "año",
                    filterType = OfferFilterTypes.SALARY_TYPE_ID.code
                )
            )
            alertFilters.add(
                FilterBO(
                    value = salary?.element ?: "0",
                    name = "",
                    filterType = OfferFilterTypes.SALARY_TYPE_VALUE.code
                )
            )
        } else if ((view.getSalaryFromSlider() * 1000) > 0) {
            alertFilters.add(
                FilterBO(
                    value = SalaryTypes.YEAR.code.toString(),
                    name = "año",
                    filterType = OfferFilterTypes.SALARY_TYPE_ID.code
                )
            )
            alertFilters.add(
                FilterBO(
                    value = (view.getSalaryFromSlider() * 1000).toString(),
                    name = "",
                    filterType = OfferFilterTypes.SALARY_TYPE_VALUE.code
                )
            )
        }
    }

    /**
     * The button is enabled using the value from before the toggle. Starting from true, the button
     * is enabled, the flag becomes false, the box is checked and the "any" text is shown. Toggling
     * back disables the button until the slider is released above 0.
     */
    override fun onCheckSalaryClick() {
        view.enableCreateAlertButton(salarySliderActive)
        salarySliderActive = !salarySliderActive
        view.setSeekBarSalary(120, 0, salarySliderActive)
        view.setCheckState(!salarySliderActive)
        view.setSalaryText(if (salarySliderActive) R.string.wizard_generate_alert_slider_text else R.string.filter_salary_seek_bar_any)
    }

    /**
     * Progress 0 resets the prompt and disables creation. Any other progress only updates the
     * text, so the button is enabled later by onStopTrackingTouch.
     */
    override fun onProgressChanged(progress: Int) {
        if (progress == 0) {
            view.setSalaryText(R.string.wizard_generate_alert_slider_text)
            view.enableCreateAlertButton(false)
        } else {
            // For example, progress 30 is formatted from 30000.
            val value = UtilsInt.formatSalaryNumber((progress * 1000))
            view.setSalaryText(value)
        }
    }

    override fun onStopTrackingTouch(progress: Int) {
        val value = UtilsInt.formatSalaryNumber((progress * 1000))
        view.setSalaryText(value)
        // Releasing the slider at 0 shows the formatted zero and leaves the button disabled.
        view.enableCreateAlertButton(progress > 0)
    }

    /**
     * A null type, NO_ACTION or any other unhandled type does nothing, and the dialog just closes.
     */
    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        when (type) {
            DialogActionType.FINISH -> view.finish()

            DialogActionType.SET_RESULT -> {
                view.setResult()
                view.finish()
            }

            DialogActionType.MY_ALERTS -> {
                view.navigateToAlerts()
                view.ratingManager()
            }

            else -> {
            }
        }
    }

    /**
     * An error id of 400 shows a two-button warning whose accept action is MY_ALERTS, which
     * navigates to the alerts and triggers ratingManager. Any other id, or a null response, gets a
     * single-button warning whose action is NO_ACTION.
     */
    override fun onAlertCreatedV2Error(errorResponse: ErrorResponseDto?) {
        val dialogSetup = DialogSetup().apply {
            alertType = DialogAlertType.WARNING
            if (errorResponse?.id == 400) {
                titleResourceId = R.string.message_create_alert_error_alert_exists
                messageResourceId = R.string.message_create_alert_error_message
                acceptButtonTextResourceId = R.string.wizard_generate_alert_dialog_navigate_your_alerts
                cancelButtonStyle = AlertButtonStyleType.POSITIVE_EMPTY
                cancelButtonTextResourceId = R.string.message_create_alert_error_cancel
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.MY_ALERTS
                cancel = DialogActionType.NO_ACTION
            } else {
                titleResourceId = R.string.message_create_alert_error_title
                acceptButtonTextResourceId = R.string.understood_button
                isOnlyAcceptOption = true
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                accept = DialogActionType.NO_ACTION
            }
        }
        view.showDialog(this, dialogSetup)
        view.showProgressDialog(false)
    }

    /**
     * The event label is the job type element, which may be null when the generated alert had no
     * job type.
     */
    override fun onAlertCreatedV2Success(myAlertDto: MyAlertDto) {
        view.sendAnalyticsEvent(
            AnalyticsEvent(
                screenName = "/area-privada/candidatos/perfil/impulsa/alertas/crear",
                category = "impulsa_alertas",
                action = "crear_alerta",
                label = jobType?.element
            )
        )
        view.onAlertCreated()
        view.showProgressDialog(false)
    }

    companion object {
        /**
         * Both constants are compared with the integer parsed from the experience value in
         * processExperience.
         */
        private const val EXPERIENCE_WITHOUT_EXPERIENCE = -1
        private const val EXPERIENCE_ANY = 0
    }
}
