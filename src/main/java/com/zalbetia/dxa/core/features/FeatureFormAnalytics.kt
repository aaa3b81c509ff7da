package com.zalbetia.dxa.core.features

import android.content.res.Resources
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Switch

import androidx.core.view.descendants

import com.zalbetia.dxa.common.entity.CollectionType
import com.zalbetia.dxa.common.entity.DXACollectionFieldView
import com.zalbetia.dxa.common.entity.DXACollectionFieldViewError
import com.zalbetia.dxa.common.entity.DXACollectionFormMeta
import com.zalbetia.dxa.common.entity.DXACollectionFormView
import com.zalbetia.dxa.common.entity.DXACollectionFormViewError
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.entity.FieldViewError
import com.zalbetia.dxa.common.entity.FormElement
import com.zalbetia.dxa.common.entity.FormMeta
import com.zalbetia.dxa.common.entity.FormView
import com.zalbetia.dxa.common.entity.FormViewError
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.common.enums.FormElementType
import com.zalbetia.dxa.common.enums.FormTrackingType
import com.zalbetia.dxa.common.enums.LogLevel
import com.zalbetia.dxa.common.extensions.hasFormElementType
import com.zalbetia.dxa.common.internal.logic.providers.ActivityProvider
import com.zalbetia.dxa.common.log.DXALogger
import com.zalbetia.dxa.core.DXASdkCore
import com.zalbetia.dxa.core.customerconsent.ValidateCustomerConsents
import com.zalbetia.dxa.core.form.BaseFormElement
import com.zalbetia.dxa.core.form.FormCheckboxElement
import com.zalbetia.dxa.core.form.FormEditTextElement
import com.zalbetia.dxa.core.form.FormRadioButtonElement
import com.zalbetia.dxa.core.form.FormSeekBarElement
import com.zalbetia.dxa.core.form.FormSwitchElement
import com.zalbetia.dxa.core.screen.ValidateScreenConsents
import com.zalbetia.dxa.data.datasource.impl.screen.ScreenMemoryDataSource
import com.zalbetia.dxa.data.repository.CollectionRepository

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This feature allows to track forms analytics such as form changes,
 * value inserted on form elements, form submissions too.
 *
 * Form analytics are mapped into the following DXA entities:
 * [DXACollectionFormMeta]
 * [DXACollectionFormView]
 * [DXACollectionFormViewError]
 * [DXACollectionFieldView]
 * [DXACollectionFieldViewError]
 */
