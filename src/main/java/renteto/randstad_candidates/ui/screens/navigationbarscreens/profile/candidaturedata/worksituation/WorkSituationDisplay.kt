/*
 * Shows the candidate's work situation as a read-only screen: a fixed header with a back arrow
 * sits above a scrollable column of three fields (job search state, desired salary and desired
 * position). Each time the screen resumes, it sends a screen-view analytics event and asks the
 * view model to reload the professional data. The collected state then recomposes the fields.
 * While the service state is loading, a progress dialog covers the content.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.worksituation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.ui.components.composables.forms.display.data.RFormDataDisplay
import renteto.randstad_candidates.ui.components.composables.forms.display.section.RFormSectionDisplay
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.LocalNavController as localNavController
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The view model comes from Koin unless a caller passes one in, for example in a test.
 */
@Composable
fun WorkSituationDisplay(
    model: WorkSituationDisplayViewModel = koinViewModel(),
) {
    val controller = localNavController.current
    // This is State rather than a plain value, so the edit click reads whatever data is current at
    // click time.
    val professionalData = model.professionalData.collectAsState()
    val serviceState = model.serviceState.collectAsState()
    val scroll = rememberScrollState()
    // ON_RESUME fires on first display and again after popping back from the edit screen, so saved
    // edits are fetched again.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/situacion-laboral/home"))
        model.getProfessionalData()
    }

    // Tapping the section's edit icon navigates first and then writes to currentBackStackEntry. By
    // that point the entry is the edit destination, so the data lands in the edit screen's saved
    // state under "workSituation".
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(id = R.string.secondary_bar_component_work_situation_title),
                onLeftIconClick = { controller.popBackStack() }
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scroll),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Work situation
                RFormSectionDisplay(
                    modifier = Modifier.padding(top = 30.dp),
                    title = stringResource(id = R.string.profile_work_situation_state_txt),
                    onIconClick = {
                        controller.navigate(Screens.WorkSituationEdit.route)
                        controller.currentBackStackEntry?.savedStateHandle?.set(
                            "workSituation", professionalData.value
                        )
                    }
                )
                // Looking for
                RFormDataDisplay(
                    modifier = Modifier.padding(top = 20.dp),
                    label = stringResource(id = R.string.profile_looking_for_subtitle_txt),
                    value = professionalData.value.activeJobSearch?.description ?: ""
                )
                // Desired salary
                RFormDataDisplay(
                    modifier = Modifier.padding(top = 20.dp),
                    label = stringResource(id = R.string.profile_desired_salary_subtitle_txt),
                    value = professionalData.value.salary?.takeIf { it.minSalary != 0 }?.let {
                        // A salary is shown only when it exists and its minimum is nonzero. A null
                        // salary or a minSalary of 0 both give an empty string rather than a
                        // range.
                        professionalData.value.getSalaryRangeFormatted(it.minSalary, it.maxSalary)
                    } ?: ""
                )
                // Desired position
                RFormDataDisplay(
                    modifier = Modifier.padding(top = 20.dp),
                    label = stringResource(id = R.string.profile_desired_position_subtitle_txt),
                    value = professionalData.value.wishedJobtype?.description ?: ""
                )
            }
        },
        showProgressDialog = serviceState.value.state == ServiceStateTypes.LOADING
    )
}
