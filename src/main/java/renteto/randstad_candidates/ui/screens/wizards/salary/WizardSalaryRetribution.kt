/*
 * Renders the salary step of the salary calculator wizard, where the user picks an annual salary,
 * an optional bonus percentage and extra retributions. All state lives in WizardSalaryViewModel
 * flows that are collected here; the sliders and checkboxes only call its setters, and the
 * collected values then redraw the screen. The retribution list is requested on the ON_CREATE
 * lifecycle event, and the view model's service state drives the progress and error dialogs.
 * Pressing the bottom button first sends select_content analytics events for the salary, a nonzero
 * bonus and each checked retribution, then navigates to the result screen.
 */
package renteto.randstad_candidates.ui.screens.wizards.salary

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import java.util.Locale
import kotlin.math.roundToInt
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.salarycalculator.SalaryCalculatorRetributionElementDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.commons.RSlider
import renteto.randstad_candidates.ui.components.composables.custom.RCollapsableCustomSelector
import renteto.randstad_candidates.ui.components.composables.forms.edit.checkbox.RCheckBox
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadNavy
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Takes controller as nullable, so every navigation call is a safe call. With null, the next
 * button still sends analytics but goes nowhere, and the back icon does nothing.
 */
@Composable
fun WizardSalaryRetribution(controller: NavHostController? = null, vm: WizardSalaryViewModel) {
    val context = LocalContext.current
    // Each collectAsState below subscribes to a view model flow, so any setter call recomposes
    // this screen with the new value.
    val serviceState = vm.serviceState.collectAsState()
    val selectedJobType = vm.selectedJobType.collectAsState()
    val selectedProvince = vm.selectedProvince.collectAsState()
    val selectedExperience = vm.selectedExperience.collectAsState()
    val retributionList = vm.retributionList.collectAsState()
    val retributionsCounter = vm.retributionsCounter.collectAsState()
    val salary = vm.selectedSalary.collectAsState()
    val bonusPercentage = vm.selectedBonusPercentage.collectAsState()

    val scrollState = rememberScrollState()
    // Fetches the retribution list when the ON_CREATE event is delivered. That list feeds both the
    // checkbox selector and the retribution analytics.
    LifecycleEventEffect(event = Lifecycle.Event.ON_CREATE) { vm.getRetributionListData() }
    // Sends the screen view on every ON_RESUME, so it repeats each time the screen comes back to
    // the foreground.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/calculadora/salario"))
    }

    RWizardHolder(step = 2 to 3, content = {
        Box(contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val headerText = stringResource(id = R.string.salary_calculator_anual_retribution_title)
                Text(
                    modifier = Modifier.padding(top = 30.dp)
                        .padding(bottom = 20.dp),
                    text = headerText,
                    style = title26L
                )

                // Fills the body template with the job type, province and experience chosen in the
                // earlier step, all read from the view model.
                val bodyText = context.getString(
                    R.string.salary_calculator_anual_retribution_body,
                    selectedJobType.value,
                    selectedProvince.value,
                    selectedExperience.value
                )
                Text(
                    modifier = Modifier.padding(bottom = 30.dp),
                    text = bodyText,
                    color = randstadDarkBlue50,
                    style = body16S
                )

                // Locale.GERMANY makes %,d group thousands with dots, so a salary of 45000 shows
                // as 45.000. salaryAnalytic repeats the same formatting, so the event text matches
                // this label.
                val bySalaryText = context.getString(
                    R.string.salary_calculator_anual_retribution_text,
                    String.format(locale = Locale.GERMANY, "%,d", salary.value)
                )
                // The label shows the view model value, which the slider sets only after rounding.
                // A raw 1485 becomes 1.485, rounds to 1 and is stored as 1000, while 1500 rounds
                // up to 2 and is stored as 2000.
                Text(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = bySalaryText,
                    style = body16S
                )
                // Salary snaps to steps of 1000
                RSlider(
                    modifier = Modifier.testTag("salarySlider"),
                    steps = 100,
                    value = salary.value.toFloat(),
                    valueRange = 0f..100000f
                ) { newValue: Float -> vm.setSalary((newValue / 1000).roundToInt() * 1000) }

                // The same string resource is used again below as the title of the second
                // collapsable selector.
                val otherRetributionsTitle = stringResource(id = R.string.salary_calculator_other_retribution_list_title)
                Text(
                    modifier = Modifier.padding(top = 30.dp)
                        .padding(bottom = 20.dp),
                    text = otherRetributionsTitle,
                    style = title26L
                )
                val otherRetributionsList = stringResource(id = R.string.salary_calculator_other_retribution_list_body)
                Text(
                    modifier = Modifier.padding(bottom = 30.dp),
                    text = otherRetributionsList,
                    color = randstadDarkBlue50,
                    style = body16S
                )
                // The bonus counter is 1 whenever any nonzero percentage is set and 0 otherwise.
                // The retributions counter comes straight from the view model.
                Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.Start) {
                    RCollapsableCustomSelector(
                        leftIcon = painterResource(id = R.drawable.ic_bonus),
                        title = stringResource(id = R.string.salary_calculator_other_retribution_list_bonus),
                        counter = if (bonusPercentage.value > 0) 1 else 0,
                        content = { RCollapsableSalaryContent(bonusPercentage.value) { newPercentage -> vm.setBonusPercentage(newPercentage) } }
                    )
                    // Checkbox changes go to setRetributionValue by id. The redraw depends on the
                    // view model publishing a new retributionList and counter.
                    RCollapsableCustomSelector(
                        leftIcon = painterResource(id = R.drawable.ic_retributions),
                        title = stringResource(id = R.string.salary_calculator_other_retribution_list_title),
                        counter = retributionsCounter.value,
                        content = { RCollapsableRetributionsContent(retributionList.value) { id, checked -> vm.setRetributionValue(id, checked) } }
                    )
                    // These spacers, 100dp here and 80dp after the column, let the last selector
                    // scroll clear of the next button, which is drawn over the column at the
                    // bottom of the Box.
                    Spacer(modifier = Modifier.height(100.dp))
                }

                Spacer(modifier = Modifier.height(80.dp))
            }

            val buttonColor = stringResource(id = R.string.salary_calculator_wizard_form_next_button)
            // zIndex keeps the button above the scrolling column, and the navigationBars insets
            // lift it above the system navigation bar. On click, analytics are sent before
            // navigating, using the values collected at the moment of the click.
            RButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .zIndex(1f)
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 20.dp).windowInsetsPadding(WindowInsets.navigationBars),
                onClick = {
                    sendSelectContentAnalytics(vm, context, salary.value, bonusPercentage.value, retributionList.value)
                    controller?.navigate(Screens.WSalaryResult.route)
                },
                text = buttonColor,
                type = RButtonStates.FILLED,
            )
        }
        // A failed retribution list load shows its error; dismissing clears only showDialog.
        val showDialog = vm.showDialog.collectAsState()
        serviceState.value.errorDto?.let {
            // All three conditions must hold: a non-null errorDto, the ERROR state and a true
            // showDialog. A later ERROR while showDialog is still false shows nothing.
            if (serviceState.value.state == ServiceStateTypes.ERROR && showDialog.value)
                RGenericErrorDialog(
                    title = it.title,
                    message = it.message,
                    onConfirmation = { vm.setShowDialog(false) }
                )
        }
    }, showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING, onLeftIconClick = { controller?.popBackStack() })
}

