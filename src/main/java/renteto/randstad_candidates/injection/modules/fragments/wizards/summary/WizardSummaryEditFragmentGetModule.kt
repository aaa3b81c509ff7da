package renteto.randstad_candidates.injection.modules.fragments.wizards.summary

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditFragment

/**
 * Narrows the bound Fragment; a ClassCastException is thrown if it is another type.
 */
@Module
object WizardSummaryEditFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardSummaryEditFragment {
        return fragment as WizardSummaryEditFragment
    }
}
