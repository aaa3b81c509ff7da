/*
 * Lets code in Hilt's fragment component inject WizardSummaryEditFragment by casting the Fragment
 * that the component already provides.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.summary

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardSummaryEditFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardSummaryEditFragment {
        // Throws ClassCastException when the hosting fragment is not a WizardSummaryEditFragment.
        return fragment as WizardSummaryEditFragment
    }
}
