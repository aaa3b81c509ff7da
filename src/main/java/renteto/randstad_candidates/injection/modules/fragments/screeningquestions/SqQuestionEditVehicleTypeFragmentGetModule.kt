/*
 * Exposes the component's Fragment as SqEditVehicleTypeFragment for Hilt injection; the provider
 * only casts, so consumers get the same fragment that owns the component under its concrete type.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.edit.vehicletypes.SqEditVehicleTypeFragment

@Module
@InstallIn(FragmentComponent::class)
object SqQuestionEditVehicleTypeFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqEditVehicleTypeFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqEditVehicleTypeFragment = fragment as SqEditVehicleTypeFragment
}
