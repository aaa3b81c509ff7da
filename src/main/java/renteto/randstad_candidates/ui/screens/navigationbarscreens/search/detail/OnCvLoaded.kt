/*
 * Callback run when a CV result arrives, which subscribes to the current offer only while the view
 * model's loginProcess flag is set and then clears that flag. It reads the offer and availability
 * from Compose State holders at call time, so it uses their latest values. It takes the four
 * activity launchers out of shared reference holders and passes everything, together with the CV,
 * to subscribeToOffer. Dialog requests raised during subscription go back to viewModel through
 * SetDialogTypeFromCv.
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

internal class OnCvLoaded(
    private val viewModel: OfferDetailViewModel,
    private val disabilityLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val importCvLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val profileLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val sqActivityLauncher: Ref.ObjectRef<ManagedActivityResultLauncher<Intent, ActivityResult>>,
    private val vm: OfferDetailViewModel,
    private val navController: NavHostController,
    private val context: Context,
    private val offerDetailState: State<*>,
    private val availabilityState: State<*>
) : (ProfileCvModelResponseDto) -> Unit {

    /**
     * Throws if the offer state holds null or a value that is not an OfferDetailDto, while
     * availability may be null. Each launcher holder must be filled before this runs. Otherwise
     * UninitializedPropertyAccessException is thrown and loginProcess stays true.
     */
    override fun invoke(cv: ProfileCvModelResponseDto) {
        if (viewModel.loginProcess) {
            subscribeToOffer(
                vm = vm,
                offerDetail = offerDetailState.value as OfferDetailDto,
                availabilityBO = availabilityState.value as AvailabilityBO?,
                importCvInfo = cv,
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
                onSetDialogType = SetDialogTypeFromCv(viewModel)
            )
            // Cleared only after subscribeToOffer returns, so a later CV delivery does nothing
            // until loginProcess is set again.
            viewModel.loginProcess = false
        }
    }
}
