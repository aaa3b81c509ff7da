/*
 * Shows the candidate's CV courses screen: a header, a scrolling list of course cards or an empty
 * placeholder, and an add button pinned over the bottom. The main composable collects courses,
 * dialog type and service state from CoursesDataDisplayViewModel and reloads the courses on every
 * resume. Edit and add both open the CoursesDataEdit screen, with or without a course. Removing a
 * card stores that course in the view model and switches the dialog type, which brings up the
 * delete confirmation. Confirming calls deleteCourse and resetting the type hides the dialog
 * again. A loading state shows a progress dialog and an error state shows a generic error dialog.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv.courses

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel

import es.randstad.empleo.R

import java.util.ArrayList

import org.koin.compose.viewmodel.koinViewModel

import renteto.randstad_candidates.model.CoursesDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.commons.REmpty
import renteto.randstad_candidates.ui.components.composables.custom.RCourseCard
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * Entry composable. Each collectAsState read makes the screen recompose whenever the matching
 * model flow emits new courses, a new dialog type or a new service state.
 */
@Composable
fun CoursesDataDisplay(
    model: CoursesDataDisplayViewModel = koinViewModel(),
) {

    val navController = LocalNavController.current

    val courses by model.courses.collectAsState()
    val dialogType by model.dialogType.collectAsState()
    val serviceState by model.serviceState.collectAsState()

    val scrollState = rememberScrollState()

    // Runs on every ON_RESUME, not only on the first composition. Coming back from the edit screen
    // therefore reloads the list with any course that was saved or added there.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.loadCourses()
    }

    // showProgressDialog is true only while serviceState is LOADING. The holder covers the content
    // during any call that sets that state.
    RFixedHeaderHolder(
        header = {
            RFixedGenericHeader(
                text = stringResource(id = R.string.secondary_bar_component_courses_title),
                onLeftIconClick = { navController.popBackStack() },
            )
        }, content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // Only this column scrolls. The add button sits outside it in the same Box, so the
                // button stays fixed while the cards move under it.
                Column(
                    modifier = Modifier
                        .padding(horizontal = (20.dp))
                        .verticalScroll(scrollState),

                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.secondary_bar_component_courses_title),
                        modifier = Modifier.padding(top = 30.dp),
                        style = title26L,
                    )
                    Text(
                        text = stringResource(id = R.string.profile_display_courses_subtitle),
                        modifier = Modifier.padding(vertical = 20.dp),
                        color = randstadDarkBlue50,
                        style = body16S
                    )

                    // Passing a course opens the edit screen for that entry. The add button below
                    // calls the same route without one.
                    CoursesMainContent(
                        list = courses,
                        onCourseEditClick = { course ->
                            Screens.CoursesDataEdit.navigateWithData(
                                navController,
                                course
                            )
                        })

                }

                // Aligned to the bottom of the Box with zIndex 1, the button is drawn over the
                // scrolling column. The navigation bar insets padding keeps it above the system
                // bar.
                RButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .zIndex(1f)
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = 20.dp)
                        .padding(bottom = 20.dp)
                        .windowInsetsPadding(
                            WindowInsets.navigationBars
                        ),
                    onClick = {

                        Screens.CoursesDataEdit.navigateWithData(
                            navController
                        )
                    },
                    text = stringResource(id = R.string.profile_display_courses_add_button_title),
                    type = RButtonStates.FILLED
                )
            }
        }, showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
    )
    // Composed after the header holder so the dialogs sit on top of the screen. They render only
    // when the service state or dialog type asks for them.
    CoursesDisplayDialog(
        type = dialogType,
        serviceState = serviceState,
        onDeleteCourse = {
            model.deleteCourse()
        },
    )
}

@Composable
private fun CoursesDisplayDialog(
    type: DialogType,
    serviceState: ServiceState,
    onDeleteCourse: () -> Unit,
) {
    // Gets the view model through viewModel() instead of receiving it as a parameter. Only
    // hideErrorDialog is used from it here.
    val model = viewModel<CoursesDataDisplayViewModel>()

    GenericDialogs(
        serviceState,
        closeDialog = {
            model.hideErrorDialog()
        },
    )

    CustomCourseDialog(
        type = type,
        deleteCourses = {
            onDeleteCourse()
        }
    )
}

