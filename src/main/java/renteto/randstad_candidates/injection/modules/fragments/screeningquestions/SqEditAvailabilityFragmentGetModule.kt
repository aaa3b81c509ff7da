/*
 * Provides SqEditAvailabilityFragment inside any Hilt fragment component by casting the
 * component's own Fragment, so collaborators built for that screen can declare the concrete
 * fragment as a dependency.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.edit.availability.SqEditAvailabilityFragment

@Module
@InstallIn(FragmentComponent::class)
object SqEditAvailabilityFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqEditAvailabilityFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqEditAvailabilityFragment = fragment as SqEditAvailabilityFragment
}
