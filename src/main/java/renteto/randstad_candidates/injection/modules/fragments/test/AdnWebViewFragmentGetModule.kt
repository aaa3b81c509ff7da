/*
 * Hilt hands the Fragment of each fragment component to this provider, which casts it to
 * AdnWebViewFragment; asking for that type from another fragment's component throws
 * ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.test

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragment

@Module
@InstallIn(FragmentComponent::class)
object AdnWebViewFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): AdnWebViewFragment {
    return fragment as AdnWebViewFragment
  }
}
