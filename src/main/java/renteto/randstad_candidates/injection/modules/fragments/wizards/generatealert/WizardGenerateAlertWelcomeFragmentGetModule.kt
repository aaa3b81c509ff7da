package renteto.randstad_candidates.injection.modules.fragments.wizards.generatealert

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomeFragment

@Module
object WizardGenerateAlertWelcomeFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): WizardGenerateAlertWelcomeFragment {
    return fragment as WizardGenerateAlertWelcomeFragment
  }
}
