/*
 * Casts the Fragment bound in a fragment component to WizardCvErrorFragment so collaborators can
 * depend on it directly; requesting it under any other fragment throws ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.cv

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.cv.error.WizardCvErrorFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardCvErrorFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): WizardCvErrorFragment {
    return fragment as WizardCvErrorFragment
  }
}
