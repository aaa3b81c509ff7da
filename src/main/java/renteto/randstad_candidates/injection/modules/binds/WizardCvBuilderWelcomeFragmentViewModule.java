package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.welcome.WizardCvBuilderWelcomeContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.welcome.WizardCvBuilderWelcomeFragment;

/**
 * Binds the View that WizardCvBuilderWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardCvBuilderWelcomeFragment.
   */
  @Provides
  static WizardCvBuilderWelcomeFragment provideWizardCvBuilderWelcomeFragment(Fragment fragment) {
    return (WizardCvBuilderWelcomeFragment) fragment;
  }

  @Binds
  abstract WizardCvBuilderWelcomeContract.View bindWizardCvBuilderWelcomeContractView(WizardCvBuilderWelcomeFragment wizardCvBuilderWelcomeFragment);
}
