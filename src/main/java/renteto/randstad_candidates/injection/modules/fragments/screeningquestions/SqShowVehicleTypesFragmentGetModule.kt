/*
 * Provides SqShowVehicleTypeFragment inside a Hilt fragment component: the Fragment the component
 * was built for is cast to the concrete type and returned as that same object.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.show.vehicletype.SqShowVehicleTypeFragment

@Module
@InstallIn(FragmentComponent::class)
object SqShowVehicleTypesFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqShowVehicleTypeFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqShowVehicleTypeFragment = fragment as SqShowVehicleTypeFragment
}
