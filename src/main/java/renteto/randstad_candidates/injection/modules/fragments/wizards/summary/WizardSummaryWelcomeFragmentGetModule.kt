/*
 * Lets code in Hilt's fragment component inject WizardSummaryWelcomeFragment by casting the
 * Fragment that the component already provides.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.summary

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.summary.welcome.WizardSummaryWelcomeFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardSummaryWelcomeFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardSummaryWelcomeFragment {
        // Throws ClassCastException when the hosting fragment is not a
        // WizardSummaryWelcomeFragment.
        return fragment as WizardSummaryWelcomeFragment
    }
}
