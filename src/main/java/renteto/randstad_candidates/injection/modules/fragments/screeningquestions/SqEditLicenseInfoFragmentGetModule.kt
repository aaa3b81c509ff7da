/*
 * Binds SqEditLicenseInfoFragment in Hilt's fragment component: the single provider narrows the
 * Fragment that the component already holds, so injected objects reach the hosting fragment
 * itself.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.edit.licenseinfo.SqEditLicenseInfoFragment

@Module
@InstallIn(FragmentComponent::class)
object SqEditLicenseInfoFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqEditLicenseInfoFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqEditLicenseInfoFragment = fragment as SqEditLicenseInfoFragment
}
