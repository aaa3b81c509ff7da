/*
 * Supplies a WizardSummaryEditFragment for injection by taking a Fragment from the stored provider
 * and passing it through the module singleton's bindFragment. A null result is rejected by
 * Dagger's Preconditions check instead of being handed to callers.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.summary;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.features.wizards.summary.edit.WizardSummaryEditFragment;

public final class WizardSummaryEditFragmentGetModule_BindFragmentFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Keeps the provider instead of a Fragment, so a Fragment is requested anew on every get call.
   */
  public WizardSummaryEditFragmentGetModule_BindFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WizardSummaryEditFragment get() {
    return bindFragment(fragmentProvider.get());
  }

  public static WizardSummaryEditFragment bindFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(WizardSummaryEditFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
