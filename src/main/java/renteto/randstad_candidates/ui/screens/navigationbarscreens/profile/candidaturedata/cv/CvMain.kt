/*
 * Builds the CV section of the candidate profile in Compose. CvMain collects the view model's
 * StateFlows (CV summary, accreditations, professional data, service state and dialog type), so
 * each emission recomposes the screen. On every resume it sends a screen-view event and reloads
 * the data. CvItemList turns that data into one editable card per CV section, each opening its own
 * route. CvMainDialog shows an error dialog or an informational dialog, both driven by view model
 * state that the card actions and the load update.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.candidaturedata.cv

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.model.CvDialogType
import renteto.randstad_candidates.model.DialogType
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto
import renteto.randstad_candidates.model.profile.ProfileProfessionalDataResponseDto
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.dialog.RDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RGenericErrorDialog
import renteto.randstad_candidates.ui.components.composables.dialog.RStateTypes
import renteto.randstad_candidates.ui.components.composables.headers.RToolbarSubtypes
import renteto.randstad_candidates.ui.components.composables.headers.fixed.generic.RFixedGenericHeader
import renteto.randstad_candidates.ui.components.composables.headers.holder.fixed.RFixedHeaderHolder
import renteto.randstad_candidates.ui.components.randstadcard.RInfoCard
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.body20L
import renteto.randstad_candidates.ui.components.theme.randstadBlue10
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.CvItemTypes
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes

/**
 * The back icon uses the same rule as the error dialog: finish the host activity when one was
 * passed, otherwise pop the navigation stack. Activity.finish returns Unit, never null, so the
 * elvis branch runs only when activity is null.
 */
@Composable
fun CvMain(
  cvMainViewModel: CvMainViewModel = koinViewModel(),
  activity: Activity? = null,
  onAddCvClick: (Int) -> Unit,
) {
  val navigationController = LocalNavController.current
  val scrollState = rememberScrollState()
  // Each collectAsState reads the flow's current value on first composition, so the cards draw
  // with whatever defaults the view model holds until getCvData emits.
  val cvData by cvMainViewModel.cvResume.collectAsState()
  val accreditations by cvMainViewModel.accreditations.collectAsState()
  val professionalData by cvMainViewModel.professionalData.collectAsState()
  val serviceState by cvMainViewModel.serviceState.collectAsState()
  val dialogType by cvMainViewModel.dialogType.collectAsState()

  // ON_RESUME fires on first display and again whenever the user comes back from a pushed editor,
  // so counts such as experiences or languages are reloaded after editing without extra wiring.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    cvMainViewModel.apply {
      sendAnalytics(GA4ScreenViewEvent("/area-privada/candidatos/perfil/curriculum"))
      getCvData()
    }
  }

  // The progress overlay is shown exactly while serviceState is LOADING. ERROR is handled
  // separately by CvMainDialog inside the content.
  RFixedHeaderHolder(
    header = {
      RFixedGenericHeader(
        subtype = RToolbarSubtypes.CURRICULUM,
        onLeftIconClick = {
          activity?.finish()
            ?: navigationController.popBackStack()
        }
      )
    },
    content = {
      Column(
        modifier = Modifier
          .padding(horizontal = 20.dp)
          .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = stringResource(id = R.string.profile_cv_section_title),
          modifier = Modifier.padding(top = 30.dp),
          style = title26L
        )
        Text(
          text = stringResource(id = R.string.profile_cv_section_subtitle),
          modifier = Modifier.padding(vertical = 20.dp),
          color = randstadDarkBlue50,
          style = body16S
        )
        // With no CV yet the card leads to creating one, otherwise to managing the existing ones
        RInfoCard(
          Modifier.padding(bottom = 20.dp),
          stringResource(R.string.profile_cv_section_card_title, cvData.curriculum),
          stringResource(
            if (cvData.curriculum == 0) R.string.profile_cv_section_card_empty_subtitle
            else R.string.profile_cv_section_card_subtitle
          ),
          R.drawable.cv_icon,
          stringResource(
            if (cvData.curriculum == 0) R.string.profile_cv_section_card_button
            else R.string.magnet_alert_all_cvs_completed_positive_btn
          ),
          randstadBlue10
        ) {
          // The route and the callback both use the same count. For example, with curriculum 0 the
          // app opens WProfileInfoDistributive and onAddCvClick receives 0. With 2 it opens
          // ManageCvData and receives 2.
          navigationController.navigate(
            if (cvData.curriculum == 0) Screens.WProfileInfoDistributive.route
            else Screens.ManageCvData.route
          )
          onAddCvClick(cvData.curriculum)
        }
        CvItemList(professionalData, cvData, accreditations)
        Spacer(modifier = Modifier.height(100.dp))
      }
      CvMainDialog(serviceState, dialogType, activity)
    },
    showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
  )
}

