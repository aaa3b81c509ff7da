/*
 * Shows the photo step of a CV-builder wizard and provides a reusable circular avatar composable
 * with an optional edit badge. On entry the screen asks the view model to load the picture. It
 * launches a separate photo activity for a result, and on RESULT_OK it asks the model to refresh
 * the picture. RProfilePhoto rebuilds its image request whenever the model's refresh key changes
 * and reports painter state changes back. The screen turns those changes into success or error
 * service states, and a loading service state shows the progress dialog.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import es.randstad.empleo.R
import org.koin.androidx.compose.koinViewModel
import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.analytics.ga4.GA4AnalyticsEvent
import renteto.randstad_candidates.analytics.ga4.GA4Parameters
import renteto.randstad_candidates.analytics.ga4.GA4ScreenViewEvent
import renteto.randstad_candidates.features.wizards.photo.activity.WizardPhotoActivity
import renteto.randstad_candidates.model.ServiceState
import renteto.randstad_candidates.ui.LocalNavController
import renteto.randstad_candidates.ui.components.composables.button.generic.RButton
import renteto.randstad_candidates.ui.components.composables.button.generic.RButtonStates
import renteto.randstad_candidates.ui.components.composables.headers.holder.wizard.RWizardHolder
import renteto.randstad_candidates.ui.components.theme.RandstadBlue50
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.RandstadDarkBlue50
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.navigation.Screens
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.enumerables.WizardPhotoMode

@Composable
fun WizardCvBuilderPhotoScreen(model: WizardCvBuilderViewModel = koinViewModel()) {
  val navController = LocalNavController.current
  val context = LocalContext.current
  val serviceState by model.serviceState.collectAsState()

  val candidateHasPicture by model.candidateHasPicture.collectAsState()

  // The launcher reads .value only when a result arrives, so it always runs the lambda from the
  // latest composition rather than one captured earlier.
  val launcherCallback = rememberUpdatedState<(ActivityResult) -> Unit> { result: ActivityResult ->
    if (result.resultCode == Activity.RESULT_OK) {
      model.refreshPicture()
    }
  }
  val launcher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
    onResult = { launcherCallback.value(it) }
  )

  // The intent is rebuilt on every recomposition. Both the edit badge and the filled button launch
  // this same intent, and its extra puts the photo activity in wizard-flow mode.
  val intent = Intent(context, WizardPhotoActivity::class.java).apply {
    putExtra("WIZARD_PHOTO_MODE_EXTRA", WizardPhotoMode.WIZARD_FLOW)
  }

  val profilePhotoUrl = model.profilePhotoUrl

  // Changing this key gives RProfilePhoto a request with a different parameter value, which forces
  // a fresh load even when the photo URL has not changed.
  val refreshKey by model.profilePhotoRefreshKey.collectAsState()

  // Keyed on Unit, so the event is sent once each time the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) {
    model.sendAnalyticsEvent(
      GA4AnalyticsEvent(
        eventType = "select_content",
        pageName = "/area-privada/candidatos/perfil/impulsa/constructor/foto",
        parameters = GA4Parameters(location = "impulsa_constructor", content = "cambiar_foto")
      )
    )
  }

  // Also keyed on Unit, so the picture is requested once per entry; later changes arrive through
  // refreshPicture after the photo activity returns.
  LaunchedEffect(Unit) { model.loadPicture() }

  // This runs on every resume, so coming back from the photo activity sends another screen view.
  LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
    model.sendAnalyticsEvent(GA4ScreenViewEvent("/area-privada/candidatos/perfil/impulsa/constructor/foto"))
  }

  // The progress dialog is shown only while the service state is LOADING; success and error both
  // hide it.
  RWizardHolder(
    step = Pair(2, 4),
    content = {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.TopStart)
            .verticalScroll(rememberScrollState())
        ) {
          Text(
            text = stringResource(id = R.string.cv_builder_photo_tile),
            modifier = Modifier
              .padding(horizontal = 20.dp)
              .padding(top = 20.dp),
            color = RandstadDarkBlue100,
            style = title26L
          )
          Text(
            text = stringResource(id = R.string.cv_builder_photo_body),
            modifier = Modifier
              .padding(top = 20.dp)
              .padding(horizontal = 20.dp),
            color = RandstadDarkBlue50,
            style = body16S
          )
          // The caption depends on candidateHasPicture: true uses cv_builder_photo_caption, false
          // uses cv_builder_photo_caption_empty.
          Text(
            text = stringResource(
              id = if (candidateHasPicture) R.string.cv_builder_photo_caption else R.string.cv_builder_photo_caption_empty
            ),
            modifier = Modifier
              .padding(top = 40.dp)
              .padding(horizontal = 20.dp),
            color = RandstadDarkBlue50,
            style = body16S
          )
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = 40.dp),
            contentAlignment = Alignment.Center
          ) {
            RProfilePhoto(
              photoUrl = profilePhotoUrl,
              refreshKey = refreshKey,
              onEditClick = { launcher.launch(intent) },
              onImagePainterState = { state ->
                when (state) {
                  is AsyncImagePainter.State.Success ->
                    model.setServiceState(ServiceState(state = ServiceStateTypes.SUCCESS))
                  is AsyncImagePainter.State.Error ->
                    model.setServiceState(ServiceState(state = ServiceStateTypes.ERROR))
                  else ->
                    Unit
                }
              }
            )
          }
          // The button column is drawn over the bottom of this scrolling column in the same Box,
          // so this gap lets the last content scroll clear of the buttons.
          Spacer(modifier = Modifier.height(200.dp))
        }
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .align(Alignment.BottomCenter)
        ) {
          // Goes to the summary whether or not a photo exists; only the label depends on
          // candidateHasPicture.
          RButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { navController.navigate(Screens.WizardCvBuilderSummary.route) },
            text = stringResource(
              id = if (candidateHasPicture) R.string.cv_builder_skip_completed_button else R.string.cv_builder_skip_button
            ),
            type = RButtonStates.OUTLINED
          )
          Spacer(modifier = Modifier.height(10.dp))
          RButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { launcher.launch(intent) },
            text = stringResource(
              id = if (candidateHasPicture) R.string.cv_builder_photo_change_photo_button else R.string.cv_builder_photo_add_photo_button
            ),
            type = RButtonStates.FILLED
          )
        }
      }
    },
    onLeftIconClick = { navController.popBackStack() },
    showProgressDialog = serviceState.state == ServiceStateTypes.LOADING
  )
}

/**
 * When onEditClick is null, no edit badge is drawn. When onImagePainterState is null, state
 * changes are tracked but nobody is told.
 */
