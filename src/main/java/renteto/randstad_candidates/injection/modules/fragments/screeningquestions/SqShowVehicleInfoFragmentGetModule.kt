/*
 * Exposes SqShowVehicleInfoFragment to the Hilt fragment component's graph by casting the Fragment
 * binding; consumers get the hosting fragment itself under its concrete type, with no new instance
 * made.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.show.vehicleinfo.SqShowVehicleInfoFragment

@Module
@InstallIn(FragmentComponent::class)
object SqShowVehicleInfoFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqShowVehicleInfoFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqShowVehicleInfoFragment = fragment as SqShowVehicleInfoFragment
}
