/*
 * Loads the candidate's availability through AvailabilityInteractor and turns it into the text the
 * display fragment shows. Each onResume shows the skeleton and requests the data, with this object
 * as the callback. On success the skeleton is hidden and the result is kept for the edit screen.
 * The welcome card is then toggled and the four rows filled. On error, a dialog whose only button
 * exits sends the view back.
 */
package renteto.randstad_candidates.features.profile.availability.display.fragment

import android.os.Bundle
import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractor
import renteto.randstad_candidates.interactor.availability.AvailabilityInteractorContract
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.utils.DialogSetup
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.AlertButtonStyleType
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.DialogAlertType
import renteto.randstad_candidates.utils.managers.PreferencesManager
import renteto.randstad_candidates.utils.managers.StringManager

class MainProfileAvailabilityPresenterImpl @Inject constructor() : MainProfileAvailabilityContract.Presenter, AvailabilityInteractorContract.OnGetCandidateAvailability,
    RandstadAlertDialogInterface.OnRandstadDialogListener {

    @Inject
    internal lateinit var availabilityView: MainProfileAvailabilityContract.View

    @Inject
    lateinit var interactor: AvailabilityInteractor

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    internal lateinit var stringManager: StringManager

    /**
     * Last successfully loaded availability; replaced on every success and left as is on error.
     * Before the first success it is an empty AvailabilityBO, and that is what an early edit click
     * passes.
     */
    private var availabilityItem = AvailabilityBO()

    /**
     * Only binds actions here. Loading waits for onResume, which also follows the first creation,
     * so data is fetched on opening and again on every return.
     */
    override fun onCreate() {
        availabilityView.bindActions()
    }

    override fun onResume() {
        getAvailability()
    }

    /**
     * errorMessage and code are not used; every failure shows the same dialog.
     */
    override fun onGetCandidateAvailabilityError(errorMessage: String, code: Int) {
        showAvailabilityCommonErrorDialog()
    }

    override fun onGetCandidateAvailabilitySuccess(bo: AvailabilityBO) {
        // The skeleton is hidden before anything else, so it never stays up after a successful
        // response.
        availabilityView.hideSkeleton()
        bo?.let {
            availabilityItem = it
            // Decides the welcome card before the rows are filled; this may clear the first-launch
            // preference.
            it.setAvailabilityUi()
            updateAvailabilityData(it)
        }
    }

    // The welcome card is shown once, on the first launch without saved availability
    private fun AvailabilityBO.setAvailabilityUi() {
        // Both conditions must hold. Once the flag is cleared, a still-empty candidateUpdate shows
        // the normal screen on later loads.
        if (preferenceManager.preferenceManagerAvailabilityFirstLaunch && this.candidateUpdate.isNullOrEmpty()) {
            preferenceManager.setPreferenceManagerAvailabilityFirstLaunch(false, true)
            loadWelcomeScreen()
        } else {
            loadInitScreen()
        }
    }

    override fun onRandstadActionDialogListener(type: DialogActionType?) {
        // Only BACK and EXIT leave the screen; any other action type does nothing here.
        if (type == DialogActionType.BACK || type == DialogActionType.EXIT) {
            availabilityView.onBack()
        }
    }

    private fun getAvailability() {
        getCandidateAvailabilities()
    }

    override fun onEditAvailability() {
        val bundle = Bundle()
        // The whole object goes under one string key, which the receiving screen must use to read
        // it back.
        bundle.putParcelable("AVAILABILITY_EDIT_FRAGMENT_BO_EXTRA", availabilityItem)
        availabilityView.editProfileAvailability(bundle)
    }

    private fun loadWelcomeScreen() {
        availabilityView.showWelcomeCard(true)
    }

    private fun loadInitScreen() {
        availabilityView.showWelcomeCard(false)
    }

    private fun getCandidateAvailabilities() {
        // The skeleton goes up before the request; the success path and the error dialog path both
        // hide it.
        availabilityView.showSkeleton()
        interactor.getCandidateAvailability(this)
    }

    private fun updateAvailabilityData(availabilityBO: AvailabilityBO) {
        // A null or empty candidateUpdate means nothing is saved yet. All four rows then get blank
        // text, not the fallback label the list builders use.
        if (availabilityBO.candidateUpdate.isNullOrEmpty()) {
            setAvailabilityEmptyView()
        } else {
            setAvailabilityData(availabilityBO)
        }
    }

    private fun setAvailabilityEmptyView() {
        availabilityView.apply {
            updateMornings("")
            updateAfternoons("")
            updateNights("")
            updateRotaryShifts("")
        }
    }

    private fun setAvailabilityData(availability: AvailabilityBO) {
        getMorningList(availability)
        getAfternoonList(availability)
        getNightList(availability)
        getRotaryShifts(availability)
    }

    private fun getMorningList(availability: AvailabilityBO) {
        val morningList: MutableList<String> = ArrayList()
        // Each index is a day position. For example, [true, false, true, false, …] collects the
        // KUtilsDate labels for indices 0 and 2 and joins them as "label0, label2".
        availability.mornings.forEachIndexed { index, value ->
            if (value) {
                morningList.add(KUtilsDate.getDayLetterFromNumberDay(index))
            }
        }
        // An empty join means no day was true, so the literal fallback text is shown instead of a
        // blank row.
        availabilityView.updateMornings(if (morningList.joinToString(separator = ", ") == "") "no disponible" else morningList.joinToString(separator = ", "))
    }

    private fun getAfternoonList(availability: AvailabilityBO) {
        val afternoonList: MutableList<String> = ArrayList()
        // Same per-index build and fallback as getMorningList, applied to the afternoons array.
        availability.afternoons.forEachIndexed { index, value ->
            if (value) {
                afternoonList.add(KUtilsDate.getDayLetterFromNumberDay(index))
            }
        }
        availabilityView.updateAfternoons(if (afternoonList.joinToString(separator = ", ") == "") "no disponible" else afternoonList.joinToString(separator = ", "))
    }

    private fun getNightList(availability: AvailabilityBO) {
        val nightList: MutableList<String> = ArrayList()
        // Same per-index build and fallback as getMorningList, applied to the nights array.
        availability.nights.forEachIndexed { index, value ->
            if (value) {
                nightList.add(KUtilsDate.getDayLetterFromNumberDay(index))
            }
        }
        availabilityView.updateNights(if (nightList.joinToString(separator = ", ") == "") "no disponible" else nightList.joinToString(separator = ", "))
    }

    private fun getRotaryShifts(availability: AvailabilityBO) {
        availabilityView.updateRotaryShifts(
            if (availability.rotation) {
                stringManager.getString(R.string.profile_availability_rotary_active_text)
            } else {
                stringManager.getString(R.string.profile_availability_rotary_non_active_text)
            }
        )
    }

    private fun showAvailabilityCommonErrorDialog() {
        availabilityView.apply {
            hideSkeleton()
            // The presenter itself is the dialog listener, so the accept button's EXIT action
            // reaches onRandstadActionDialogListener and calls onBack.
            showDialog(this@MainProfileAvailabilityPresenterImpl, DialogSetup().apply {
                alertType = DialogAlertType.ERROR
                titleResourceId = R.string.availability_error_title
                messageResourceId = R.string.availability_error_message
                acceptButtonTextResourceId = R.string.availability_error_button
                accept = DialogActionType.EXIT
                acceptButtonStyle = AlertButtonStyleType.POSITIVE_FILLED
                // Only the accept button is offered, so leaving the screen is the dialog's sole
                // outcome.
                isOnlyAcceptOption = true
            })
        }
    }
}
