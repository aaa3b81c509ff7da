/*
 * Supplies SessionFacebookFragment to anything injected in a fragment component by casting the
 * bound Fragment; if the component belongs to a different fragment class, the cast throws
 * ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.session

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.login.session.fragment.SessionFacebookFragment

@Module
@InstallIn(FragmentComponent::class)
object SqUploadVideoFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): SessionFacebookFragment {
    return fragment as SessionFacebookFragment
  }
}
