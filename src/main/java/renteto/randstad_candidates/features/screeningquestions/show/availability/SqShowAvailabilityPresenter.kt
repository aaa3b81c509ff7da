/*
 * Builds the availability summary for SqShowAvailabilityFragment. onViewCreated asks the view for
 * its extras, which arrive through setAvailability and setAvailabilityUpdated. loadUI then wires
 * the listeners, colors the candidate name in the title and turns each day-part array into a day
 * list label. The availability field is lateinit, so loadUI throws if the extras did not supply
 * it.
 */
package renteto.randstad_candidates.features.screeningquestions.show.availability

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.utils.enumerables.AvailabilityLabelTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

class SqShowAvailabilityPresenter @Inject constructor() : SqShowAvailabilityContract.Presenter {

    @Inject
    lateinit var view: SqShowAvailabilityContract.View
    private lateinit var availability: AvailabilityBO
    private var availabilityUpdated: Boolean = false
    @Inject
    lateinit var preferencesManager: PreferencesManager

    override fun onViewCreated() {
        view.getExtras()
        loadUI()
    }

    override fun setAvailability(availabilityBO: AvailabilityBO) {
        availability = availabilityBO
    }

    override fun setAvailabilityUpdated(availabilityUpdated: Boolean) {
        this.availabilityUpdated = availabilityUpdated
    }

    private fun loadUI() {
        view.showProgressDialog(true)
        view.initializeListeners()
        setCandidateName()
        setAvailabilityList()
        view.showProgressDialog(false)
    }

    private fun setCandidateName() {
        val candidateName = preferencesManager.preferenceManagerCandidateName
        val question = view.getStringResource(getResId())
        // Only the name, from index 0 to its length, is colored; the ", " and the question text
        // follow it.
        view.setQuestionTitle(view.getColoredString("$candidateName, $question", 0, candidateName.length))
    }

    private fun getResId() : Int {
        // Chooses the updated title when the flag from the fragment arguments was true.
        return if(availabilityUpdated) {
            R.string.show_availability_updated_title
        } else {
            R.string.show_availability_title
        }
    }

    private fun setAvailabilityList() {
        view.setFullAvailability(availability.complete)
        view.setMornings(getDaysString(availability.mornings))
        view.setAfternoons(getDaysString(availability.afternoons))
        view.setNights(getDaysString(availability.nights))
        view.setRotation(availability.rotation)
    }

    /**
     * Expects at least seven entries, index 0 for Monday through 6 for Sunday, and each true entry
     * appends its label text. For [true,false,false,false,true,false,false] the Monday and Friday
     * labels are joined and the final character is dropped. An all-false array gives the
     * NOT_AVAILABLE text instead.
     */
    private fun getDaysString(booleans: BooleanArray): String {
        var daysString = ""
        if(booleans[0]) daysString += AvailabilityLabelTypes.MONDAY.text
        if(booleans[1]) daysString += AvailabilityLabelTypes.TUESDAY.text
        if(booleans[2]) daysString += AvailabilityLabelTypes.WEDNESDAY.text
        if(booleans[3]) daysString += AvailabilityLabelTypes.THURSDAY.text
        if(booleans[4]) daysString += AvailabilityLabelTypes.FRIDAY.text
        if(booleans[5]) daysString += AvailabilityLabelTypes.SATURDAY.text
        if(booleans[6]) daysString += AvailabilityLabelTypes.SUNDAY.text
        daysString  = if(daysString.isNotEmpty()) daysString.dropLast(1) else AvailabilityLabelTypes.NOT_AVAILABLE.text
        return daysString
    }
}
