/*
 * Resolves a WizardCvErrorFragment from a host Fragment for injection through
 * WizardCvErrorFragmentGetModule.INSTANCE, with a null check on the result.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.cv;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.wizards.cv.error.WizardCvErrorFragment;

public abstract class WizardCvErrorFragmentGetModule_BindFragmentFactory implements Provider {
  public static WizardCvErrorFragment bindFragment(Fragment fragment) {
    // checkNotNullFromProvides guarantees a non-null fragment by throwing NullPointerException
    // when the module returns null.
    return Preconditions.checkNotNullFromProvides(WizardCvErrorFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
