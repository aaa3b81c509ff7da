/*
 * Callback that subscribes to the current offer on each call without checking any login or flag
 * state, and passes all four activity launchers, including the disability one. The offer,
 * availability and imported CV are read from Compose State holders only when it is invoked, so it
 * uses their latest values. The launchers come from shared reference holders that must be filled
 * before the first call. Dialog requests raised during subscription reach vm through
 * SetDialogTypeFromDisability.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto

internal class SubscribeWithDisability(
    private val disabilityLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val importCvLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val profileLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val sqActivityLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val vm: OfferDetailViewModel,
    private val navController: NavHostController,
    private val context: Context,
    private val offerDetailState: State<*>,
    private val availabilityState: State<*>,
    private val cvInfoState: State<*>
) : () -> Unit {

    override fun invoke() {
        // The offer state must hold an OfferDetailDto or the cast throws, and null availability
        // passes through as is. A null CV becomes an empty ProfileCvModelResponseDto(), and any
        // empty launcher holder throws UninitializedPropertyAccessException before
        // subscribeToOffer runs.
        subscribeToOffer(
            vm = vm,
            offerDetail = offerDetailState.value as OfferDetailDto,
            availabilityBO = availabilityState.value as AvailabilityBO?,
            importCvInfo = cvInfoState.value as ProfileCvModelResponseDto? ?: ProfileCvModelResponseDto(),
            disabilityLauncher = disabilityLauncher.element
                ?: throw UninitializedPropertyAccessException("lateinit property disabilityLauncher has not been initialized"),
            importCvLauncher = importCvLauncher.element
                ?: throw UninitializedPropertyAccessException("lateinit property importCvLauncher has not been initialized"),
            profileLauncher = profileLauncher.element
                ?: throw UninitializedPropertyAccessException("lateinit property profileLauncher has not been initialized"),
            sqLauncher = sqActivityLauncher.element
                ?: throw UninitializedPropertyAccessException("lateinit property sqActivityLauncher has not been initialized"),
            navController = navController,
            context = context,
            onSetDialogType = SetDialogTypeFromDisability(vm)
        )
    }
}
