/*
 * Provides WizardPhotoWelcomeFragment to injected code by casting Hilt's Fragment binding; as the
 * module sits in every fragment component, resolving it outside that fragment throws
 * ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.photo

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomeFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardPhotoWelcomeFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): WizardPhotoWelcomeFragment {
    return fragment as WizardPhotoWelcomeFragment
  }
}
