/*
 * Packs the view model, candidate, offer, availability, CV import info, four result launchers and
 * the navigation controller into a single no-argument function value. Calling it later runs
 * checkWizardToShow with exactly those captured values, so the call can be passed wherever a () ->
 * Unit is expected.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.search.detail

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.navigation.NavHostController
import renteto.randstad_candidates.model.candidate.CandidateBaseDto
import renteto.randstad_candidates.model.candidate.availability.AvailabilityBO
import renteto.randstad_candidates.model.offers.OfferDetailDto
import renteto.randstad_candidates.model.profile.ProfileCvModelResponseDto

/** Deferred call that decides which wizard to show when subscribing to an offer. */
internal class OfferDetailWizardCheck (
  private val vm: OfferDetailViewModel,
  private val candidate: CandidateBaseDto,
  private val offerDetail: OfferDetailDto,
  private val availabilityBO: AvailabilityBO,
  private val importCvInfo: ProfileCvModelResponseDto,
  private val disabilityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val importCvLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val profileLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val sqLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
  private val navController: NavHostController
): () -> Unit {

  /**
   * Each call forwards the constructor values in their declaration order and keeps no state of its
   * own, so invoking it twice repeats the check with the same references captured at construction.
   */
  override fun invoke() {
    checkWizardToShow(
      vm,
      candidate,
      offerDetail,
      availabilityBO,
      importCvInfo,
      disabilityLauncher,
      importCvLauncher,
      profileLauncher,
      sqLauncher,
      navController
    )
  }
}
