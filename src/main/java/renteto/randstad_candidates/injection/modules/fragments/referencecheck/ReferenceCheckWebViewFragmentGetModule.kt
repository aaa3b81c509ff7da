/*
 * Narrows the Fragment held by Hilt's fragment component to ReferenceCheckWebViewFragment, so code
 * in that component can inject the concrete web view fragment.
 */
package renteto.randstad_candidates.injection.modules.fragments.referencecheck

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment.ReferenceCheckWebViewFragment

/**
 * The cast runs only when something requests this type, and it returns the injected fragment
 * itself rather than a new one.
 */
@Module
@InstallIn(FragmentComponent::class)
object ReferenceCheckWebViewFragmentGetModule {
  /**
   * Throws ClassCastException if the fragment is not a ReferenceCheckWebViewFragment.
   */
  @Provides
  fun bindFragment(fragment: Fragment): ReferenceCheckWebViewFragment = fragment as ReferenceCheckWebViewFragment
}
