/*
 * Exposes the fragment under injection as the template contract's View. Hilt's default Fragment
 * binding is cast to WizardCvBuilderTemplateFragment, and that typed instance is then bound to the
 * View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.cvbuilder.template.WizardCvBuilderTemplateContract;
import renteto.randstad_candidates.features.wizards.cvbuilder.template.WizardCvBuilderTemplateFragment;

/**
 * Binds the View that WizardCvBuilderTemplateFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WizardCvBuilderTemplateFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a WizardCvBuilderTemplateFragment.
   */
  @Provides
  static WizardCvBuilderTemplateFragment provideWizardCvBuilderTemplateFragment(Fragment fragment) {
    // The cast runs only when something in the graph requests this fragment type or its View. The
    // method is static because an abstract module cannot hold instance provider methods.
    return (WizardCvBuilderTemplateFragment) fragment;
  }

  /**
   * Delegates to the provider above, so the View is the same fragment object that Hilt is
   * injecting, not a new instance.
   */
  @Binds
  abstract WizardCvBuilderTemplateContract.View bindWizardCvBuilderTemplateContractView(WizardCvBuilderTemplateFragment wizardCvBuilderTemplateFragment);
}
