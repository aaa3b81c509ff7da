/*
 * Downcasts the Fragment bound in each fragment component to WizardPhotoUploadProgressFragment so
 * it can be injected by type; this succeeds only when resolved from that fragment's own component,
 * else ClassCastException.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.photo

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressFragment

@Module
@InstallIn(FragmentComponent::class)
object WizardPhotoUploadProgressFragmentGetModule {
  @Provides
  fun bindFragment(fragment: Fragment): WizardPhotoUploadProgressFragment {
    return fragment as WizardPhotoUploadProgressFragment
  }
}