/**
 * Renders eight section cards in a fixed order. Each card's text comes from its CvItemTypes
 * getDescription, fed with that section's value, and each click goes to the section's route.
 */
@Composable
private fun CvItemList(
  professionalData: ProfileProfessionalDataResponseDto,
  cvData: ProfileCvModelResponseDto,
  accreditations: ArrayList<*>?,
) {
  val context = LocalContext.current
  val navigationController = LocalNavController.current
  // The view model here comes from viewModel(), not koinViewModel(). It is only used to raise the
  // missing-data dialog.
  val cvMainViewModel: CvMainViewModel = viewModel()
  // The description shows the first job type's text. When jobtypes is null or empty, msg is null
  // and getDescription decides what to show.
  CvInfoCard(
    item = CvItemTypes.ProfessionalProfile(),
    description = CvItemTypes.ProfessionalProfile().getDescription(
      context = context,
      msg = professionalData.jobtypes?.firstOrNull()?.description
    ),
    onItemClick = {
      navigateToProfessionalProfile(cvData, navigationController) {
        // This runs only when getCanInformJobType is false. Setting this dialog type makes
        // CustomCvMainDialog show ProfessionalProfileMinDataDialog until it is dismissed.
        cvMainViewModel.setUpDialog(CvDialogType.ProfessionalProfileMinData)
      }
    }
  )
  CvInfoCard(
    item = CvItemTypes.ProfessionalSummary(),
    description = CvItemTypes.ProfessionalSummary().getDescription(
      context = context,
      msg = professionalData.profileSummary
    ),
    maxLines = 3
  ) {
    // Navigation must come first. After navigate, currentBackStackEntry is the new
    // ProfessionalSummary entry, so "summaryData" lands in that destination's own
    // SavedStateHandle. Reversing the two calls would store it on the CV screen's entry instead.
    navigationController.navigate(Screens.ProfessionalSummary.route)
    navigationController.currentBackStackEntry?.savedStateHandle?.set(
      "summaryData",
      professionalData
    )
  }
  CvInfoCard(
    item = CvItemTypes.Experiences(),
    description = CvItemTypes.Experiences().getDescription(
      context = context,
      count = cvData.experience.count,
      hasInfo = cvData.experience.doesntHave
    )
  ) {
    navigationController.navigate(Screens.ExperiencesDataMain.route)
  }
  CvInfoCard(
    item = CvItemTypes.Studies(),
    description = CvItemTypes.Studies().getDescription(
      context = context,
      count = cvData.studies.count,
      hasInfo = cvData.studies.doesntHave
    )
  ) {
    navigationController.navigate(Screens.StudiesDataMain.route)
  }
  CvInfoCard(
    item = CvItemTypes.Languages(),
    description = CvItemTypes.Languages().getDescription(
      context = context,
      count = cvData.languages
    )
  ) {
    navigationController.navigate(Screens.LanguagesDataMain.route)
  }
  CvInfoCard(
    item = CvItemTypes.Courses(),
    description = CvItemTypes.Courses().getDescription(
      context = context,
      count = cvData.courses
    )
  ) {
    navigationController.navigate(Screens.CoursesMain.route)
  }
  CvInfoCard(
    item = CvItemTypes.Skills(),
    description = CvItemTypes.Skills().getDescription(
      context = context,
      count = cvData.skills
    )
  ) {
    navigationController.navigate(Screens.SkillsMain.route)
  }
  // When accreditations is null, the count passed is null rather than 0, and getDescription
  // receives it as is.
  CvInfoCard(
    item = CvItemTypes.Accreditations(),
    description = CvItemTypes.Accreditations().getDescription(
      context = context,
      count = accreditations?.size
    )
  ) {
    navigationController.navigate(Screens.AccreditationsDataMain.route)
  }
}

/**
 * Confirming the error dialog first clears the error through hideErrorDialog and then leaves the
 * screen, using the same activity-or-pop rule as the header's back icon. The custom dialog only
 * asks the view model to dismiss it.
 */
