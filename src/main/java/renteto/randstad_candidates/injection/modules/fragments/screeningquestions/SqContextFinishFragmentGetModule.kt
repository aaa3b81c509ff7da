/*
 * Narrows the Fragment held by Hilt's fragment component to SqContextFinishFragment, so code in
 * that component can inject the concrete type.
 */
package renteto.randstad_candidates.injection.modules.fragments.screeningquestions

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.screeningquestions.context.finish.SqContextFinishFragment

/**
 * As an object, it needs no instance for Dagger to call the provider, and the result is the
 * injected fragment itself.
 */
@Module
@InstallIn(FragmentComponent::class)
object SqContextFinishFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a SqContextFinishFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): SqContextFinishFragment = fragment as SqContextFinishFragment
}
