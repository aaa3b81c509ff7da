package renteto.randstad_candidates.injection.modules.fragments.webview

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebFragment

@Module
object RandstadGenericWebViewFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): RandstadGenericWebFragment {
    return fragment as RandstadGenericWebFragment
  }
}
