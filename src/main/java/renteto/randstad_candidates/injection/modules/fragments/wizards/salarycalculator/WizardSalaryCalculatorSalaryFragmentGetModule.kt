/*
 * Exposes the injected Fragment as WizardSalaryCalculatorSalaryFragment. Because there is no
 * @InstallIn, Hilt does not attach this module to a component by itself.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.salarycalculator

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.wizards.salarycalculator.salary.WizardSalaryCalculatorSalaryFragment

@Module
object WizardSalaryCalculatorSalaryFragmentGetModule {
    @Provides
    fun bindFragment(fragment: Fragment): WizardSalaryCalculatorSalaryFragment {
        // A fragment of another type makes this cast throw ClassCastException.
        return fragment as WizardSalaryCalculatorSalaryFragment
    }
}
