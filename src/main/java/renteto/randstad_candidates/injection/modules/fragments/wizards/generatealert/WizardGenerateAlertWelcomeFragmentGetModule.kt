/*
 * Gives dependencies inside a fragment component the concrete WizardGenerateAlertWelcomeFragment
 * by casting the Fragment that Hilt binds there; if the hosting fragment is another class, the
 * request throws ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.generatealert

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomeFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardGenerateAlertWelcomeFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): WizardGenerateAlertWelcomeFragment {
    return fragment as WizardGenerateAlertWelcomeFragment
  }
}
