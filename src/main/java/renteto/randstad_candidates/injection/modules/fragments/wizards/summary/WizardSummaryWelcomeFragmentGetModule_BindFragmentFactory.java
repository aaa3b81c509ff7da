/*
 * Supplies a WizardSummaryWelcomeFragment for injection by fetching a Fragment from the stored
 * provider and running it through the module singleton's bindFragment. Dagger's Preconditions
 * check throws if that method returns null.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.summary;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.features.wizards.summary.welcome.WizardSummaryWelcomeFragment;

public final class WizardSummaryWelcomeFragmentGetModule_BindFragmentFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Only the provider is stored, so the Fragment is looked up each time get runs.
   */
  public WizardSummaryWelcomeFragmentGetModule_BindFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WizardSummaryWelcomeFragment get() {
    return bindFragment(fragmentProvider.get());
  }

  public static WizardSummaryWelcomeFragment bindFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(WizardSummaryWelcomeFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
