/*
 * Shows the result screen of a salary calculator wizard. WizardSalaryResult reads its state from
 * the view model's flows, requests result data on create and sends a screen-view event on resume.
 * It then lays out a title, a three-column bar chart and a province spinner. SalaryResultRow
 * splits one result object plus the user's own salary into MIN, INDICATED and MAX columns. Each
 * column is built by WizardSalaryResultColumn, where SalaryResultBar paints a rounded bar rising
 * from the bottom of a fixed track. Picking a comparison province stores it and requests
 * comparison data, which adds a second bar and second salary text to the MIN and MAX columns.
 */
package renteto.randstad_candidates.ui.screens.wizards.salary

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import java.util.Locale
import kotlin.Pair
import kotlin.Triple
import renteto.randstad_candidates.model.salarycalculator.SalaryResultDto
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.forms.edit.spinner.RSpinner
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue80
import renteto.randstad_candidates.ui.components.theme.randstadTransparent
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.utils.enumerables.SalaryResultTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

/**
 * Bar heights come from the view model as ready-made triples, one per column, and are not computed
 * here. The back icon pops the navigation stack only when a controller is passed; with the default
 * null it does nothing.
 */
@Composable
fun WizardSalaryResult(controller: NavHostController? = null, vm: WizardSalaryViewModel, activity: Activity) {

    val context = LocalContext.current
    // A new PreferencesManager is built on every recomposition, and it is read only for the
    // candidate name in the title.
    val manager = PreferencesManager(context)

    // Each collectAsState makes this composable recompose whenever the matching view model flow
    // emits, so every value below always reflects the latest state.
    val serviceState by vm.serviceState.collectAsState()
    val showDialog by vm.showDialog.collectAsState()
    val provincesNames by vm.provincesNames.collectAsState()
    val selectedJobType by vm.selectedJobType.collectAsState()
    val selectedProvince by vm.selectedProvince.collectAsState()
    val selectedComparisonProvince by vm.selectedComparisonProvince.collectAsState()
    val selectedExperience by vm.selectedExperience.collectAsState()
    val selectedSalary by vm.selectedSalary.collectAsState()
    val salaryResult by vm.salaryResult.collectAsState()
    val salaryComparisonResult by vm.salaryComparisonResult.collectAsState()
    val resultHeights by vm.resultHeights.collectAsState()
    val resultComparisonHeights by vm.resultComparisonHeights.collectAsState()

    val scrollState = rememberScrollState()

    // The rating is recorded before the activity is closed, so the view model call is issued while
    // the screen still exists.
    fun finish() {
        vm.setRating()
        activity.finish()
    }

    // Runs once per ON_CREATE of the lifecycle owner, so the main result is loaded as the screen
    // is created and not again on every recomposition.
    LifecycleEventEffect(Lifecycle.Event.ON_CREATE) {
        vm.getResultData()
    }

    // Fires on every ON_RESUME, so returning to this screen from the background sends the
    // screen-view event again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        vm.sendAnalytics(
            GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/calculadora/resultados")
        )
    }

    // Everything passed in the content lambda sits inside the holder, and the holder's progress
    // dialog is tied to the LOADING service state.
    RWizardHolder(
        Pair(3, 3),
        {
            // The Box lets the finish button float over the scrolling column at the bottom edge
            // instead of scrolling with the content.
            Box {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxSize()
                        .verticalScroll(scrollState)
                ) {
                    // The resource is filled positionally with candidate name, job type, province
                    // and experience, in that order, so the string's placeholders must match this
                    // order.
                    Text(
                        text = context.getString(
                            R.string.salary_calculator_result_title,
                            manager.preferenceManagerCandidateName,
                            selectedJobType,
                            selectedProvince,
                            selectedExperience
                        ),
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 30.dp),
                        style = title26L
                    )
                    // The result row gets both salary objects and both height triples. The
                    // comparison object may be null until a comparison province has been loaded.
                    SalaryResultRow(
                        selectedProvince,
                        selectedComparisonProvince,
                        salaryResult,
                        salaryComparisonResult,
                        resultHeights,
                        resultComparisonHeights,
                        selectedSalary
                    )
                    Text(
                        text = stringResource(R.string.salary_calculator_result_subtitle),
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 25.dp),
                        color = randstadDarkBlue50,
                        style = body16S
                    )
                    Text(
                        text = stringResource(R.string.salary_calculator_result_compare_title),
                        modifier = Modifier
                            .padding(top = 30.dp)
                            .padding(bottom = 20.dp),
                        style = title26L
                    )
                    // The index argument is ignored. The province is stored before the comparison
                    // request is made, so the request can read the new selection; swapping the two
                    // calls would query the previous province.
                    RSpinner(
                        title = stringResource(R.string.profile_edit_contract_physical_address_province),
                        list = provincesNames,
                        placeholder = stringResource(R.string.salary_calculator_province_hint),
                        selectedItem = selectedComparisonProvince,
                        onItemSelected = { _, it ->
                            vm.setComparisonProvince(it)
                            vm.getComparisonResultData()
                        },
                    )
                    // The 150 dp gap lets the last content scroll clear of the overlaid finish
                    // button. The test tag allows UI tests to find it.
                    Spacer(Modifier.height(150.dp).testTag("spacer"))
                }
                // zIndex(1f) draws the button above the column. The navigation-bar inset padding
                // keeps it above the system navigation bar.
                RButton(
                    text = stringResource(R.string.salary_calculator_wizard_form_finish_button),
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(WindowInsets.navigationBars),
                    onClick = { finish() },
                    type = RButtonStates.FILLED
                )
            }
            // The dialog appears only when an error object exists, the state is ERROR and
            // showDialog is true. Confirming clears showDialog, which hides the dialog until the
            // view model sets the flag again.
            serviceState.errorDto?.let {
                if (serviceState.state == ServiceStateTypes.ERROR && showDialog)
                    RGenericErrorDialog(
                        title = it.title,
                        message = it.message,
                        onConfirmation = { vm.setShowDialog(false) }
                    )
            }
        },
        onLeftIconClick = { controller?.popBackStack() },
        showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
}

