/*
 * Makes the fragment that owns the current Hilt fragment component injectable as
 * SqContextMiddleFragment by casting the Fragment binding; the result is that same fragment
 * object, not a new instance.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleFragment

@Module
@InstallIn(FragmentComponent::class)
object SqContextMiddleFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqContextMiddleFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqContextMiddleFragment = fragment as SqContextMiddleFragment
}
