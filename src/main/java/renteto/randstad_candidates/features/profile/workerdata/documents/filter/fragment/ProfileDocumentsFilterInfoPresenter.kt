/*
 * Presenter for a document filter screen that keeps the chosen type, year and month and turns them
 * into a DocumentFilterBO for the view. onCreate sets up the view, sets the button states and
 * requests document types from DocumentsInteractorImpl with this presenter as the listener. When
 * the types arrive, onGetDocumentTypesSucess rebuilds the selection text from any stored filter,
 * fills the spinners and preselects the stored values, in that order. After that, spinner
 * callbacks update the fields, onApplyButtonClick sends the built filter, or null, and
 * resetFilters clears everything.
 */
package renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment

import es.randstad.empleo.R
import javax.inject.Inject
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractor
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractorImpl
import renteto.randstad_candidates.model.DocumentFilterBO
import renteto.randstad_candidates.model.DocumentTypesDto
import renteto.randstad_candidates.utils.KUtilsDate
import renteto.randstad_candidates.utils.dialog.RandstadAlertDialogInterface
import renteto.randstad_candidates.utils.enumerables.DialogActionType
import renteto.randstad_candidates.utils.enumerables.MonthsType
import renteto.randstad_candidates.utils.managers.StringManager

class ProfileDocumentsFilterInfoPresenter @Inject constructor()
     : ProfileDocumentsFilterInfoContract.Presenter, RandstadSpinnerInputView.OnSpinnerItemSelected, DocumentsInteractor.OnGetDocumentTypesListener, RandstadAlertDialogInterface.OnRandstadDialogListener {

    /**
     * Selected type's value as a string; an empty string means no type is chosen.
     */
    private var documentTypeId: String = ""
    private var documentTypeText: String = ""
    private var documentYearText: String = ""
    private var documentMonthText: String = ""
    /**
     * Filter passed in through setDocumentFilter; it is used to preload the spinners and counts
     * toward the reset button state.
     */
    private var documentFilterBO: DocumentFilterBO? = null
    private var documentsTypeList = ArrayList<String>()
    private var documentsYearList = listOf<String>()
    private var documentsMonthList = listOf<String>()
    /**
     * Stored in the built DocumentFilterBO so that a year-only interval can be told apart from a
     * month interval when the filter is restored.
     */
    private var monthIsSelected = false
    /**
     * Assigned only in onGetDocumentTypesSucess; setDocumentType, getDocumentType and
     * getDocumentText throw UninitializedPropertyAccessException if they run before that.
     */
    private lateinit var documentsTypes: MutableList<DocumentTypesDto>
    @Inject
    lateinit var view: ProfileDocumentsFilterInfoContract.View
    @Inject
    lateinit var documentsInteractor: DocumentsInteractorImpl
    @Inject
    lateinit var stringManager: StringManager

    override fun onCreate() {

        view.bindActions()
        view.initializeListeners()
        view.getExtras()

        // At this point only documentFilterBO can make this true, so both buttons start enabled
        // only when a filter was set before onCreate.
        view.setResetButtonEnabled(checkFilterValues())
        view.setApplyButtonEnabled(checkFilterValues())

        getDocumentsType()
    }

    /**
     * True when the stored filter or the current selection holds any type, year or month value.
     */
    private fun checkFilterValues(): Boolean = documentFilterBO?.documentTypeId != null || documentTypeId.isNotEmpty() || documentFilterBO?.documentDateInterval?.first != null || documentYearText.isNotEmpty() || documentFilterBO?.documentDateInterval?.second != null || documentMonthText.isNotEmpty()

    override fun onSpinnerItemSelected(currentPosition: Int, inputType: String) {
        spinnerItemSelected(currentPosition, inputType, false)
    }

    /**
     * Finds the spinner by comparing inputType with localized label strings. Position 0 is the
     * blank item, so it selects nothing.
     */
    fun spinnerItemSelected(currentPosition: Int, inputType: String, isSpinnerFilter: Boolean) {
        when {

            inputType == stringManager.getString(R.string.profile_filter_documents_type_form_text) ->
                if (!isBlankItemSelected(currentPosition)) {
                    setDocumentType(currentPosition)
                }

            inputType == stringManager.getString(R.string.profile_filter_documents_year_form_text) -> when {

                !isBlankItemSelected(currentPosition) -> {
                    setDocumentYear(currentPosition)
                    view.enableMonthSpinner(true)
                }

                else -> {
                    view.resetSpinners()
                    view.enableMonthSpinner(false)
                    documentTypeId = ""
                    documentTypeText = ""
                    documentYearText = ""
                    documentMonthText = ""
                    monthIsSelected = false
                }
            }

            inputType == stringManager.getString(R.string.profile_filter_documents_month_form_text) ->
                if (!isBlankItemSelected(currentPosition)) {
                    setDocumentMonth(currentPosition)
                    monthIsSelected = true
                }
        }
        // Apply stays enabled after any selection, including a blank one, so a cleared selection
        // can still be applied.
        view.setResetButtonEnabled(checkFilterValues())
        view.setApplyButtonEnabled(true)
    }

    private fun getDocumentsType() {
        view.showSkeleton()
        documentsInteractor.getDocumentTypes(this)
    }

    override fun onApplyButtonClick() {
        // An empty type becomes null. An empty year gives a (null, null) interval; otherwise
        // KUtilsDate builds the interval from the year and the optional month. If all three parts
        // are null, the view receives null.
        getFilterData(documentTypeId, documentYearText, documentMonthText)
    }

    override fun setDocumentFilter(documentFilter: DocumentFilterBO) {
        documentFilterBO = documentFilter
    }

    private fun getFilterData(documentType: String?, year: String?, month: String?) = view.sendFilterApplied(getDocumentFilter(if (documentType.isNullOrEmpty()) null else documentType, if (year.isNullOrEmpty()) null to null else getIntervalDates(year, month)))

    private fun getDocumentFilter(type: String?, interval: Pair<String?, String?>): DocumentFilterBO? {
        return if (type != null || interval.first != null || interval.second != null) {
            // Missing interval ends are stored as empty strings rather than null.
            DocumentFilterBO(type, Pair(interval.first ?: "", interval.second ?: ""), monthIsSelected)
        } else {
            null
        }
    }

    private fun getIntervalDates(year: String, month: String?) = KUtilsDate.getIntervalDateString(MonthsType.Companion.getList(), year, if (month.isNullOrEmpty()) null else month)

    /**
     * Returns the id text only when a loaded type has that value; a null or 0 id, or one not in
     * the list, gives an empty string.
     */
    private fun getDocumentType(id: Int?) = if (id == null || id == 0) {
        ""
    } else {
        documentsTypes.find { it.value == id }?.value?.toString() ?: ""
    }

    private fun setDocumentType(position: Int) {
        val selectedDocumentType = documentsTypeList[positionWithBlankItemAdded(position)]
        // Spinner position 3 maps to documentsTypes[2]. Position 0 never reaches here because the
        // caller skips the blank item.
        documentTypeId = documentsTypes[position - 1].value.toString()
    }

    override fun resetFilters() {
        view.resetSpinners()
        view.enableMonthSpinner(false)
        view.setResetButtonEnabled(false)
        view.setApplyButtonEnabled(true)
        documentTypeId = ""
        documentTypeText = ""
        documentYearText = ""
        documentMonthText = ""
        monthIsSelected = false
        documentFilterBO = null
    }

    private fun setDocumentYear(position: Int) {
        val selectedDocumentYear = documentsYearList[positionWithBlankItemAdded(position)]
        // Uses the same year list that getYearsSpinner supplied to the spinner, then refills the
        // month spinner for the chosen year.
        documentYearText = KUtilsDate.getDocumentsPayrollSpinnerYears()[position - 1]
        view.setDocumentMonthToSpinner(getMonthSpinner())
    }

    private fun setDocumentMonth(position: Int) {
        val selectedDocumentMonth = documentsMonthList[positionWithBlankItemAdded(position)]
        // documentYearText.toInt() needs a year to be set already; the month spinner is enabled
        // only after a year is chosen.
        documentMonthText = KUtilsDate.getDocumentsPayrollsSpinnerMonths(MonthsType.Companion.getList(), documentYearText.toInt())[position - 1]
    }

    override fun onGetDocumentTypesSucess(documentTypes: ArrayList<DocumentTypesDto>) {
        view.hideSkeleton()
        documentTypes?.toMutableList()?.let {
            documentsTypes = it
        }
        // The text fields must be set before setSpinners and preloadFiltersToSpinner, because
        // getMonthSpinner and the preload calls read documentYearText and the other texts.
        setDocumentFilterText()
        setSpinners()
        preloadFiltersToSpinner(documentFilterBO)
    }

    private fun setDocumentFilterText() {
        documentFilterBO?.let { documentFilter ->
            documentTypeId = getDocumentType(documentFilter.documentTypeId?.toInt())
            documentTypeText = getDocumentText()
            documentYearText = getYearText()
            view.enableMonthSpinner(documentYearText.isNotEmpty())
            // The month is restored only if the stored filter was built with a month selected.
            documentMonthText = if (documentFilterBO?.monthSelected == true) getMonthText() else ""
        }
    }

    private fun setSpinners() {
        view.setDocumentTypeToSpinner(getTypesSpinner())
        view.setDocumentYearToSpinner(getYearsSpinner())
        // With no stored filter the month spinner is left unfilled. With a stored filter but no
        // year, getMonthSpinner returns an empty list.
        if (documentFilterBO != null) {
            view.setDocumentMonthToSpinner(getMonthSpinner())
        }
    }

    private fun preloadFiltersToSpinner(documentFilter: DocumentFilterBO?) {
        if (documentFilter?.documentTypeId != null) {
            view.setPreloadType(documentTypeText)
        }

        if (documentFilter?.documentDateInterval != null) {
            view.setPreloadYear(documentYearText)
        }

        // Preselects a month only when one was restored and the stored filter has an interval.
        if (documentMonthText.isNotEmpty() && documentFilter?.documentDateInterval != null) {
            view.setPreloadMonth(documentMonthText)
        }
    }

    /**
     * Matches the stored type id against the loaded types' values; no match gives an empty name.
     */
    private fun getDocumentText(): String = documentsTypes.find { it.value == documentFilterBO?.documentTypeId?.toInt() }?.name ?: ""

    /**
     * Takes the text before the first hyphen of the interval start as the year.
     */
    private fun getYearText(): String = documentFilterBO?.documentDateInterval?.first?.let {
        it.substringBefore("-")
    }.orEmpty()

    /**
     * Reads the number between the first and last hyphens of the interval end as a 1-based month.
     * A middle part of 4 selects element 3 of the MonthsType list. Text that is not a number makes
     * toInt throw.
     */
    private fun getMonthText(): String = documentFilterBO?.documentDateInterval?.second?.substringAfter("-")?.substringBeforeLast("-")?.toInt()?.let { MonthsType.Companion.getList()[it - 1] } ?: ""

    /**
     * Kept in the same order as documentsTypes, so spinner position minus one indexes both lists.
     */
    private fun getTypesSpinner(): ArrayList<String> {
        val documentsTypesText = arrayListOf<String>()
        documentsTypes.forEach { documentsTypesText.add(it.name) }
        documentsTypeList = documentsTypesText
        return documentsTypesText
    }

    private fun getYearsSpinner(): List<String> {
        documentsYearList = KUtilsDate.getDocumentsPayrollSpinnerYears()
        return documentsYearList
    }

    /**
     * Caches the month list for the current year; with no year it returns an empty list and leaves
     * the cache unchanged.
     */
    private fun getMonthSpinner(): List<String> {
        return if (documentYearText.isNotEmpty()) {
            KUtilsDate.getDocumentsPayrollsSpinnerMonths(MonthsType.Companion.getList(), documentYearText.toInt()).also { documentsMonthList = it }
        } else {
            arrayListOf()
        }
    }


    /**
     * Position 0 is the blank first item every spinner shows.
     */
    private fun isBlankItemSelected(currentPosition: Int) = currentPosition == 0
    // Spinners show a blank first item, so data indexes are shifted by one
    private fun positionWithBlankItemAdded(currentPosition: Int) = currentPosition - 1
    /**
     * Only a BACK action navigates back; every other action type is ignored.
     */
    override fun onRandstadActionDialogListener(actionType: DialogActionType?) {
        when (actionType) {
            DialogActionType.BACK -> view.navigateBack()
            else -> {}
        }
    }
}
