/*
 * Drives the first form of a salary wizard. It mirrors the view model's option lists and
 * selections as Compose state, renders five mandatory pickers, and runs form validation from the
 * bottom button before navigating to the retribution screen. Each picker forwards its selection to
 * the view model, and the job type and sector pickers call lookups that feed the next picker's
 * list. A local isButtonEnabled flag both enables the button and decides whether leaving finishes
 * the activity at once or asks first through the exit dialog. Validation protocols and layout
 * measures are captured during composition and read only when the button is clicked.
 */
package renteto.randstad_candidates.ui.screens.wizards.salary

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import es.randstad.empleo.R
import kotlin.collections.arrayListOf
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.components.commons.RForm
import renteto.randstad_candidates.ui.components.commons.validateForm
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericExitDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSearchSpinner
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.forms.validation.protocol.RFormValidationProtocol
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.enums.RandstadFormValidationTypes
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * A null controller is accepted: the back-stack tracking effect then does nothing and a validated
 * form does not navigate. vm supplies every list and selection, and activity is finished on exit.
 */
@Composable
fun WizardSalaryForm(
    controller: NavHostController? = null,
    vm: WizardSalaryViewModel,
    activity: Activity
) {

    // Captured here because validateForm runs inside a click lambda, where composition locals
    // cannot be read.
    val density = LocalDensity.current

    // Its state drives the progress overlay (LOADING) and, together with errorDto, the error
    // dialog (ERROR).
    val serviceState by vm.serviceState.collectAsState()

    // Each list and selection pair comes straight from the view model, so a picker recomposes
    // whenever the view model changes either value, and the form keeps no copy of the selections.
    val jobTypeNames by vm.jobTypeNames.collectAsState()
    val selectedJobType by vm.selectedJobType.collectAsState()
    val specialityNames by vm.specialityNames.collectAsState()
    val selectedSpeciality by vm.selectedSpeciality.collectAsState()
    val subSpecialityNames by vm.subSpecialityNames.collectAsState()
    val selectedSubSpeciality by vm.selectedSubSpeciality.collectAsState()
    val provincesNames by vm.provincesNames.collectAsState()
    val selectedProvince by vm.selectedProvince.collectAsState()
    val experienceValues by vm.experienceValues.collectAsState()
    val selectedExperience by vm.selectedExperience.collectAsState()

    // Starts false and is only ever set to true in this function, by any picker selection or by
    // coming back from the retribution screen. Clearing the job type search does not set it.
    var isButtonEnabled by remember {
        mutableStateOf(false)
    }

    // Shown only when the user tries to leave while isButtonEnabled is true.
    var showExitDialog by remember { mutableStateOf(false) }
    // Height in pixels of the column, measured before verticalScroll is applied, and passed to
    // validateForm together with the scroll state.
    var contentHeight by remember { mutableIntStateOf(0) }
    // Vertical position reported by RForm through onPositioned and handed to validateForm; it
    // stays 0f until RForm reports one.
    var formYPosition by remember { mutableFloatStateOf(0f) }

    // Saveable, so the last seen route survives configuration changes and the comparison below
    // still works after recreation.
    var previousRoute by rememberSaveable { mutableStateOf<String?>(null) }

    // Filled by RForm through setValidationProtocols; until that has been called, validateForm
    // receives an empty list.
    var formValidationProtocols by remember {
        mutableStateOf(
            listOf<RFormValidationProtocol>()
        )
    }

    // Shared by the column's verticalScroll and validateForm, so validation works on the same
    // scroll position the user sees.
    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()

    // Null when there is no controller; otherwise a State that changes whenever the top back-stack
    // entry changes, which re-keys the LaunchedEffect below.
    val navBackStackEntry = controller?.currentBackStackEntryAsState()

    // Loads the option lists through the view model once the lifecycle delivers ON_CREATE to this
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        vm.getFormData()
    }

    // Fires on every resume, so the screen view is logged again when the user comes back from the
    // next step or from the background.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/calculadora/home"))
    }

    // Detecting the return from the retribution screen.
    // This lets us handle the next button logic manually.
    LaunchedEffect(navBackStackEntry?.value) {
        // Trace: on the form, previousRoute becomes the form route; after navigating forward, it
        // becomes the retribution route; after popping back, the check below sees the retribution
        // route, enables the button, then stores the form route again.
        navBackStackEntry?.value?.let { backStackEntry ->
            val currentRoute = backStackEntry.destination.route

            // Compares with the route seen before the current entry, so it matches only on the
            // step back from the retribution screen, not on the way there.
            if (previousRoute == Screens.WSalaryRetribution.route) {
                isButtonEnabled = true
            }
            // Updated after the check so the next change compares against this entry.
            previousRoute = currentRoute
        }
    }

    /* Wizard */

    RWizardHolder(
        step = Pair(1, 3),
        onLeftIconClick = {
            if (!isButtonEnabled) {
                // Nothing has been selected yet, so the activity closes without confirmation.
                activity.finish()
            } else {
                showExitDialog = true
            }
        },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING,
        content = {
            /* In this Box, we inject the content (the form in this case)
             and also add a floatable button at the bottom (which leaves as a part of the content,
             but that should be showed on the bottom of the screen) */
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                /* The form */
                Column(modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        contentHeight = layoutCoordinates.size.height
                    }
                    .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {

                    /* Title */
                    Text(text = stringResource(id = R.string.salary_calculator_wizard_form_title),
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 20.dp),
                        style = title26L)

                    /* Subtitle */
                    Text(text = stringResource(id = R.string.salary_calculator_wizard_form_subtitle),
                        modifier = Modifier.padding(bottom = 30.dp),
                        style = body16S, color = randstadDarkBlue50)

                    /* Form inputs */
                    RForm(
                        fields = listOf(

                            {
                                // Choosing a job type enables the button and asks the view model
                                // for the sectors of that value; clearing the search goes through
                                // the same call with an empty value.
                                RSearchSpinner(
                                    title = stringResource(id = R.string.profile_edit_experience_position),
                                    options = jobTypeNames,
                                    placeholder = stringResource(id = R.string.salary_calculator_jobtype_hint),
                                    selectedItem = selectedJobType,
                                    validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, value ->
                                        isButtonEnabled = true
                                        vm.getSpecialityFromJobType(value)
                                    },
                                    clearInput = { vm.getSpecialityFromJobType("") }
                                )

                            },

                            {
                                // The sector choice asks the view model for the matching
                                // subsectors shown by the next picker.
                                RSpinner(
                                    title = stringResource(id = R.string.profile_edit_experience_sector),
                                    list = specialityNames,
                                    placeholder = stringResource(id = R.string.profile_edit_experience_sector_hint),
                                    selectedItem = selectedSpeciality,
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, value ->
                                        isButtonEnabled = true
                                        vm.getSubSpecialityFromSpeciality(value)
                                    }
                                )
                            },

                            {
                                // Unlike the two pickers above, this one and the remaining ones
                                // only store the chosen value in the view model.
                                RSpinner(
                                    title = stringResource(id = R.string.salary_calculator_subsector_title),
                                    list = subSpecialityNames,
                                    placeholder = stringResource(id = R.string.profile_edit_experience_subsector_hint),
                                    selectedItem = selectedSubSpeciality,
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, value ->
                                        isButtonEnabled = true
                                        vm.setSubSpeciality(value)
                                    }
                                )
                            },

                            {
                                RSearchSpinner(
                                    title = stringResource(id = R.string.profile_edit_physical_address_province),
                                    options = provincesNames,
                                    placeholder = stringResource(id = R.string.salary_calculator_province_hint),
                                    selectedItem = selectedProvince,
                                    validations = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, value ->
                                        isButtonEnabled = true
                                        vm.setProvince(value)
                                    }
                                )
                            },

                            {
                                // The last mandatory field; like the others, a selection here is
                                // enough to enable the button even if earlier pickers are still
                                // empty, leaving completeness to validateForm.
                                RSpinner(
                                    title = stringResource(id = R.string.salary_calculator_experience_title),
                                    list = experienceValues,
                                    placeholder = stringResource(id = R.string.salary_calculator_experience_hint),
                                    selectedItem = selectedExperience,
                                    validators = arrayListOf(RandstadFormValidationTypes.MANDATORY),
                                    onItemSelected = { _, value ->
                                        isButtonEnabled = true
                                        vm.setExperience(value)
                                    }
                                )
                            }

                        ),
                        setValidationProtocols = {
                            formValidationProtocols = it
                        },
                        onPositioned = {
                            formYPosition = it
                        },

                    )

                    // The button is aligned to the bottom of the Box over this column, so this
                    // space lets the last picker scroll clear of it.
                    Spacer(Modifier.height(80.dp)) // Arbitrary height to be seen
                }

                /* Button at the bottom of the body */
                RButton(modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp)
                    .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = {

                        validateForm(formValidationProtocols,
                            scrollState,
                            contentHeight,
                            density,
                            coroutineScope,
                            formYPosition) { isFormValidated, _ ->

                            if (isFormValidated) {
                                // Runs only when validateForm reports the form valid; the second
                                // callback argument is ignored.
                                controller?.navigate(Screens.WSalaryRetribution.route)
                            }

                        }

                    },
                    text = stringResource(id = R.string.salary_calculator_wizard_form_next_button),
                    type = RButtonStates.FILLED,
                    enabled = isButtonEnabled)
            }

            if (showExitDialog) {
                // Confirming only hides the dialog and keeps the user on the form, while
                // dismissing finishes the activity.
                RGenericExitDialog(
                    onConfirmation = { showExitDialog = false },
                    onDismiss = { activity.finish() },
                )
            }

            // A failed job type or province load shows its error; dismissing clears only showDialog.
            val showDialog by vm.showDialog.collectAsState()
            serviceState.errorDto?.let {
                // Needs all three: a non-null errorDto, the ERROR state and showDialog true.
                // Confirming sets showDialog false while serviceState stays as it is.
                if (serviceState.state == ServiceStateTypes.ERROR && showDialog)
                    RGenericErrorDialog(
                        title = it.title,
                        message = it.message,
                        onConfirmation = { vm.setShowDialog(false) }
                    )
            }
        }
    )

    // System back follows the same rule as the wizard's left icon: it finishes directly while
    // isButtonEnabled is false, and otherwise asks through the exit dialog.
    BackHandler {
        if (!isButtonEnabled) {
            activity.finish()
        } else {
            showExitDialog = true
        }
    }
}
