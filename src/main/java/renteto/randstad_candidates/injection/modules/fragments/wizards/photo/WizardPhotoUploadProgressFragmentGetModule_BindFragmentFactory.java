/*
 * Supplies a WizardPhotoUploadProgressFragment for injection by passing the host Fragment to
 * WizardPhotoUploadProgressFragmentGetModule's static INSTANCE and checking the result for null.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.photo;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.wizards.photo.uploadprogress.WizardPhotoUploadProgressFragment;

public abstract class WizardPhotoUploadProgressFragmentGetModule_BindFragmentFactory implements Provider {
  public static WizardPhotoUploadProgressFragment bindFragment(Fragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException; otherwise
    // the fragment is returned as is.
    return Preconditions.checkNotNullFromProvides(WizardPhotoUploadProgressFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
