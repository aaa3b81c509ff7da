/*
 * Supplies SqEditVehicleInfoFragment to objects injected within a Hilt fragment component; the
 * provider takes the component's Fragment and casts it, handing back that same fragment under its
 * concrete type.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.edit.vehicleinfo.SqEditVehicleInfoFragment

@Module
@InstallIn(FragmentComponent::class)
object SqEditVehicleInfoFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqEditVehicleInfoFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqEditVehicleInfoFragment = fragment as SqEditVehicleInfoFragment
}
