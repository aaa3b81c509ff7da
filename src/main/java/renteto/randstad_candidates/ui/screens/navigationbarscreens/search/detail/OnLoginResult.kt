/*
 * Callback for the login outcome that, on success, subscribes to the current offer and then sets
 * the ACTION_FINISH entry of the back stack entry's saved state to false. Offer, availability and
 * imported CV are read from Compose State holders at call time, and three activity launchers are
 * read from shared reference holders. No disability launcher is passed to subscribeToOffer, and
 * dialog requests raised during subscription go to vm through SetDialogTypeFromLogin. A false
 * result does nothing.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto

internal class OnLoginResult(
    private val importCvLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val profileLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val sqActivityLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val vm: OfferDetailViewModel,
    private val navController: NavHostController,
    private val context: Context,
    private val backStackEntry: NavBackStackEntry,
    private val offerDetailState: State<*>,
    private val availabilityState: State<*>,
    private val cvInfoState: State<*>
) : (Boolean) -> Unit {

    override fun invoke(isLoginSuccess: Boolean) {
        if (isLoginSuccess) {
            // A null CV state falls back to an empty ProfileCvModelResponseDto(). A null or
            // mistyped offer state throws, and any unset launcher holder throws
            // UninitializedPropertyAccessException before subscribing.
            subscribeToOffer(
                vm = vm,
                offerDetail = offerDetailState.value as OfferDetailDto,
                availabilityBO = availabilityState.value as AvailabilityBO?,
                importCvInfo = cvInfoState.value as ProfileCvModelResponseDto? ?: ProfileCvModelResponseDto(),
                importCvLauncher = importCvLauncher.element
                    ?: throw UninitializedPropertyAccessException("lateinit property importCvLauncher has not been initialized"),
                profileLauncher = profileLauncher.element
                    ?: throw UninitializedPropertyAccessException("lateinit property profileLauncher has not been initialized"),
                sqLauncher = sqActivityLauncher.element
                    ?: throw UninitializedPropertyAccessException("lateinit property sqActivityLauncher has not been initialized"),
                navController = navController,
                context = context,
                onSetDialogType = SetDialogTypeFromLogin(vm)
            )
            // Written only after subscribeToOffer returns without throwing.
            backStackEntry.savedStateHandle["ACTION_FINISH"] = false
        }
    }
}