@Composable
private fun CoursesMainContent(
    list: ArrayList<CvCourseResponseDto>,
    onCourseEditClick: (CvCourseResponseDto) -> Unit,
) {
    val model = viewModel<CoursesDataDisplayViewModel>()
    // An empty list shows the placeholder and skips the bottom spacer.
    if (list.isEmpty()) {
        CoursesEmpty()
    } else {
        // Tapping remove does not delete right away. It stores the course, then sets CoursesDelete
        // so that CustomCourseDialog shows the confirmation.
        CoursesList(
            list = list,
            onEditClick = { onCourseEditClick(it) },
            onRemoveClick = {
                model.setCourseToRemove(it)
                model.setDialogType(dialogType = CoursesDialogType.CoursesDelete)
            })
        // Leaves room after the last card so it can scroll clear of the add button that overlays
        // the bottom of the screen.
        Spacer(Modifier.height(180.dp))
    }
}

@Composable
private fun DeleteCourseDialog(
    deleteCourses: () -> Unit,
) {
    val model = viewModel<CoursesDataDisplayViewModel>()

    // Cancel clears the stored course and closes the dialog. Confirm runs the delete callback
    // first and then sets the type to None, and it does not clear the stored course itself.
    RDialog(
        title = stringResource(id = R.string.profile_delete_course_dialog_title),
        body = stringResource(id = R.string.randstad_dialog_delete_text),
        type = RStateTypes.DELETE,
        dismissButtonText = stringResource(id = R.string.randstad_dialog_delete_button_cancel),
        confirmationButtonText = stringResource(id = R.string.randstad_dialog_delete_button_delete),
        onDismissRequest = {
            model.setCourseToRemove(null)
            model.setDialogType(dialogType = DialogType.None)
        },
        onConfirmation = {
            deleteCourses()
            model.setDialogType(dialogType = DialogType.None)
        },
        isOnlyAcceptance = false
    )
}

@Composable
private fun CoursesList(
    list: ArrayList<CvCourseResponseDto>,
    onEditClick: (CvCourseResponseDto) -> Unit,
    onRemoveClick: (courses: CvCourseResponseDto) -> Unit,
) {

    // Each course gets its own padded card, and both card callbacks pass that card's course back
    // up.
    list.forEachIndexed { index, courses ->
        Box(Modifier.padding(top = 10.dp), contentAlignment = Alignment.TopStart) {
            RCourseCard(
                course = courses,
                onEditClick = { onEditClick.invoke(courses) },
                onRemoveClick = {
                    onRemoveClick.invoke(courses)
                })
        }
    }
}

@Composable
private fun CoursesEmpty() {
    // Placeholder image and text shown in place of the list when there are no courses.
    REmpty(
        modifier = Modifier
            .padding(horizontal = 30.dp)
            .padding(top = 50.dp),
        image = R.drawable.ic_cv_builder_empty_courses,
        imageSize = 130.dp,
        text = stringResource(id = R.string.profile_display_courses_subtitle_text)
    )
}

@Composable
private fun GenericDialogs(
    serviceState: ServiceState,
    closeDialog: () -> Unit,
) {
    // Only ERROR shows a dialog here. LOADING is covered by the header holder's progress dialog,
    // and the other states render nothing.
    when (serviceState.state) {
        ServiceStateTypes.ERROR -> RGenericErrorDialog(onConfirmation = { closeDialog() })
        else -> {}
    }
}

@Composable
private fun CustomCourseDialog(
    type: DialogType,
    deleteCourses: () -> Unit,
) {
    // Any dialog type other than CoursesDelete, including None, renders nothing, so resetting the
    // type is what dismisses the confirmation.
    when (type) {
        CoursesDialogType.CoursesDelete -> {
            DeleteCourseDialog(deleteCourses = { deleteCourses() })
        }

        else -> {}
    }
}
