/*
 * Lets dependencies resolved in a Hilt fragment component receive
 * SqEditVehicleLicenseInfoFragment; the provider casts the Fragment the component was created for,
 * so every request returns that one fragment object.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.edit.vehiclelicenseinfo.SqEditVehicleLicenseInfoFragment

@Module
@InstallIn(FragmentComponent::class)
object SqEditVehicleLicenseInfoFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqEditVehicleLicenseInfoFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqEditVehicleLicenseInfoFragment = fragment as SqEditVehicleLicenseInfoFragment
}
