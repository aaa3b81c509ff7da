/*
 * Hands out the fragment owning a Hilt fragment component as SqShowAvailabilityFragment, narrowing
 * the Fragment binding with a cast so dependents talk to that exact screen object.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityFragment

@Module
@InstallIn(FragmentComponent::class)
object SqShowAvailabilityFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqShowAvailabilityFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqShowAvailabilityFragment = fragment as SqShowAvailabilityFragment
}
