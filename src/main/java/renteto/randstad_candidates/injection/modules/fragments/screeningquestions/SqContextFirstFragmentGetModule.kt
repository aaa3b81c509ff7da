/*
 * Lets anything injected through a Hilt fragment component ask for SqContextFirstFragment
 * directly; the provider casts the component's Fragment binding, so callers receive the very
 * fragment that owns the component.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstFragment

@Module
@InstallIn(FragmentComponent::class)
object SqContextFirstFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqContextFirstFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqContextFirstFragment = fragment as SqContextFirstFragment
}
