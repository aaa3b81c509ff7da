/*
 * Binds SqShowLicenseInfoFragment for Hilt's fragment component by casting the Fragment it already
 * provides; anything requesting the concrete type receives the fragment the component belongs to.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.show.licenseinfo.SqShowLicenseInfoFragment

@Module
@InstallIn(FragmentComponent::class)
object SqShowLicenseInfoFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqShowLicenseInfoFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqShowLicenseInfoFragment = fragment as SqShowLicenseInfoFragment
}
