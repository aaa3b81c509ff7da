/*
 * Activity-result callback that opens the profile wizard when the returned intent carries a true
 * NAVIGATE_TO_WIZARD_PROFILE_EXTRA flag.
 */
package renteto.randstad_candidates.ui.components.tabbar

import android.content.Intent
import androidx.activity.result.ActivityResult
import renteto.randstad_candidates.features.wizards.profile.activity.WizardProfileActivity
import renteto.randstad_candidates.utils.navigation.navigateToCustomScreen

object MainScreenWizardCvLauncherLambda : (ActivityResult) -> Unit {
    override fun invoke(res: ActivityResult) {
        val data: Intent? = res.data
        data?.let {
            // A missing extra defaults to false, and a null intent skips navigation entirely.
            if (it.getBooleanExtra("NAVIGATE_TO_WIZARD_PROFILE_EXTRA", false)) {
                navigateToCustomScreen(WizardProfileActivity::class.java)
            }
        }
    }
}
