package renteto.randstad_candidates.injection.modules.fragments.test

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragment

@Module
object AdnWebViewFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): AdnWebViewFragment {
    return fragment as AdnWebViewFragment
  }
}
