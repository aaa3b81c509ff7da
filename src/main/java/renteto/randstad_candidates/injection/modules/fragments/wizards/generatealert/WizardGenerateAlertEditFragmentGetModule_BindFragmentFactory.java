/*
 * Gives dependency injection a WizardGenerateAlertEditFragment by passing the supplied Fragment to
 * WizardGenerateAlertEditFragmentGetModule's static INSTANCE and checking the result for null.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.generatealert;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.wizards.generatealert.edit.WizardGenerateAlertEditFragment;

public abstract class WizardGenerateAlertEditFragmentGetModule_BindFragmentFactory implements Provider {
  public static WizardGenerateAlertEditFragment bindFragment(Fragment fragment) {
    // A null return from the module's bindFragment throws NullPointerException here, so injected
    // code never holds a null fragment.
    return Preconditions.checkNotNullFromProvides(WizardGenerateAlertEditFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
