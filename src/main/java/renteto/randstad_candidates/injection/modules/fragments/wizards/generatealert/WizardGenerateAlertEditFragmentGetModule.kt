package renteto.randstad_candidates.injection.modules.fragments.wizards.generatealert

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditFragment

@Module
object WizardGenerateAlertEditFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): WizardGenerateAlertEditFragment {
    return fragment as WizardGenerateAlertEditFragment
  }
}
