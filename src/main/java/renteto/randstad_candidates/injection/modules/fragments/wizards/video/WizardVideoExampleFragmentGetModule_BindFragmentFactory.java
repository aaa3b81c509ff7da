/*
 * Turns a Fragment from the stored provider into a WizardVideoExampleFragment by calling the
 * module singleton's bindFragment. Dagger's Preconditions check turns a null return into an
 * exception rather than a null injection.
 */
package renteto.randstad_candidates.injection.modules.fragments.wizards.video;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import renteto.randstad_candidates.features.wizards.video.example.WizardVideoExampleFragment;

public final class WizardVideoExampleFragmentGetModule_BindFragmentFactory implements Provider {
  private final Provider<Fragment> fragmentProvider;

  public WizardVideoExampleFragmentGetModule_BindFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WizardVideoExampleFragment get() {
    return bindFragment(fragmentProvider.get());
  }

  /**
   * Static entry point for callers that already hold a Fragment and need no factory instance.
   */
  public static WizardVideoExampleFragment bindFragment(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(WizardVideoExampleFragmentGetModule.INSTANCE.bindFragment(fragment));
  }
}
