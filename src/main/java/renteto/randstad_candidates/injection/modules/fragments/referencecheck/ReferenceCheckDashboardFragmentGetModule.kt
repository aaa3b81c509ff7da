/*
 * Narrows the Fragment that Hilt's fragment component holds to ReferenceCheckDashboardFragment, so
 * code in that component can inject the concrete dashboard fragment.
 */
package renteto.randstad_candidates.injection.modules.fragments.referencecheck

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.magnet.features.referencecheck.dashboard.ReferenceCheckDashboardFragment

/**
 * As a Kotlin object, this module needs no instance for Dagger to call its provider.
 */
@Module
@InstallIn(FragmentComponent::class)
object ReferenceCheckDashboardFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a ReferenceCheckDashboardFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): ReferenceCheckDashboardFragment = fragment as ReferenceCheckDashboardFragment
}
