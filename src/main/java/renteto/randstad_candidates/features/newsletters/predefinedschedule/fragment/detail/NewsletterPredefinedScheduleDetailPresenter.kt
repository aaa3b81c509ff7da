/*
 * Presenter for a screen that edits a predefined work schedule. It works either on one day, picked
 * by index, or on a template that is copied onto several checked weekdays. The screen is built in
 * onResume: the view supplies its extras, the template or day is chosen, and then texts, buttons
 * and the concept list are set. The schedule DTO is shared with the view and changed in place. On
 * save, the edited values are written into it and handed back through setScheduleUpdated.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail

import android.text.TextUtils

import com.google.android.material.timepicker.MaterialTimePicker

import es.randstad.empleo.R
import javax.inject.Inject

import kotlin.math.roundToLong

import renteto.randstad_candidates.databinding.FragmentNewsletterPredefinedDetailBinding
import renteto.randstad_candidates.model.newsletters.ContractScheduleDetailConceptDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractResultDto
import renteto.randstad_candidates.model.newsletters.NewsletterContractScheduleDetailsDto
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.enumerables.ConceptHoursType
import renteto.randstad_candidates.utils.enumerables.ContractType

class NewsletterPredefinedScheduleDetailPresenter @Inject constructor() : NewsletterPredefinedScheduleDetailContract.Presenter {

	/**
	 * All UI reads and writes go through this injected view.
	 */
	@Inject
	internal lateinit var predefinedDetailView: NewsletterPredefinedScheduleDetailContract.View
	/**
	 * Set by onBindNewsletterPredefinedScheduleDetailAdapter; it must be bound before onResume or
	 * setDontWorkView calls notifyAdapter.
	 */
	lateinit var adapter: NewsletterPredefinedScheduleDetailContract.NewsletterPredefinedScheduleAdapter

	/**
	 * -1 selects list mode; any other value is used as an index into
	 * schedule.contractScheduleDetails.
	 */
	private var day: Int = -1
	// Placeholder shown when no hour is set
	private val emptyHour: String = "0000"
	/**
	 * Toggled by the checkbox; onSaveButtonClicked uses it to choose between clearing days and
	 * writing hours.
	 */
	private var dontWork: Boolean = false
	private var breakhour: Float = 0F
	/**
	 * Filled from the view at save time in list mode only; entry i refers to
	 * contractScheduleDetails[i].
	 */
	private lateinit var repetitionDays: BooleanArray
	private lateinit var beghour: String
	lateinit var endhour: String
	lateinit var schedule: NewsletterContractResultDto
	/**
	 * In day mode this is the schedule's own entry; in list mode it is the day whose values fill
	 * the form.
	 */
	private lateinit var scheduleDay: NewsletterContractScheduleDetailsDto
	private lateinit var scheduleDayCopy: NewsletterContractScheduleDetailsDto
	/**
	 * In day mode this is the day's own concept list, so edited hours land straight in the
	 * schedule; in list mode it holds copies.
	 */
	lateinit var scheduleConcepts: ArrayList<ContractScheduleDetailConceptDto>
	lateinit var fragmentBinding: FragmentNewsletterPredefinedDetailBinding

	/**
	 * The extras must come first, because isDayEdition and schedule are read by every later step,
	 * and initializeScreen must set scheduleDay before setTexts reads its weekDay.
	 */
	override fun onResume() {
		predefinedDetailView.getExtras()
		initializeScreen()
		predefinedDetailView.initializeButtons()
		setTexts()
		predefinedDetailView.initializeUi()
		if (isLaborableDay(scheduleDay)) {
			adapter.notifyAdapter()
		}
	}

	private fun isDayEdition(): Boolean = day != -1

	/**
	 * Monthly contracts use the worked flag; other types count a day as laborable only when both
	 * hours are non-empty, so begHour "0800" with a null endHour is not laborable.
	 */
	private fun isLaborableDay(dto: NewsletterContractScheduleDetailsDto): Boolean =
		if (schedule.timesheetTypeId == ContractType.TYPE_MONTH.type) {
			dto.workedChk
		} else {
			!dto.begHour.isNullOrEmpty() && !dto.endHour.isNullOrEmpty()
		}

	/**
	 * Day mode puts the weekday name in the title; list mode passes fixed text.
	 */
	private fun setTexts() {
		predefinedDetailView.setMessageText(
			if (isDayEdition()) R.string.newsletter_predefined_detail_day_explanation else R.string.newsletter_predefined_detail_list_explanation
		)
		if (isDayEdition()) {
			predefinedDetailView.setColouredTitle(
				R.string.newsletter_predefined_detail_day_title,
				KUtilsDate.getDayFromNumberDay(scheduleDay.weekDay)
			)
		} else {
			predefinedDetailView.setColouredTitle(R.string.newsletter_predefined_detail_list_title, "nuevo horario")
		}
		predefinedDetailView.setCheckBoxText(
			if (isDayEdition())
				R.string.newsletter_predefined_dont_work_detail_day_text
			else
				R.string.newsletter_predefined_dont_work_detail_list_text
		)
	}

	private fun initializeScreen() {
		if (isDayEdition()) {
			setDetailScreen()
		} else {
			setListFirstFilledSchedule()
		}
	}

	/**
	 * The first laborable entry becomes the template; if there is none, the first entry is used
	 * and the screen starts in the don't-work state. An empty details list makes first() throw.
	 */
	private fun setListFirstFilledSchedule() {
		if (schedule.contractScheduleDetails.firstOrNull { isLaborableDay(it) } != null) {
			scheduleDay = schedule.contractScheduleDetails.first { isLaborableDay(it) }
		} else {
			scheduleDay = schedule.contractScheduleDetails.first()
			dontWork = true
			setDontWorkView()
		}
		scheduleDayCopy = scheduleDay.copy(
			begHour = scheduleDay.begHour,
			endHour = scheduleDay.endHour,
			breakHours = scheduleDay.breakHours,
			workedChk = scheduleDay.workedChk,
			contractScheduleDetailConcepts = scheduleDay.contractScheduleDetailConcepts
		)
		// A new list of copies of the template day's concepts, so editing an hour changes that day
		// only when it is saved as one of the repetition days.
		scheduleConcepts = ArrayList(scheduleDayCopy.contractScheduleDetailConcepts.map { it.copy() })
		setListScreen()
	}

	/**
	 * The week selector is hidden because only this one day is saved.
	 */
	private fun setDetailScreen() {
		scheduleDay = schedule.contractScheduleDetails[day]
		dontWork = !isLaborableDay(scheduleDay)
		predefinedDetailView.setWeekSelectorVisible(false)

		scheduleConcepts = schedule.contractScheduleDetails[day].contractScheduleDetailConcepts
		if (!dontWork) {
			loadConceptList()
		} else {
			setDontWorkView()
		}
	}

	private fun loadConceptList() {
		predefinedDetailView.initializeAdapter()
	}

	private fun setListScreen() {
		predefinedDetailView.setWeekSelectorVisible(true)
		loadConceptList()
	}

	/**
	 * firstOrNull { it } yields true when any day is checked and null otherwise. In list mode,
	 * saving is therefore enabled only when at least one day is checked, for example [false, true,
	 * false, ...]; in day mode it is always enabled.
	 */
	override fun onViewClicked() {
		val repetitionDays = predefinedDetailView.getRepetitionDays()
		if (!isDayEdition() && repetitionDays.firstOrNull { it } == true) {
			predefinedDetailView.setSaveButtonEnabled(true)
		} else if (!isDayEdition() && repetitionDays.firstOrNull { it } == false) {
			predefinedDetailView.setSaveButtonEnabled(false)
		} else if (!isDayEdition() && repetitionDays.firstOrNull { it } == null) {
			predefinedDetailView.setSaveButtonEnabled(false)
		} else {
			predefinedDetailView.setSaveButtonEnabled(true)
		}
	}

	override fun showPicker(picker: MaterialTimePicker) {
		predefinedDetailView.showPicker(picker)
	}

	override fun setPredefinedDay(day: Int) {
		this.day = day
	}

	override fun setPredefinedList(result: NewsletterContractResultDto) {
		schedule = result
	}

	override fun onBindNewsletterPredefinedScheduleDetailAdapter(newsletterPredefinedScheduleDetailAdapter: NewsletterPredefinedScheduleDetailAdapter) {
		adapter = newsletterPredefinedScheduleDetailAdapter
	}

	override fun getAdapterItemCount(): Int = scheduleConcepts.size

	/**
	 * Writes into the shared concept item, then re-checks the save button.
	 */
	override fun updateReportedConceptValue(hours: Float, position: Int) {
		scheduleConcepts[position].hours = hours
		onViewClicked()
	}

	override fun onBindNewsletterPredefinedScheduleDetailConceptViewHolderAtPosition(newsletterPredefinedScheduleConceptViewHolder: NewsletterPredefinedScheduleDetailAdapter.NewsletterPredefinedScheduleConceptViewHolder, position: Int) {
		newsletterPredefinedScheduleConceptViewHolder.setConcept(scheduleConcepts[position])
	}

	/**
	 * Stores the binding for later use by setDontWorkView; list mode chooses the template again
	 * before the fields are filled from it.
	 */
	override fun setHoursBinding(binding: FragmentNewsletterPredefinedDetailBinding) {
		fragmentBinding = binding
		if (isDayEdition()) {
			setBinding(binding, false)
		} else {
			setListFirstFilledSchedule()
			setBinding(binding, true)
		}
	}

	private fun setBinding(binding: FragmentNewsletterPredefinedDetailBinding, isList: Boolean) {
		setBegHour(binding, isList)
		setEndHour(binding, isList)
		setBreakHour(binding, isList)
	}

	override fun onDontWorkCheck() {
		dontWork = !dontWork
		setDontWorkView()
	}

	/**
	 * Unchecking don't-work fills the hour fields again from fragmentBinding, so setHoursBinding
	 * must have run first.
	 */
	private fun setDontWorkView() {
		predefinedDetailView.setDontWorkCheckImage(dontWork)
		predefinedDetailView.setConceptsVisibility(!dontWork)
		if (!dontWork) {
			setBinding(fragmentBinding, true)
			loadConceptList()
			adapter.notifyAdapter()
		}
	}

	/**
	 * List mode shows the template's start hour or the emptyHour placeholder; day mode passes the
	 * day's raw value, which may be null.
	 */
	private fun setBegHour(binding: FragmentNewsletterPredefinedDetailBinding, isList: Boolean) {
		predefinedDetailView.setReportTimeTitle(binding.predefinedBeghour, R.string.newsletter_predefined_detail_beg_title)
		predefinedDetailView.setReportTimeHint(
			binding.predefinedBeghour, if (isList)
				getCorrectBegHour()
			else
				schedule.contractScheduleDetails[day].begHour
		)
		predefinedDetailView.setReportTimeTime(
			binding.predefinedBeghour, if (isList)
				getCorrectBegHour()
			else
				schedule.contractScheduleDetails[day].begHour
		)
	}

	private fun getCorrectBegHour(): String =
		if (!scheduleDay.begHour.isNullOrEmpty()) {
			// The non-empty check above means the "" fallback only satisfies the nullable type.
			scheduleDay.begHour ?: ""
		} else {
			emptyHour
		}

	private fun setEndHour(binding: FragmentNewsletterPredefinedDetailBinding, isList: Boolean) {
		predefinedDetailView.setReportTimeTitle(binding.predefinedEndhour, R.string.newsletter_predefined_detail_end_title)
		predefinedDetailView.setReportTimeHint(
			binding.predefinedEndhour, if (isList)
				getCorrectEndHour()
			else
				schedule.contractScheduleDetails[day].endHour
		)
		predefinedDetailView.setReportTimeTime(
			binding.predefinedEndhour, if (isList)
				getCorrectEndHour()
			else
				schedule.contractScheduleDetails[day].endHour
		)
	}

	private fun getCorrectEndHour(): String =
		if (!scheduleDay.endHour.isNullOrEmpty()) {
			scheduleDay.endHour ?: ""
		} else {
			emptyHour
		}

	/**
	 * List mode uses the placeholder as the hint; the value is always given with the HOURS unit
	 * code.
	 */
	private fun setBreakHour(
		binding: FragmentNewsletterPredefinedDetailBinding,
		isList: Boolean
	) {
		predefinedDetailView.setReportConceptTitle(
			binding.predefinedBreakhours,
			R.string.newsletter_predefined_detail_pause_title
		)
		predefinedDetailView.setReportConceptHint(
			binding.predefinedBreakhours, if (isList)
				emptyHour
			else
				schedule.contractScheduleDetails[day].breakHours.toString()
		)
		predefinedDetailView.setReportConceptTime(
			binding.predefinedBreakhours, if (isList)
				getCorrectBreakHour()
			else
				schedule.contractScheduleDetails[day].breakHours, ConceptHoursType.HOURS.code.toString()
		)
	}

	/**
	 * Returns the template's break hours, with 0 when none are set.
	 */
	private fun getCorrectBreakHour(): Float =
		if (scheduleDay.breakHours != 0F) {
			scheduleDay.breakHours
		} else {
			0F
		}

	/**
	 * In list mode the checked days are read first, because both save paths index by them; the
	 * same mutated schedule object is then passed back to the view.
	 */
	override fun onSaveButtonClicked() {
		if (!isDayEdition()) {
			repetitionDays = predefinedDetailView.getRepetitionDays()
		}
		if (dontWork) {
			checkIfDoesntWork()
			predefinedDetailView.setScheduleUpdated(schedule)
		} else {
			getPredefinedSchedule()
			predefinedDetailView.setScheduleUpdated(schedule)
		}
	}

	/**
	 * Form values are read once and reused for every target day. For example, with repetitionDays
	 * [true, false, true, ...], entries 0 and 2 are overwritten. Day mode, or an empty array,
	 * writes only contractScheduleDetails[day].
	 */
	private fun getPredefinedSchedule() {
		beghour = predefinedDetailView.getBegHour()
		endhour = predefinedDetailView.getEndHour()
		breakhour = predefinedDetailView.getBreakHour()
		if (!isDayEdition() && repetitionDays.isNotEmpty()) {
			var i = 0
			for (dto in schedule.contractScheduleDetails) {
				if (repetitionDays[i]) {
					formatPredefined(dto)
				}
				i++
			}
		} else {
			formatPredefined(schedule.contractScheduleDetails[day])
		}
	}

	private fun formatPredefined(dto: NewsletterContractScheduleDetailsDto) {
		dto.begHour = beghour
		dto.endHour = endhour
		// Round the break hours to two decimals
		dto.breakHours = (breakhour * 100).roundToLong() / 100.0F
		// Setting the flag makes the day count as laborable for monthly contracts too.
		dto.workedChk = true
		setScheduleConcepts(dto, scheduleConcepts)
	}

	/**
	 * Values are copied field by field into the day's existing concept objects by position, so the
	 * target list needs at least as many items as the edited list.
	 */
	private fun setScheduleConcepts(dto: NewsletterContractScheduleDetailsDto, list: ArrayList<ContractScheduleDetailConceptDto>) {
		list.forEachIndexed { i, concept ->
			dto.contractScheduleDetailConcepts[i].conceptUseId = concept.conceptUseId
			dto.contractScheduleDetailConcepts[i].conceptId = concept.conceptId
			dto.contractScheduleDetailConcepts[i].description = concept.description
			dto.contractScheduleDetailConcepts[i].hours = concept.hours
			dto.contractScheduleDetailConcepts[i].maxConceptAmount = concept.maxConceptAmount
		}
	}

	private fun checkIfDoesntWork() {
		if (dontWork && isDayEdition()) {
			formatDontWorkDay()
		} else if (dontWork && !isDayEdition()) {
			formatDontWorkList()
		}
	}

	/**
	 * Clears each checked day; weekDay is set from the position, so index 0 becomes 1.
	 */
	private fun formatDontWorkList() {
		schedule.contractScheduleDetails.forEachIndexed { i, dto ->
			if (repetitionDays[i]) {
				dto.begHour = null
				dto.endHour = null
				dto.workedChk = false
				dto.breakHours = 0F
				dto.weekDay = (i + 1)
				dto.contractScheduleDetailConcepts.forEach { concept ->
					concept.hours = 0F
				}
			}
		}
	}

	/**
	 * Clears the single edited day in place, with the same resets as the list path.
	 */
	private fun formatDontWorkDay() {
		schedule.contractScheduleDetails[day].apply {
			begHour = null
			endHour = null
			workedChk = false
			breakHours = 0F
			weekDay = weekDay
			contractScheduleDetailConcepts.forEach { concept ->
				concept.hours = 0F
			}
		}
	}

	/**
	 * Every row in the adapter uses the same layout.
	 */
	override fun getItemType(position: Int) = R.layout.newsletter_report_time_view
}