/**
 * Lists one checkbox per retribution, checked according to hasValue. A null name shows as empty
 * text, and a null id is passed to the callback as an empty string.
 */
@Composable
fun RCollapsableRetributionsContent(retributionList: List<SalaryCalculatorRetributionElementDto>, onOptionCheck: (String, Boolean) -> Unit) {
    Column(modifier = Modifier.padding(start = 50.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
        retributionList.forEach {
            // Retribution "1" is not offered as a selectable option
            if (it.retributionId != "1") {
                RCheckBox(checked = it.hasValue, text = it.retributionName ?: "", onCheckedChange = { checked ->
                    onOptionCheck(it.retributionId ?: "", checked)
                })
            }
        }
    }
}

/**
 * Shows the bonus label and a slider from 0 to 100. At 0 the label uses the empty-state text in a
 * lighter color; otherwise it shows the formatted percentage in navy. Slider values are truncated
 * with toInt, so 42.9 reports 42.
 */
@Composable
fun RCollapsableSalaryContent(percentageValue: Int, onPercentageMoved: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = if (percentageValue == 0) stringResource(id = R.string.salary_calculator_other_retribution_list_percentage_empty)
            else RandstadApplication.getContext().getString(R.string.salary_calculator_other_retribution_list_percentage, percentageValue),
            color = if (percentageValue == 0) randstadDarkBlue50 else randstadNavy,
            style = body16S
        )
        RSlider(
            modifier = Modifier.testTag("bonusSlider"), value = percentageValue.toFloat(), valueRange = 0f..100f, thumbSize = 27.dp
        ) { newValue: Float -> onPercentageMoved(newValue.toInt()) }
    }
}

