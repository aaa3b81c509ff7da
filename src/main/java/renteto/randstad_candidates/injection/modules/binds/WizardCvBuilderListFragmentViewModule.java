package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.list.WizardCvBuilderListFragment;
import renteto.randstad_candidates.features.wizards.cvbuilder.list.WizardCvBuilderListContract;

/**
 * Binds the View that WizardCvBuilderListFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderListFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardCvBuilderListFragment.
   */
  @Provides
  static WizardCvBuilderListFragment provideWizardCvBuilderListFragment(Fragment fragment) {
    return (WizardCvBuilderListFragment) fragment;
  }

  @Binds
  abstract WizardCvBuilderListContract.View bindWizardCvBuilderListContractView(WizardCvBuilderListFragment wizardCvBuilderListFragment);
}