/**
 * Height is a value in dp measured from the bottom of the 140 dp box. For example, a height of 70
 * sets the top edge at 140 − 70 = 70 dp, filling the lower half.
 */
@Composable
fun SalaryResultBar(type: SalaryResultTypes, height: Float, comparison: Boolean = false) {
    Box(
        modifier = Modifier
            .width(60.dp)
            .height(140.dp).background(randstadTransparent, RoundedCornerShape(100.dp))
    ) {
        Canvas(modifier = Modifier.matchParentSize()) {
            // A comparison bar uses a half-transparent dark blue, so when drawn over the main bar
            // both heights stay visible.
            val color = if (!comparison) type.color else randstadDarkBlue80.copy(alpha = 0.5f)
            drawRoundRect(
                color = color,
                topLeft = Offset(0f, size.height - height.dp.toPx()),
                size = Size(60.dp.toPx(), height.dp.toPx()),
                cornerRadius = CornerRadius(100.dp.toPx(), 100.dp.toPx()),
            )
        }
    }
}

/**
 * Builds one chart column. It shows a type label, the province and salary, and a bar track. The
 * comparison province and salary are added below only for columns other than INDICATED.
 */
@Composable
fun WizardSalaryResultColumn(
    type: SalaryResultTypes,
    province: String,
    comparisonProvince: String,
    salary: Int,
    salaryComparison: Int,
    height: Float,
    comparisonHeight: Float,
    salaryComparisonResult: SalaryResultDto?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = type.title,
            modifier = Modifier.padding(bottom = 20.dp),
            color = randstadDarkBlue50,
            style = body16S
        )
        Text(
            text = province,
            modifier = Modifier.padding(bottom = 8.dp),
            color = type.color,
            textAlign = TextAlign.Center,
            style = body16S
        )
        // Locale.GERMANY with "%,d" groups thousands with periods, so 25000 is shown as "25.000"
        // inside the retribution text.
        Text(
            text = context.getString(R.string.salary_calculator_result_retribution_text, String.format(Locale.GERMANY, "%,d", salary)),
            modifier = Modifier.padding(bottom = 20.dp),
            color = type.color,
            style = body16S
        )
        // A white 60×140 dp track sits behind the bars. The bars' own box has a transparent
        // background, so this white shape shows through above the filled part.
        Box(
            modifier = Modifier
                .width(60.dp)
                .height(140.dp)
                .background(white, RoundedCornerShape(100.dp))
        ) {
            SalaryResultBar(type, height)
            // The comparison bar is drawn after the main bar so it lies on top. It appears only in
            // MIN and MAX columns and only once a comparison result exists.
            if ((type != SalaryResultTypes.INDICATED) && (salaryComparisonResult != null)) {
                SalaryResultBar(type, comparisonHeight, true)
            }
        }
        // The comparison texts depend on a non-empty province name, not on a loaded result. If a
        // province is chosen before data arrives, the salary passed in is the 0 fallback from
        // SalaryResultRow.
        if ((type != SalaryResultTypes.INDICATED) && (comparisonProvince.isNotEmpty())) {
            Text(
                text = comparisonProvince,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .padding(bottom = 8.dp),
                color = type.color,
                textAlign = TextAlign.Center,
                style = body16S
            )
            Text(
                text = context.getString(R.string.salary_calculator_result_retribution_text, String.format(Locale.GERMANY, "%,d", salaryComparison)),
                modifier = Modifier.padding(bottom = 20.dp),
                color = type.color,
                style = body16S
            )
        }
    }
}

/**
 * Lays out three equal-weight columns in the order MIN, INDICATED, MAX. The first, second and
 * third element of each height triple go to those columns in turn.
 */
@Composable
fun SalaryResultRow(
    selectedProvince: String,
    selectedComparisonProvince: String,
    salaryResult: SalaryResultDto,
    salaryComparisonResult: SalaryResultDto?,
    salaryHeight: Triple<Float, Float, Float>,
    salaryComparisonHeight: Triple<Float, Float, Float>,
    selectedSalary: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        WizardSalaryResultColumn(
            SalaryResultTypes.MIN,
            selectedProvince,
            selectedComparisonProvince,
            salaryResult.minSalary,
            salaryComparisonResult?.minSalary ?: 0,
            salaryHeight.first,
            salaryComparisonHeight.first,
            salaryComparisonResult,
            Modifier.weight(1f)
        )
        // The INDICATED column gets the user's selected salary as both its main and comparison
        // value. Its comparison bar and texts are never drawn, because the column checks for that
        // type.
        WizardSalaryResultColumn(
            SalaryResultTypes.INDICATED,
            selectedProvince,
            selectedComparisonProvince,
            selectedSalary,
            selectedSalary,
            salaryHeight.second,
            salaryComparisonHeight.second,
            salaryComparisonResult,
            Modifier.weight(1f)
        )
        WizardSalaryResultColumn(
            SalaryResultTypes.MAX,
            selectedProvince,
            selectedComparisonProvince,
            salaryResult.maxSalary,
            salaryComparisonResult?.maxSalary ?: 0,
            salaryHeight.third,
            salaryComparisonHeight.third,
            salaryComparisonResult,
            Modifier.weight(1f)
        )
    }
}