@Composable
private fun CvMainDialog(
  serviceState: ServiceState,
  dialogType: DialogType?,
  activity: Activity?,
) {
  val cvMainViewModel: CvMainViewModel = viewModel()
  val navigationController = LocalNavController.current
  GenericDialogs(serviceState) {
    cvMainViewModel.hideErrorDialog()
    activity?.finish()
      ?: navigationController.popBackStack()
  }
  CustomCvMainDialog(
    dialogType = dialogType
  ) {
    cvMainViewModel.dismissDialog()
  }
}

/**
 * Public, reusable section card. Only the pencil image reacts to clicks, not the whole surface.
 * maxLines defaults to Int.MAX_VALUE, so the description is never cut unless a caller sets a
 * limit, as the summary card does with 3.
 */
@Composable
fun CvInfoCard(
  item: CvItemTypes,
  description: String,
  maxLines: Int = Int.MAX_VALUE,
  modifier: Modifier = Modifier,
  noPadding: Boolean = false,
  onItemClick: () -> Unit,
) {
  // The interaction source is remembered so that the same instance survives recompositions of the
  // clickable image.
  val interactionSource = remember {
    MutableInteractionSource()
  }
  // noPadding only removes the outer 10 dp vertical gap between stacked cards. The inner 20 dp
  // horizontal and 25 dp vertical padding always stays.
  val paddingWithoutVertical = if (noPadding) {
    0.dp
  } else {
    10.dp
  }
  Surface(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = paddingWithoutVertical),
    shape = RoundedCornerShape(5.dp),
    color = white,
    shadowElevation = 5.dp
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = 20.dp)
        .padding(vertical = 25.dp),
      verticalArrangement = Arrangement.spacedBy(20.dp),
      horizontalAlignment = Alignment.Start
    ) {
      Row(
        verticalAlignment = Alignment.Top
      ) {
        Text(
          text = stringResource(id = item.title),
          style = body20L
        )
        // The weighted spacer takes all the remaining row width, which pushes the edit icon to the
        // right edge whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        // indication = null removes the ripple on press. The click still goes through the
        // remembered interaction source.
        Image(
          modifier = Modifier.clickable(
            indication = null,
            interactionSource = interactionSource
          ) {
            onItemClick()
          },
          painter = painterResource(id = R.drawable.ic_edit_pencil_vector),
          contentDescription = "edit icon"
        )
      }
      Text(
        text = description,
        color = randstadDarkBlue50,
        style = body16S,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines
      )
    }
  }
}

/**
 * Only ServiceStateTypes.ERROR shows a dialog. Loading is covered by the header holder's progress
 * overlay, and every other state draws nothing.
 */
@Composable
private fun GenericDialogs(
  serviceState: ServiceState,
  onPositiveButtonClick: () -> Unit,
) {
  when (serviceState.state) {
    ServiceStateTypes.ERROR -> {
      RGenericErrorDialog(
        onConfirmation = { onPositiveButtonClick() }
      )
    }
    else -> { }
  }
}

/**
 * Only CvDialogType.ProfessionalProfileMinData produces a dialog. A null dialogType, or any other
 * type, renders nothing.
 */
@Composable
private fun CustomCvMainDialog(
  dialogType: DialogType?,
  onPositiveButtonClick: () -> Unit,
) {
  when (dialogType) {
    CvDialogType.ProfessionalProfileMinData -> {
      ProfessionalProfileMinDataDialog(onPositiveButtonClick = { onPositiveButtonClick() })
    }
    else -> { }
  }
}

/**
 * This is an acceptance-only INFO dialog, so its single button is the only way to close it through
 * onPositiveButtonClick.
 */
@Composable
private fun ProfessionalProfileMinDataDialog(
  onPositiveButtonClick: () -> Unit,
) {
  RDialog(
    title = stringResource(id = R.string.profile_edit_professional_jobtype_info_needed_dialog_title),
    body = stringResource(id = R.string.profile_edit_professional_jobtype_info_needed_dialog_message),
    onConfirmation = { onPositiveButtonClick() },
    type = RStateTypes.INFO,
    confirmationButtonText = stringResource(id = R.string.randstad_dialog_understood_button),
    isOnlyAcceptance = true
)
}

// Opens the job type editor when allowed, otherwise lets the caller ask for the missing data
private fun navigateToProfessionalProfile(
  cvData: ProfileCvModelResponseDto,
  navigationController: NavHostController,
  onProfileCompletionRequired: () -> Unit,
) = if (cvData.getCanInformJobType()) {
  navigationController.navigate(Screens.JobTypeEdit.route)
} else {
  onProfileCompletionRequired.invoke()
}
