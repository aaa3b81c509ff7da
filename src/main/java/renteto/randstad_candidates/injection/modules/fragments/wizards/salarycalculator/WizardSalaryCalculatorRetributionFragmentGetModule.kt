/*
 * Exposes the injected Fragment as WizardSalaryCalculatorRetributionFragment. Because there is no
 * @InstallIn, Hilt does not attach this module to a component by itself.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.salarycalculator

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.wizards.salarycalculator.retribution.WizardSalaryCalculatorRetributionFragment

@Module
object WizardSalaryCalculatorRetributionFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardSalaryCalculatorRetributionFragment {
        // The cast throws ClassCastException if the fragment is any other class.
        return fragment as WizardSalaryCalculatorRetributionFragment
    }
}
