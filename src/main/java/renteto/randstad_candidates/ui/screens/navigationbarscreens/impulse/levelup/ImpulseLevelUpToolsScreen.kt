/*
 * Builds a scrollable level-up screen that shows the candidate's profile card followed by four
 * tiered feature lists, each read from a StateFlow of the view model collected as Compose state.
 * Two pieces of local state control two bottom sheets, one for discovery requirements and one for
 * a selected feature. The view model's onResume runs once when the screen first composes and again
 * whenever the requirements sheet is dismissed, so the card and lists are reloaded after that
 * sheet closes.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.levelup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import es.randstad.empleo.R
import org.koin.compose.viewmodel.koinViewModel
import renteto.randstad_candidates.ui.components.composables.custom.RProfileCard
import renteto.randstad_candidates.ui.components.enums.RandstadProfileTypes
import renteto.randstad_candidates.ui.components.randstadimpulsefeatures.model.ImpulseFeatures
import renteto.randstad_candidates.ui.components.theme.randstadDarkBlue100
import renteto.randstad_candidates.ui.components.theme.title26L
import renteto.randstad_candidates.ui.components.theme.body16S
import renteto.randstad_candidates.ui.components.theme.white
import renteto.randstad_candidates.ui.screens.discover.DiscoverRequirementsBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main.FeatureBottomSheet
import renteto.randstad_candidates.ui.screens.navigationbarscreens.impulse.main.FeatureList
import renteto.randstad_candidates.utils.enumerables.ServiceStateTypes
import renteto.randstad_candidates.utils.managers.PreferencesManager

@Composable
fun ImpulseLevelUpToolsScreen(
    onClose: () -> Unit,
    vm: ImpulseLevelUpToolsViewModel = koinViewModel()
) {
    // Used only as a fallback for level and points when the candidate state has no value for them.
    val manager = PreferencesManager(LocalContext.current)
    val candidateState = vm.candidateState.collectAsState()
    val serviceState = vm.serviceState.collectAsState()

    val bronzeState = vm.bronzeFeatures.collectAsState()
    val silverState = vm.silverFeatures.collectAsState()
    val goldState = vm.goldFeatures.collectAsState()
    val platinumState = vm.platinumFeatures.collectAsState()
    // The order of these pairs sets the on-screen order: bronze, silver, gold, then platinum, each
    // under its own title resource.
    val list =
        listOf(
            R.string.impulse_tool_list_bronze_title to bronzeState,
            R.string.impulse_tool_list_silver_title to silverState,
            R.string.impulse_tool_list_gold_title to goldState,
            R.string.impulse_tool_list_platinum_title to platinumState
        )
    // Saveable, so an open requirements sheet survives configuration changes; selectedFeature
    // below uses plain remember and is reset to null on recreation.
    var showDiscoverRequirementsBottomSheet by rememberSaveable { mutableStateOf(false) }
    // Null means no feature sheet is shown; a non-null value opens FeatureBottomSheet for that
    // feature.
    var selectedFeature: ImpulseFeatures? by remember { mutableStateOf(null) }

    // The Unit key makes this run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        vm.onResume()
    }

    // Modifier order matters here: the 80dp bottom padding and the safe-drawing insets come after
    // verticalScroll, so they pad the scrolled content. The blur is 17dp only while the service
    // state is LOADING and 0dp otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 80.dp)
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .blur(if (serviceState.value.state == ServiceStateTypes.LOADING) 17.dp else 0.dp)
    ) {
        IconButton(
            modifier = Modifier.padding(4.dp),
            onClick = onClose,
            content = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = randstadDarkBlue100
                )
            }
        )
        Column(
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            // For example, if the candidate state has no level, the stored preference level is
            // used; if getProfileTypeByName does not recognise that name, the card falls back to
            // BRONZE. A null isWorker is shown as false.
            val profile = candidateState.value.level ?: manager.preferencesManagerUserLevel
            RProfileCard(
                RandstadProfileTypes.getProfileTypeByName(typeName = profile)
                    ?: RandstadProfileTypes.BRONZE,
                candidateState.value.points ?: manager.preferencesManagerUserPoints,
                candidateState.value.isWorker ?: false,
                onDiscoverButtonClick = {},
                onPointsInfoButtonClick = {
                    showDiscoverRequirementsBottomSheet = true
                }
            )
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(id = R.string.impulse_tool_list_title),
                color = randstadDarkBlue100,
                style = title26L
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.impulse_tool_list_description),
                color = randstadDarkBlue100,
                style = body16S
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Each pair is destructured into a title resource and a state, and the current value
            // is read on every recomposition. Tapping a feature stores it in selectedFeature,
            // which opens its sheet below.
            list.forEach { (name, featureState) ->
                FeatureList(
                    stringResource(id = name),
                    featureState.value
                ) {
                    selectedFeature = it
                }
            }
        }
    }

    if (showDiscoverRequirementsBottomSheet) {
        // Dismissing the sheet closes it and reloads the view model state through onResume.
        DiscoverRequirementsBottomSheet(
            onDismiss = {
                showDiscoverRequirementsBottomSheet = false
                vm.onResume()
            }
        )
    }

    selectedFeature?.let {
        // The first callback opens the requirements sheet without clearing selectedFeature, so
        // both sheets can be shown at once. The second callback closes the feature sheet.
        FeatureBottomSheet(
            LocalContext.current,
            feature = it,
            {
                showDiscoverRequirementsBottomSheet = true
            },
            {
                selectedFeature = null
            }
        )
    }
}
