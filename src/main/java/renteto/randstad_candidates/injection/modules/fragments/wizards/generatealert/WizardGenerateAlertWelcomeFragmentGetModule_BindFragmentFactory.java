/*
 * Provides a WizardGenerateAlertWelcomeFragment for injection by delegating the Fragment to
 * WizardGenerateAlertWelcomeFragmentGetModule.INSTANCE and rejecting a null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.generatealert;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.wizards.generatealert.welcome.WizardGenerateAlertWelcomeFragment;

public abstract class WizardGenerateAlertWelcomeFragmentGetModule_BindFragmentFactory implements Provider {
  public static WizardGenerateAlertWelcomeFragment bindFragment(Fragment fragment) {
    // The module decides which fragment to return; checkNotNullFromProvides turns a null answer
    // into a NullPointerException before it reaches callers.
    return Preconditions.checkNotNullFromProvides(WizardGenerateAlertWelcomeFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
