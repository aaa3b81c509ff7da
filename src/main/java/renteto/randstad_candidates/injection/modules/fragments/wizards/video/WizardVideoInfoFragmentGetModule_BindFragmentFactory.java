/*
 * Produces a WizardVideoInfoFragment for injection by fetching a Fragment from the stored provider
 * and passing it to the module singleton's bindFragment. Dagger's Preconditions check throws on a
 * null result.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.video;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.features.wizards.video.info.WizardVideoInfoFragment;

public final class WizardVideoInfoFragmentGetModule_BindFragmentFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  /**
   * The provider is queried lazily, once for each get call.
   */
  public WizardVideoInfoFragmentGetModule_BindFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WizardVideoInfoFragment get() {
    return bindFragment(fragmentProvider.get());
  }

  public static WizardVideoInfoFragment bindFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(WizardVideoInfoFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
