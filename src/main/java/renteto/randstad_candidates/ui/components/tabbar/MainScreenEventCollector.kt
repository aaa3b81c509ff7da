/*
 * Routes shared main-screen events, but only while MainComposeActivity's consumed flag is false. A
 * "webLink" payload goes through handleOffersWebLinks to pick a tab. A "deepLink" payload goes to
 * processDeepLink along with callbacks that write the same Compose states the tab bar reads. Both
 * payloads are cast to String.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import kotlinx.coroutines.flow.FlowCollector

import renteto.randstad_candidates.model.DeepLinksDialogType
import renteto.randstad_candidates.ui.MainComposeActivity
import renteto.randstad_candidates.ui.components.enums.ImpulseFeatureTypes
import renteto.randstad_candidates.utils.events.SharedEvent

internal class MainScreenEventCollector(
  private val importCVLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val navController: NavHostController,
  private val fromWebLink: MutableState<Boolean>,
  private val selectedIndex: MutableIntState,
  private val webLink: MutableState<String?>,
  private val dialogType: MutableState<DeepLinksDialogType?>,
  private val showDiscoverRequirementsBottomSheet: MutableState<Boolean>,
  private val showImpulseFeatureBottomSheet: MutableState<ImpulseFeatureTypes?>
) : FlowCollector<SharedEvent> {
  override suspend fun emit(value: SharedEvent) {
    // Every handled event sets the flag at the end, even one with an unknown key or an empty
    // payload. Later events are then ignored while the flag stays true.
    if (!MainComposeActivity.webLinkConsumed.value) {
      when {
        value.key == "webLink" -> {
          if ((value.value as String).isNotEmpty()) {
            // This callback runs only if handleOffersWebLinks reports an index; it switches tabs
            // and marks the selection as coming from a web link.
            handleOffersWebLinks(value.value as String) { index ->
              selectedIndex.intValue = index
              fromWebLink.value = true
            }
            // The stored link is cleared whether or not a tab index was reported.
            webLink.value = null
          }
        }

        value.key == "deepLink" -> {
          if ((value.value as String).isNotEmpty()) {
            // The four lambdas have the same effect as DialogTypeUpdater, TabSelectionUpdater,
            // DiscoverRequirementsOpener and ImpulseFeatureUpdater.
            processDeepLink(value.value as String, importCVLauncher, navController,
              { dialogType.value = it }, { selectedIndex.intValue = it },
              { showDiscoverRequirementsBottomSheet.value = true },
              { showImpulseFeatureBottomSheet.value = it }
            )
          }
        }
      }
      MainComposeActivity.webLinkConsumed.value = true
    }
  }
}
