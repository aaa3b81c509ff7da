/*
 * Installed in every fragment component, this module turns the bound Fragment into a
 * SessionMailSignFragment by casting, so it may be requested only from inside that fragment's own
 * component.
 */
package renteto.randstad_candidates.injection.modules.fragments.session

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.login.session.fragment.mailsignin.SessionMailSignFragment

@Module
@InstallIn(FragmentComponent::class)
object SessionMailSignFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): SessionMailSignFragment {
    return fragment as SessionMailSignFragment
  }
}
