/*
 * Exposes the injected Fragment as WizardSalaryCalculatorWelcomeFragment. Because there is no
 * @InstallIn, Hilt does not attach this module to a component by itself.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.salarycalculator

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.wizards.salarycalculator.welcome.WizardSalaryCalculatorWelcomeFragment

@Module
object WizardSalaryCalculatorWelcomeFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardSalaryCalculatorWelcomeFragment {
        // A fragment of another type makes this cast throw ClassCastException.
        return fragment as WizardSalaryCalculatorWelcomeFragment
    }
}