@Composable
fun RProfilePhoto(
  photoUrl: String?,
  refreshKey: Int,
  modifier: Modifier = Modifier,
  onEditClick: (() -> Unit)? = null,
  onImagePainterState: ((AsyncImagePainter.State) -> Unit)? = null
) {
  val context = LocalContext.current
  // The memory cache is disabled, so each new request skips memory-cached bitmaps. The access
  // token is read when the request is built. The placeholder and the error image are the same
  // avatar drawable, so a failed load looks like an empty profile.
  val painter = rememberAsyncImagePainter(
    model = ImageRequest.Builder(context)
      .data(photoUrl)
      .memoryCachePolicy(CachePolicy.DISABLED)
      .setParameter("refreshKey", refreshKey)
      .addHeader("Authorization", RandstadApplication.accessToken)
      .placeholder(R.drawable.ic_avatar_user_vector)
      .error(R.drawable.ic_avatar_user_vector)
      .transformations(CircleCropTransformation())
      .build()
  )
  // Reading painter.state during composition makes this composable recompose each time the load
  // moves on, for example from Loading to Success.
  val state = painter.state
  // Starts as null, so the first state seen is always reported. It is remembered across
  // recompositions so that states repeated later are not reported again.
  var lastState by remember { mutableStateOf<AsyncImagePainter.State?>(null) }

  // Notify the caller only when the painter state actually changes
  SideEffect {
    // SideEffect runs after each composition that is applied, so the callback, which may update
    // view-model state, runs outside the composition pass itself.
    if (state != lastState) {
      lastState = state
      onImagePainterState?.invoke(state)
    }
  }

  // A 160dp box aligned to the top end, so the optional edit badge sits over the avatar's
  // upper-right corner.
  Box(modifier = modifier.size(160.dp), contentAlignment = Alignment.TopEnd) {
    // A white circle with a 3dp ring and 5dp inner padding, so the clipped photo sits inside the
    // ring without covering it.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .background(Color.White, CircleShape)
        .border(3.dp, RandstadBlue50, CircleShape)
        .padding(5.dp)
    ) {
      Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
          .fillMaxSize()
          .clip(CircleShape)
      )
    }
    // The screen always passes a handler, so the badge is shown there and opens the same photo
    // activity as the filled button.
    if (onEditClick != null) {
      Surface(
        modifier = Modifier
          .padding(4.dp)
          .size(40.dp),
        shape = CircleShape,
        color = Color.White,
        tonalElevation = 5.dp,
        shadowElevation = 5.dp
      ) {
        IconButton(onClick = onEditClick) {
          Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
        }
      }
    }
  }
}
