/*
 * Exposes the fragment of the current fragment component as DeleteAccountFragment through a plain
 * cast, so dependencies can take the concrete type; elsewhere the request throws
 * ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.settings

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.settings.deleteaccount.fragment.DeleteAccountFragment

@Module
@InstallIn(FragmentComponent::class)
object DeleteAccountFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): DeleteAccountFragment {
    return fragment as DeleteAccountFragment
  }
}
