/*
 * Makes RandstadGenericWebFragment injectable inside its own fragment component by casting Hilt's
 * bound Fragment; because the module is installed in every fragment component, use elsewhere
 * throws ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.webview

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebFragment

@Module
@InstallIn(FragmentComponent::class)
object RandstadGenericWebViewFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): RandstadGenericWebFragment {
    return fragment as RandstadGenericWebFragment
  }
}
