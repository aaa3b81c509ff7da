/*
 * Hilt module for all fragment components that returns the hosting fragment as
 * WizardGenerateAlertEditFragment; the cast is unchecked, so only bindings resolved within that
 * fragment's component succeed, others throw ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.generatealert

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardGenerateAlertEditFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): WizardGenerateAlertEditFragment {
    return fragment as WizardGenerateAlertEditFragment
  }
}
