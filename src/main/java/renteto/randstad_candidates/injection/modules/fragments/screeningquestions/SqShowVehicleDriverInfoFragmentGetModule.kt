/*
 * Lets objects injected in a Hilt fragment component depend on SqShowVehicleLicenseInfoFragment;
 * the provider casts the component's Fragment, so the returned object is the fragment that owns
 * that component.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.show.vehiclelicenseinfo.SqShowVehicleLicenseInfoFragment

@Module
@InstallIn(FragmentComponent::class)
object SqShowVehicleDriverInfoFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqShowVehicleLicenseInfoFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqShowVehicleLicenseInfoFragment = fragment as SqShowVehicleLicenseInfoFragment
}
