/*
 * Lets code in a fragment's component depend on SessionLinkedInFragment by downcasting Hilt's
 * Fragment binding; it only works when the hosting fragment really is that class, otherwise
 * ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.session

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.login.session.fragment.linkedin.SessionLinkedInFragment

@Module
@InstallIn(FragmentComponent::class)
object SessionLinkedInFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): SessionLinkedInFragment {
    return fragment as SessionLinkedInFragment
  }
}