/**
 * Sends the three kinds of events in a fixed order: salary, then bonus, then retributions. Each
 * event carries the salary screen path and the location impulsa_calculadora.
 */
private fun sendSelectContentAnalytics(model: WizardSalaryViewModel, context: Context, salary: Int, bonusPercentage: Int, retributionList: List<SalaryCalculatorRetributionElementDto>) {
    salaryAnalytic(model, context, salary)
    bonusAnalytic(model, context, bonusPercentage)
    retributionAnalytic(model, retributionList)
}

/**
 * Always sends exactly one event. Its destination is the same thousands-grouped label shown above
 * the slider, for example 45.000 for a salary of 45000.
 */
private fun salaryAnalytic(
    model: WizardSalaryViewModel,
    context: Context,
    salary: Int
) {
    val salaryAnalytics =
        GA4Parameters(
            location = "impulsa_calculadora",
            content = "salario",
            destination = context.getString(
                R.string.salary_calculator_anual_retribution_text,
                String.format(locale = Locale.GERMANY, "%,d", salary),
            )
        )
    model.sendAnalytics(
        GA4AnalyticsEvent(
            "select_content",
            "/area-privada/candidatos/perfil/impulsa/calculadora/salario",
            salaryAnalytics
        )
    )
}

/**
 * Skips the event at 0, matching the bonus counter rule, so a bonus event is sent only for a
 * percentage of at least 1.
 */
private fun bonusAnalytic(model: WizardSalaryViewModel, context: Context, bonusPercentage: Int) {
    if (bonusPercentage > 0) {
        val bonusAnalytics = GA4Parameters(
            location = "impulsa_calculadora",
            content = "bonus",
            destination = context.getString(
                R.string.salary_calculator_other_retribution_list_percentage, bonusPercentage
            )
        )
        model.sendAnalytics(
            GA4AnalyticsEvent(
                "select_content",
                "/area-privada/candidatos/perfil/impulsa/calculadora/salario",
                bonusAnalytics
            )
        )
    }
}

private fun retributionAnalytic(
    model: WizardSalaryViewModel,
    retributionList: List<SalaryCalculatorRetributionElementDto>
) {
    retributionList.forEach {
        // Applies the same exclusion of id "1" as the checkbox list, plus hasValue. The result is
        // one event per checked, visible retribution, with its name, which may be null, as the
        // destination.
        if ((it.retributionId != "1") && it.hasValue) {
            val retributionAnalytics = GA4Parameters(
                location = "impulsa_calculadora",
                content = "retribucion",
                destination = it.retributionName
            )
            model.sendAnalytics(
                GA4AnalyticsEvent(
                    "select_content",
                    "/area-privada/candidatos/perfil/impulsa/calculadora/salario",
                    retributionAnalytics
                )
            )
        }
    }
}
