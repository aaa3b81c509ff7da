/*
 * Binds a Fragment to a WizardPhotoWelcomeFragment for injection through
 * WizardPhotoWelcomeFragmentGetModule.INSTANCE, rejecting a null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.photo;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.wizards.photo.welcome.WizardPhotoWelcomeFragment;

public abstract class WizardPhotoWelcomeFragmentGetModule_BindFragmentFactory implements Provider {
  public static WizardPhotoWelcomeFragment bindFragment(Fragment fragment) {
    // Passing the Fragment unchanged to the module keeps the binding logic there, while this call
    // adds the null check that throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(WizardPhotoWelcomeFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
