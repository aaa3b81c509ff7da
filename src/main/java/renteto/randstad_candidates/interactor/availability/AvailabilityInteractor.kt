/*
 * Converts a candidate's weekly availability between the service's per-day lists of turn codes and
 * a business object of per-day boolean flags, and relays the profile service's get and put
 * callbacks. Each public request stores the caller's listener, then passes this object to the
 * remote, whose callbacks forward to that listener. Codes 1, 2 and 3 mark morning, afternoon and
 * night, and list indices 0 to 6 run Monday to Sunday. Only the get path tracks an in-progress
 * flag.
 */
package renteto.randstad_candidates.interactor.availability

import javax.inject.Inject
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.commons.availability.AvailabilityItemDto
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnGetCandidateAvailabilityServiceListener
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnSetCandidateAvailabilityServiceListener
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl
import renteto.randstad_candidates.utils.UtilsDate

@Suppress("TooManyFunctions")
class AvailabilityInteractor @Inject constructor() : OnGetCandidateAvailabilityServiceListener, OnSetCandidateAvailabilityServiceListener {

	@Inject
	lateinit var myProfileRemote: MyProfileRemoteImpl
	/**
	 * The get callbacks read this lateinit, so they throw if they fire before
	 * getCandidateAvailability has set it.
	 */
	private lateinit var onGetCandidateAvailabilityListener: AvailabilityInteractorContract.OnGetCandidateAvailability
	private lateinit var onSetCandidateAvailabilityListener: AvailabilityInteractorContract.OnSetCandidateAvailability
	var isOnGetCandidateAvailabilityInProgress: Boolean = false
		private set

	// Get candidate availability
	fun getCandidateAvailability(listener: AvailabilityInteractorContract.OnGetCandidateAvailability) {
		this.onGetCandidateAvailabilityListener = listener
		isOnGetCandidateAvailabilityInProgress = true
		myProfileRemote.getCandidateAvailability(this)
	}

	override fun onGetCandidateAvailabilityServiceError(errorMessage: String, errorCode: Int) {
		isOnGetCandidateAvailabilityInProgress = false
		onGetCandidateAvailabilityListener.onGetCandidateAvailabilityError(errorMessage, errorCode)
	}

	override fun onGetCandidateAvailabilityServiceSuccess(dto: AvailabilityItemDto?) {
		isOnGetCandidateAvailabilityInProgress = false
		onGetCandidateAvailabilityListener.onGetCandidateAvailabilitySuccess(processCandidateAvailability(dto))
	}

	/**
	 * Builds a new BO; a null dto or schedule leaves every day flag and candidateUpdate at the
	 * BO's defaults.
	 */
	private fun processCandidateAvailability(dto: AvailabilityItemDto?): AvailabilityBO {
		val bo = AvailabilityBO()

		dto?.schedule?.candidateUpdate?.let { bo.candidateUpdate = it }

		dto?.schedule?.let {
			processCandidateDay(0, it.monday, bo)
			processCandidateDay(1, it.tuesday, bo)
			processCandidateDay(2, it.wednesday, bo)
			processCandidateDay(3, it.thursday, bo)
			processCandidateDay(4, it.friday, bo)
			processCandidateDay(5, it.saturday, bo)
			processCandidateDay(6, it.sunday, bo)
		}

		// Complete only when no morning, afternoon or night flag is false.
		bo.complete = when {
			bo.mornings.contains(false) || bo.afternoons.contains(false) || bo.nights.contains(false) -> false
			else -> true
		}
		return bo
	}

	/**
	 * Writes index day of each list, so those lists need at least seven entries; for example,
	 * Monday [1, 3] gives mornings[0] true, afternoons[0] false and nights[0] true, and any day
	 * holding code 4 raises rotation, which is never lowered here.
	 */
	private fun processCandidateDay(day: Int, scheduleDay: MutableList<Int>, bo: AvailabilityBO) {
		bo.mornings[day] = scheduleDay.contains(1)
		bo.afternoons[day] = scheduleDay.contains(2)
		bo.nights[day] = scheduleDay.contains(3)
		if (scheduleDay.contains(4)) {
			bo.rotation = true
		}
	}

	// Set candidate availability
	fun setCandidateAvailability(listener: AvailabilityInteractorContract.OnSetCandidateAvailability, candidateAvailability: AvailabilityBO) {
		this.onSetCandidateAvailabilityListener = listener
		myProfileRemote.putCandidateAvailability(this, processCandidateAvailability(candidateAvailability))
	}

	/**
	 * Reverses the read conversion: each true flag appends its turn code to that day's list,
	 * mornings first, so codes land in ascending order, e.g. Monday morning and night give [1, 3].
	 */
	fun processCandidateAvailability(candidateAvailability: AvailabilityBO): AvailabilityItemDto {
		val dto = AvailabilityItemDto()

		dto.schedule?.candidateUpdate = UtilsDate.availabilityCurrentDateFormatted

		candidateAvailability.mornings.forEachIndexed { i, active -> processCandidateDayTurn(i, active, 1, dto) }

		candidateAvailability.afternoons.forEachIndexed { i, active -> processCandidateDayTurn(i, active, 2, dto) }

		candidateAvailability.nights.forEachIndexed { i, active -> processCandidateDayTurn(i, active, 3, dto) }

		if (candidateAvailability.rotation) dto.processCandidateRotative()

		return dto
	}

	private fun processCandidateDayTurn(dayIndex: Int, active: Boolean, turnCode: Int, dto: AvailabilityItemDto) {
		val day = when (dayIndex) {
			0 -> dto.schedule?.monday
			1 -> dto.schedule?.tuesday
			2 -> dto.schedule?.wednesday
			3 -> dto.schedule?.thursday
			4 -> dto.schedule?.friday
			5 -> dto.schedule?.saturday
			6 -> dto.schedule?.sunday
			else -> null
		}
		// Indices past 6 and inactive turns add nothing.
		if (day != null && active) {
			day.add(turnCode)
		}
	}

	override fun onSetCandidateAvailabilityServiceError(errorMessage: String, errorCode: Int) {
		onSetCandidateAvailabilityListener.onSetCandidateAvailabilityError(errorMessage, errorCode)
	}

	override fun onSetCandidateAvailabilityServiceSuccess() {
		onSetCandidateAvailabilityListener.onSetCandidateAvailabilitySuccess()
	}
}