internal class FeatureFormAnalytics(
    /**
     * Main SDK
     */
    private val coreSdk: DXASdkCore,

    /**
     * Scope in which all coroutines created in the context of this SDK session will be launched.
     */
    private val sdkSession: CoroutineScope,

    /**
     * Store a map containing screen information from the current SDK session
     */
    private val screenInfoDataSource: ScreenMemoryDataSource,

    /**
     * Use case to verify customer consents
     */
    private val validateCustomerConsents: ValidateCustomerConsents,

    /**
     * Use case to verify screen consents
     */
    private val validateScreenConsents: ValidateScreenConsents,

    /**
     * Data repository that allows to save SDK data in the DXA storage
     */
    private val collectionRepository: CollectionRepository,
) {

    /**
     * Type of form tracking type which the instrumenter has to be provided in order to
     * track forms.
     *
     * @see FormTrackingType.ALL
     */
    internal var formTrackingType = FormTrackingType.NONE

    /**
     * List of forms to be tracked according to screen names (identification)
     */
    internal var formsToBeTracked = listOf<String>()

    /**
     * Map that stores forms that are being tracked by the SDK
     */
    private val formMetaMap = mutableMapOf<String, FormMeta>()

    /**
     * Map that stores views from each existing form in the views
     */
    private val formViewMap = mutableMapOf<String, FormView>()

    /**
     * Map of input fields of (key)-> form and (values) -> input
     */
    private val fieldViewMap = mutableMapOf<String, List<FieldView>>()

    /**
     * Form errors
     */
    private val formViewErrorMap = mutableMapOf<String, FormViewError>()

    /**
     * Field errors per form
     */
    private val fieldViewErrorMap = mutableMapOf<String, List<FieldViewError>>()

    /**
     * Map of TextWatcher objects so they can be disabled when having to scan
     * whether they need to be added again or not
     */
    private val textWatcherMap = mutableMapOf<String, TextWatcher?>()

    /**
     * Count of resource names per screen, used by [getResourceName] to
     * number duplicated form fields.
     */
    private val formResourcesNames = mutableMapOf<String, MutableMap<String, Int>?>()

    /**
     * Store every form for each screen (raw View)
     * NOTE: Currently used to identify the existing view elements in the system and not
     * dismiss all of them whenever an activity detects a change.
     */
    private val formViews = mutableMapOf<String, MutableList<View>>()

    /**
     * Update a FieldView which has been submitted.
     *
     * @param view
     */
    private fun submitForm(view: FieldView) {
        // Bump the submission count. saveFormInformation only persists field views whose `in` is
        // above zero, so a field reaches storage only after passing through here at least once.
        view.`in` = view.`in` + 1
        view.co = 1
    }

    /**
     * On form submission, the instrumenter has to call this function (1).
     * This function grabs every tracked form into a map and iterates all fields
     * in order to call a form submission to update and record these form views into memory to
     * later save them into the DXA repository.
     *
     * Refer to (1)
     * [sendFormSubmission]
     * [sendFormSubmission]
     */
    fun sendFormSubmission() {
        // Falls back to 0L when no screen has been recorded yet. The consent check below then runs
        // against an empty screen name.
        val screenId = screenInfoDataSource.get()?.keys?.lastOrNull() ?: 0L

        // Nothing is marked submitted without customer consent for experience data.
        if (validateCustomerConsents.canCollectExperienceData()) {
            val screen = screenId.let { screenInfoDataSource.get(it) }
            val screenName = screen?.name ?: ""

            if (validateScreenConsents.acceptAnalyticsForScreen(screenName)) {
                DXALogger.default.log(getMessage("sendFormSubmission"))
                // The consent check uses the screen under the last key, but the form is looked up
                // by the name of the last stored value. Forms are keyed by screen name throughout
                // this class.
                val currentScreenKey =
                    screenInfoDataSource.get().values.lastOrNull()?.name ?: null
                // A null name means no screen is recorded, so there is no form to submit.
                if (currentScreenKey != null) {
                    submitForm(currentScreenKey)
                }
            }
        }
    }

    /**
     * This method currently serves as a way to update a [FormView] that wrapped
     * from each [FieldView] into its [FormView].
     *
     * Form view represents a state of every [FieldView] associated to each of the forms
     * being tracked by the SDK.
     *
     * @param screenName String
     * @param fieldViewSelector String
     *
     * Refer to (1)
     * [FeatureFormAnalytics.sendFormSubmission]
     */
    private fun submitForm(screenName: String, fieldViewSelector: String? = null) {
        DXALogger.default.log(getMessage("submitForm"))

        // Flags apply to the whole form, even when only one field triggered the submission. A
        // screen that addForm never saw has no FormView, and these assignments do nothing.
        with(formViewMap) {
            this[screenName]?.su = 1
            this[screenName]?.igEr = 1
        }

        // With a selector, only the field whose `s` matches is marked. A selector that matches
        // nothing marks no field, but the form view is still saved below.
        if (fieldViewSelector != null) {
            getView(screenName, fieldViewSelector)?.let {
                submitForm(
                    view = it
                )
            }
        } else {
            // Without a selector, every field registered for the screen counts as submitted.
            this.fieldViewMap[screenName]?.forEach {
                submitForm(
                    view = it
                )
            }
        }

        // Persists asynchronously on the IO dispatcher. The maps are read there later, not copied
        // here.
        saveFormInformation(screenName = screenName)

        DXALogger.default.log(getMessage("trackFormInformation", mutableMapOf("formMetaMap" to formMetaMap.toString())))
        DXALogger.default.log(getMessage("trackFormInformation", mutableMapOf("formViewMap" to formViewMap.toString())))
        DXALogger.default.log(getMessage("trackFormInformation", mutableMapOf("fieldViewMap" to fieldViewMap.toString())))

        DXALogger.default.log(
            message = "Save the correct submission of the form",
            level = LogLevel.CUSTOMER)
    }

    /**
     * Record a form submission triggered by the field with the given selector.
     *
     * @param triggerElementSelector String
     */
    fun sendFormSubmission(triggerElementSelector: String) {
        val screenId = screenInfoDataSource.get()?.keys?.lastOrNull() ?: 0L

        if (validateCustomerConsents.canCollectExperienceData()) {
            val screen = screenId.let {
                screenInfoDataSource.get(it)
            }
            val screenName = screen?.name ?: ""

            if (validateScreenConsents.acceptAnalyticsForScreen(screenName)) {
                DXALogger.default.log(getMessage("sendFormSubmission"))
                val currentScreenKey =
                    screenInfoDataSource.get().values.lastOrNull()?.name ?: null
                if (currentScreenKey != null) {
                    // The selector is compared with FieldView.s, the name built by
                    // getResourceName, e.g. "id_email1".
                    submitForm(currentScreenKey, triggerElementSelector)
                }
            }
        }
    }

    /**
     * Track the form
     * @param screenName String
     */
    internal fun addForm(screenName: String) {
        DXALogger.default.log(getMessage("addForm"))

        // The first call for a screen builds its meta, counter map and form view. Later calls,
        // such as after a scroll, only rescan for views not seen yet.
        if (!formMetaMap.containsKey(screenName)) {
            val formName = screenName
            //build form meta
            val formMeta =
                with(FormMeta()) {
                    // For screen "Checkout", both selector and name become "form-for-Checkout".
                    s = "form-for-$formName"
                    n = "form-for-$formName"
                    e = mutableListOf()
                    ht = 1
                    h = screenName
                    this
                }
            formMetaMap[formName] = formMeta

            // Must be set before findFormElements, because getResourceName → increment requires a
            // non-null counter map for the screen.
            formResourcesNames[formName] = mutableMapOf()

            formViewMap[screenName] =
                with(FormView()) {
                    h = screenName
                    this
                }

            // The scan also needs formMetaMap[screenName] present, since each element is appended
            // to its `e` list.
            findFormElements(screenName, formMeta)
        } else {
            DXALogger.default.log(getMessage("addForm scroll"))
            //scroll
            formMetaMap[screenName]?.let {
                // Rescan with the existing meta. Views already in formViews are skipped, so fields
                // and name counters are not duplicated.
                findFormElements(screenName, it)
            }
        }

        DXALogger.default.log(
            getMessage("Form views", mutableMapOf(
                "count" to formViews.size,
                "views" to formViews.toString()
            ))
        )
    }

    /**
     * Enable the corresponding listeners for the view having in mind the
     * UI type (Button, EditText, etc) they belong to
     *
     * @param fieldView FieldView
     * @param v View
     */
    private fun enableFieldViewListeners(
        fieldView: FieldView,
        v: View
    ) {
        val logger = DXALogger.default
        logger.log(getMessage(
            method = "enableFieldViewListeners",
            params = mutableMapOf(
                "fieldView" to fieldView.toString(),
                "type" to v.hasFormElementType(),
            )
        ))

        // The element type decides which listener wrapper is attached. Any unmatched type only
        // gets a focus-change listener.
        when (v.hasFormElementType()) {
            FormElementType.TEXT.value -> {
                val formEditTextElement = FormEditTextElement(
                    view = v,
                    fieldView = fieldView,
                    textWatcherMap = textWatcherMap,
                    logger = logger
                )

                // The shared textWatcherMap is passed in so the watcher can be found and removed
                // later. removeFieldViewListeners looks it up by the field's selector.
                formEditTextElement.enableListeners()
            }

            FormElementType.CHECKBOX.value -> {
                val formCheckboxElement = FormCheckboxElement(
                    view = v,
                    fieldView = fieldView,
                    logger = logger
                )

                formCheckboxElement.enableListeners()
            }

            FormElementType.SWITCH.value -> {
                val formSwitchElement = FormSwitchElement(
                    view = v,
                    fieldView = fieldView,
                    logger = logger
                )

                formSwitchElement.enableListeners()
            }

            FormElementType.SEEK_BAR.value -> {
                val formSeekBarElement = FormSeekBarElement(
                    view = v,
                    fieldView = fieldView,
                    logger = logger
                )

                formSeekBarElement.enableListeners()
            }

            FormElementType.RADIO_BUTTON.value -> {
                val formRadioButtonElement = FormRadioButtonElement(
                    view = v,
                    fieldView = fieldView,
                    logger = logger
                )

                formRadioButtonElement.enableListeners()
            }

            else -> {
                val baseFormElement = BaseFormElement<String>(
                    view = v,
                    fieldView = fieldView,
                    logger = logger
                )

                // Types with no specific wrapper are tracked by focus changes alone.
                baseFormElement.enableFocusChangeListener()
            }
        }
    }

    /**
     * Removes those views who are not form elements
     * @param views List<View>
     * @return List<View>
     */
    private fun filterAreFormViews(views: List<View>): List<View> =
        views.filter {
            // A visibility of 0 is View.VISIBLE, so GONE and INVISIBLE views are not tracked. They
            // can be picked up by a later rescan once they show.
            it.hasFormElementType() !== FormElementType.OTHER.value && it.visibility == 0
        }

    /**
     * Scan views recursively to find every form input element.
     * @param screenName String
     * @param formMeta FormMeta
     */
    private fun findFormElements(
        screenName: String,
        formMeta: FormMeta
    ) {
        DXALogger.default.log(getMessage("findFormElements"))
        DXALogger.default.log(getMessage("findFormElements", mutableMapOf(
            "screenName" to screenName,
            "formMeta" to formMeta
        )))

        // Make sure a list exists, so the field views appended below always have a target.
        if (!fieldViewMap.containsKey(screenName)) {
            fieldViewMap[screenName] = mutableListOf()
        }

        // With no current activity, nothing is scanned and the form stays empty until the next
        // call.
        val activity = ActivityProvider.currentActivity
        activity?.let {
            // The decor view's root covers the whole window, so every view in the layout is a
            // candidate.
            val rootView = it.window.decorView.rootView as ViewGroup

            //The following list contains all the elements of each activity's layout
            val viewsList = rootView
                .descendants
                .toList()
                .let {
                    filterAreFormViews(it)
                }

            DXALogger.default.log(getMessage("COUNT VISIBLE FORM ELEMENTS -> ${viewsList.size}"))

            //Iterate through each element in the activity using index to keep the order
            viewsList.forEachIndexed { index, view ->
                DXALogger.default.log(
                    getMessage(
                        "WIDGET " +
                                "CLASS -> ${view::class.simpleName} | ${view::class.qualifiedName}"
                    )
                )
                //Stores every single element from each activity into the map
                val views = formViews.getOrPut(screenName) { mutableListOf() }

                // A View object is registered at most once per screen. This keeps repeated scans
                // from adding duplicate FieldViews or advancing the name counters again.
                if (view !in views) {
                    views.add(view)

                    val formElementType = view.hasFormElementType()
                    val logger = DXALogger.default
                    logger.log(
                        getMessage(
                            method = "findFormElements", mutableMapOf(
                                "activity" to it.javaClass.simpleName,
                                "formElementType" to
                                        formElementType,
                                "view" to view.toString(),
                                "index" to index
                            )
                        )
                    )

                    //Bind each ui element with a "how it was built" entity
                    val formElement = FormElement()
                    formElement.t = formElementType
                    // The name is computed once and shared by the FormElement and its FieldView
                    // (see fView.s below). getView and the text-watcher map both key on this
                    // value.
                    formElement.s = getResourceName(view, screenName, formElementType)
                    formElement.ti = formElement.s

                    logger.log(
                        getMessage(
                            "findFormElements",
                            mutableMapOf("formElement" to formElement.toString())
                        )
                    )

                    //Add each form element to into the FormMeta
                    formMetaMap[screenName]?.e = (formMetaMap[screenName]?.e?.plus(formElement) ?: listOf(formElement)).toMutableList()

                    // `fh` ties the field to its form through the meta's `h`, which addForm set to
                    // the screen name.
                    val fView = FieldView()
                    fView.fh = formMeta.h
                    fView.s = formElement.s
                    fView.view = view
                    // Start time in epoch milliseconds. Field durations and error offsets are
                    // measured from it.
                    fView.st = Date().time

                    logger.log(
                        getMessage(
                            "findFormElements",
                            mutableMapOf("fView" to fView.toString())
                        )
                    )

                    //In the FormView, add all the FieldView entities into the list
                    fieldViewMap[screenName] = fieldViewMap[screenName]?.plus(fView) ?: listOf(fView)

                    //Essential in order to record form interactions
                    enableFieldViewListeners(fView, view)
                    // Re-asserts the meta's `h` as the screen name after each new element.
                    formMetaMap[screenName]?.h = screenName
                }
            }
        }
    }

    /**
     * Display a message -> practical for debugging purpose
     *
     * @param method String
     * @param params MutableMap<String, Any?>
     * @param text String
     * @return String
     */
    private fun getMessage(
        method: String,
        params: MutableMap<String, Any?> = mutableMapOf(),
        text: String = ""
    ): String {
        // Example: getMessage("getView", mutableMapOf("selector" to "id_email1"), "Form") gives "📋
        // FeatureFormAnalytics::getView method called -> Form selector: id_email1 | ".
        var message = "📋 FeatureFormAnalytics::${method} method called"

        // `text` is only appended when there are params, so text passed with an empty map is
        // dropped.
        if (params.isNotEmpty()) {
            message += " -> $text "

            params.forEach {
                message += "${it.key}: ${it.value} | "
            }
        }
        return message
    }

    /**
     * Given an entity (activity or dialog) the resource name is
     * extracted from its resource name ID, this is needed in order to
     * map form element into the map [fieldViewMap]
     *
     * @param view View
     * @param screenName String
     * @param formElementType String
     * @return String
     */
    private fun getResourceName(view: View, screenName: String, formElementType: String): String {
        DXALogger.default.log(getMessage("getResourceName", mutableMapOf("form type" to formElementType)))

        try {
            // Resources throws NotFoundException for an id it cannot resolve, such as a view with
            // no id. That case falls to the catch branch.
            val resourceName = view.resources.getResourceTypeName(view.id) + "_" +
                    view.resources.getResourceEntryName(view.id)
            var resourceNameWrapper: String

            // Numbering starts at 1 per screen and name. Two views with type "id" and entry
            // "email" become "id_email1" and "id_email2".
            increment(formResourcesNames[screenName], resourceName)
            resourceNameWrapper = "$resourceName${formResourcesNames[screenName]?.get(resourceName)}"
            DXALogger.default.log(
                getMessage("getResourceName", mutableMapOf(
                    "resourceName" to resourceNameWrapper,
                    "formResourcesNames" to
                            formResourcesNames.toString()
                ))
            )
            return resourceNameWrapper
        } catch (e: Resources.NotFoundException) {
            /**
             * Views without a resource ID cannot be resolved, so the name is built
             * from the form element type and its count instead.
             */
            DXALogger.default.log(getMessage("getResourceName RESOURCE NOT FOUND!!!!"))

            // Views without a resolvable id are counted per element type in the same counter map.
            // For a type T, they are named "T_1", "T_2", and so on, with an underscore before the
            // number, unlike the resource-name form.
            increment(formResourcesNames[screenName], formElementType)
            val resourceNameWrapper = "$formElementType" + "_${formResourcesNames[screenName]?.get(formElementType)}"

            DXALogger.default.log(getMessage("getResourceName", mutableMapOf(
                "resourceName" to resourceNameWrapper,
                "formResourcesNames" to formResourcesNames.toString()
            )))
            return resourceNameWrapper
        }
    }

    /**
     * Given a FormView, and by using the View selector, the associated FieldView is found in the
     * map.
     *
     * @param screenName String
     * @param fieldViewSelector String
     * @return FieldView?
     */
    private fun getView(screenName: String, fieldViewSelector: String): FieldView? {
        DXALogger.default.log(getMessage("getView"))
        DXALogger.default.log(
            getMessage(
                "getView",
                mutableMapOf("selector" to fieldViewSelector, "screen" to screenName),
                "Form, looking for"
            )
        )
        // The first field with a matching selector wins. Returns null for an untracked screen or
        // an unknown selector.
        return fieldViewMap[screenName]?.firstOrNull { it.s == fieldViewSelector }
    }

    /**
     * Increment form fields counts
     *
     * @param map MutableMap<String, Int>?
     * @param key String
     */
    private fun increment(map: MutableMap<String, Int>?, key: String) {
        // `!!` throws when the screen has no counter map. addForm must have created it, and
        // unTrackForm removes it.
        val count = if (map?.containsKey(key)!!) map[key] else 0
        // An absent key counts as 0, so its first use yields 1.
        map[key] = count!! + 1
    }

    /**
     * Filter a specific FormView to remove every field view listener for each existing
     * [FieldView] in it.
     *
     * @param formViewSelector String
     */
    private fun removeFieldViewListeners(formViewSelector: String) {
        DXALogger.default.log(getMessage("removeFieldViewListeners"))

        // Only screens still present in fieldViewMap are visited. An absent key removes nothing.
        fieldViewMap[formViewSelector]?.forEach { v ->
            val type = v.view?.hasFormElementType()

            when (type) {
                FormElementType.BUTTON.value -> {
                    if (v.view?.hasOnClickListeners()!!) {
                        DXALogger.default.log(
                            getMessage(
                                "removeFieldViewListeners",
                                mutableMapOf("type" to v.view?.hasFormElementType().toString()),
                                "remove OnClickListeners"
                            )
                        )
                        v.view?.setOnClickListener(null)
                    }
                }
                FormElementType.TEXT.value -> {
                    if (v.view?.onFocusChangeListener != null) {
                        DXALogger.default.log(
                            getMessage(
                                "removeFieldViewListeners",
                                mutableMapOf("type" to v.view?.hasFormElementType().toString()),
                                "remove onFocusChangeListener"
                            )
                        )
                        v.view?.onFocusChangeListener = null
                    }
                    // Watchers are matched by the field selector. The entry is dropped after
                    // removal so a later scan can register a fresh watcher.
                    if (textWatcherMap.containsKey(v.s)) {
                        DXALogger.default.log(
                            getMessage(
                                "removeFieldViewListeners",
                                mutableMapOf("type" to v.view?.hasFormElementType().toString()),
                                "remove AfterTextChangedListener"
                            )
                        )
                        (v.view as EditText).removeTextChangedListener(
                            textWatcherMap[v.s]
                        )
                        textWatcherMap.remove(v.s)
                    }
                }
                FormElementType.CHECKBOX.value -> {
                    DXALogger.default.log(
                        getMessage(
                            "removeFieldViewListeners",
                            mutableMapOf("type" to v.view?.hasFormElementType().toString()),
                            "remove OnCheckedChangeListener"
                        )
                    )
                    (v.view as CheckBox).setOnCheckedChangeListener(null)
                }
                FormElementType.SWITCH.value -> {
                    DXALogger.default.log(
                        getMessage(
                            "removeFieldViewListeners",
                            mutableMapOf("type" to v.view?.hasFormElementType().toString()),
                            "remove OnCheckedChangeListener"
                        )
                    )
                    (v.view as Switch).setOnCheckedChangeListener(null)
                }
                FormElementType.SEEK_BAR.value -> {
                    DXALogger.default.log(
                        getMessage(
                            "removeFieldViewListeners",
                            mutableMapOf("type" to v.view?.hasFormElementType().toString()),
                            "remove OnSeekBarChangeListener"
                        )
                    )
                    (v.view as SeekBar).setOnSeekBarChangeListener(null)
                }
                FormElementType.RADIO_BUTTON.value -> {
                    if (v.view?.hasOnClickListeners()!!) {
                        DXALogger.default.log(
                            getMessage(
                                "removeFieldViewListeners",
                                mutableMapOf("type" to v.view?.hasFormElementType().toString()),
                                "remove OnClickListeners"
                            )
                        )
                        v.view?.setOnClickListener(null)
                    }
                }
                else -> {
                    // Types with no specific wrapper only had a focus listener to clear.
                    v.view?.onFocusChangeListener = null
                }
            }
        }
    }

    /**
     * Save the form's data gathered for the given screen into the DXA storage
     *
     * @param screenName String
     */
    private fun saveFormInformation(screenName: String) {
        DXALogger.default.log(getMessage("saveFormInformation"))

        // Runs off the UI thread. It reads the shared maps at execution time, so it sees any
        // changes made after this call.
        sdkSession.launch(coreSdk.dispatchers.io) {
            // Picks the most recent screen with this name. If there is none, nothing is saved,
            // because every record needs a screen id and start time.
            val screen = screenInfoDataSource.get().values.lastOrNull { it.name == screenName }
                ?: return@launch
            val formMetaKey = screen.name

            (formMetaMap[formMetaKey] as? CollectionType as? FormMeta)?.let {
                // Timestamps are relative to the screen start. A screen started at 1_000 and saved
                // at 4_000 (ms) gives 3_000. System.nanoTime() supplies the collection ids.
                collectionRepository.save(
                    screenId = screen.id, collection = DXACollectionFormMeta(
                        id = System.nanoTime(), d = it, o =
                        Date().time - screen.startTime, t = CollectionDataType.FORM_META.value
                    )
                )
            }

            (formViewMap[formMetaKey] as? CollectionType as? FormView)?.let {
                val formView = it
                collectionRepository.save(
                    screenId = screen.id, collection = DXACollectionFormView(
                        id = System.nanoTime(), d = formView, o =
                        Date().time - screen.startTime, t = CollectionDataType.FORM_VIEW.value)
                )
            }

            // Only fields submitted at least once are persisted. Unsubmitted fields stay in memory
            // only.
            fieldViewMap[formMetaKey]?.let { fieldViews ->
                val listAccept = fieldViews.filter { it.`in` > 0 }

                val fieldViewCollection = listAccept.map { field ->
                    if (field.ti == 0L) {
                        // The duration is fixed on the first save only. With st = 10_000 and a
                        // save at 13_500, ti = 3_500 ms, and later saves keep that value.
                        field.et = Date().time
                        field.ti = field.et - field.st
                    }

                    DXACollectionFieldView(
                        id = System.nanoTime(), d = field,
                        o = Date().time - screen.startTime,
                        t = CollectionDataType.FIELD_VIEW.value
                    )
                }
                collectionRepository.saveAll(screenId = screen.id, collections = fieldViewCollection)
            }

            // When no form error was ever recorded, on any screen, both error collections are
            // skipped.
            if (formViewErrorMap.isEmpty()) return@launch

            (formViewErrorMap[formMetaKey] as? CollectionType as? FormViewError)?.let {
                val formViewError = it
                collectionRepository.save(
                    screenId = screen.id, collection = DXACollectionFormViewError(
                        id = System.nanoTime(), d = formViewError,
                        o = Date().time - screen.startTime,
                        t = CollectionDataType.FORM_VIEW_ERROR.value
                    )
                )
            }

            // The field errors for this screen are saved as one batch. They stay in the map, so a
            // later save of the same screen stores them again.
            fieldViewErrorMap[formMetaKey]?.let { fieldViewErrors ->
                val fieldViewErrorCollection = fieldViewErrors.map { error ->
                    DXACollectionFieldViewError(
                        id = System.nanoTime(), d = error,
                        o = Date().time - screen.startTime,
                        t = CollectionDataType.FIELD_VIEW_ERROR.value
                    )
                }
                collectionRepository.saveAll(screenId = screen.id,
                    collections = fieldViewErrorCollection)
            }
        }
    }

    /**
     * Record an error for the given form field view.
     *
     * @param errorMessage String
     * @param selector View
     */
    fun sendFormError(errorMessage: String, selector: View) {
        // The screen is resolved before the consent check. The same lookup feeds the consent check
        // and the formViews lookup below.
        val screenId = screenInfoDataSource.get()?.keys?.lastOrNull() ?: 0L
        val screen = screenId.let { screenInfoDataSource.get(it) }

        if (validateCustomerConsents.canCollectExperienceData()) {
            val screenName = screen?.name ?: ""
            if (validateScreenConsents.acceptAnalyticsForScreen(screenName)) {
                DXALogger.default.log(getMessage("sendFormError"))

                //Use the screen name to retrieve form information
                val currentScreenKey = screenInfoDataSource.get().values.lastOrNull()?.name ?: null

                // The error is recorded only for a View registered by a scan of this screen. Other
                // views are logged and ignored.
                currentScreenKey?.let { formKey ->
                    if (formViews[screenName]?.contains(selector) == true) {
                        //Get FieldView element using the View from the hook
                        val viewEntity = fieldViewMap[formKey]?.single { it.view == selector }

                        DXALogger.default.log(getMessage("sendFormError -> Specified view found in the form", mutableMapOf(
                            "view" to viewEntity.toString(),
                            "view type" to viewEntity?.view?.hasFormElementType().toString()
                        )))

                        //Check if the formViewErrorMap has no entry for this form -> building the FormViewError in case of first error.
                        if (!formViewErrorMap.containsKey(formKey)) {
                            // The FormViewError is built only while this screen has none. Later
                            // errors only add FieldViewErrors.
                            val frmViewError = FormViewError()
                            frmViewError.h = formKey
                            frmViewError.er = 1
                            // Offset from the field's registration in ms, narrowed to Int. With st
                            // = 20_000 and now = 21_250, the offset is 1_250.
                            frmViewError.offset = Date().time.minus(viewEntity?.st!!).toInt()
                            formViewErrorMap[formKey] = frmViewError
                        }

                        // single() throws unless exactly one FieldView wraps the view, so
                        // viewEntity is non-null by this point.
                        val fieldViewError = FieldViewError()
                        fieldViewError.fh = formMetaMap[formKey]?.h
                        fieldViewError.s = viewEntity?.s
                        fieldViewError.erStr = errorMessage
                        fieldViewError.er = 1
                        fieldViewError.offset = Date().time.minus(viewEntity?.st!!).toInt()
                        // Errors accumulate per screen in arrival order. Duplicates are kept.
                        fieldViewErrorMap[formKey] = fieldViewErrorMap[formKey]?.plus(fieldViewError) ?: listOf(fieldViewError)

                        DXALogger.default.log(
                            message = "Save an error in the form",
                            level = LogLevel.CUSTOMER
                        )

                        DXALogger.default.log(getMessage("sendFormError", mutableMapOf("formViewErrorMap" to formViewErrorMap.toString())))
                        DXALogger.default.log(getMessage("sendFormError", mutableMapOf("fieldViewErrorMap" to fieldViewErrorMap.toString())))
                    } else DXALogger.default.log(getMessage("sendFormError -> \uD83D\uDD3AERROR\uD83D\uDD3B: Specified view not found in the form!!!"))
                }

                // Reporting an error also submits the whole form. That marks every field and
                // persists the form together with its error maps.
                DXALogger.default.log(getMessage("sendFormSubmission"))
                if (currentScreenKey != null) {
                    submitForm(currentScreenKey)
                }
            }
        }
    }

    /**
     * Set the screens to be tracked
     * @param type FormTrackingType
     * @param forms List<String>
     */
    fun startTracking(type: FormTrackingType, forms: List<String>) {
        DXALogger.default.log(
            getMessage(
                method = "startTracking",
                mutableMapOf("type" to type.toString(), "forms" to forms.toString()),
                "form tracking"
            )
        )

        //Application instrumenter selects the type of form feature tracking
        this.formTrackingType = type

        // Read by trackForm and unTrackForm when they run, so the change applies to the next
        // screen tracked or untracked.
        formsToBeTracked = forms
    }

    /**
     * Track the form of the given screen when the form tracking type is
     * [FormTrackingType.ALL] or the screen is listed to be tracked.
     *
     * @param screenName String
     */
    fun trackForm(screenName: String) {
        // Consent is checked synchronously. The tracking-type check runs later inside the
        // coroutine and uses the values current at that time.
        if (validateCustomerConsents.canCollectExperienceData() &&
            validateScreenConsents.acceptAnalyticsForScreen(screenName)) {
            sdkSession.launch {
                // The view hierarchy is walked and listeners are attached, so this must run on the
                // UI dispatcher.
                withContext(coreSdk.dispatchers.ui) {
                    if (formTrackingType == FormTrackingType.ALL
                        || screenName in formsToBeTracked) {
                        DXALogger.default.log(getMessage("trackForm"))
                        DXALogger.default.log(getMessage("trackForm", mutableMapOf("currentScreen" to screenName)))

                        // Each call rescans the screen. Only views not seen before are added.
                        addForm(screenName)
                    }
                }
            }
        }
    }

    /**
     * Untrack form when a form being tracked by the SDK session is removed
     * from the system view
     *
     * @param activityHashCode Long
     * @param screenName String
     */
    fun unTrackForm(activityHashCode: Long, screenName: String) {
        if (validateCustomerConsents.canCollectExperienceData()) {
            // The consent check prefers the name stored for this activity and falls back to the
            // given name. The maps below are always cleared by the given name.
            val screen = screenInfoDataSource.get(activityHashCode)
            val currentScreenName = screen?.name ?: screenName

            if (validateScreenConsents.acceptAnalyticsForScreen(currentScreenName)) {
                DXALogger.default.log(getMessage("unTrackForm", mutableMapOf("screenName" to screenName)))
                // Only screens that could have been tracked are cleared. Other screens keep their
                // state.
                if (formTrackingType == FormTrackingType.ALL || screenName in formsToBeTracked) {
                    formMetaMap.remove(screenName)
                    formViewMap.remove(screenName)
                    removeFieldViewListeners(screenName)
                    fieldViewMap.remove(screenName)
                    // Dropping the counters means a re-added form numbers its fields from 1 again.
                    formResourcesNames.remove(screenName)
                    // Clears the raw views of this screen only. The next scan of
                    // this screen registers all its visible views anew.
                    formViews.remove(screenName)
                    formViewErrorMap.remove(screenName)
                    fieldViewErrorMap.remove(screenName)
                }
            }
        }
    }
}
