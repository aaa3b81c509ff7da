/*
 * Exposes an AdnWebViewFragment as AdnWebViewFragmentContract.View inside the fragment component,
 * where it can be handed to the fragment's presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragment;
import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragmentContract;

/**
 * Binds the View that AdnWebViewFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AdnWebViewFragmentViewModule {
  /**
   * Dagger resolves the AdnWebViewFragment parameter from another binding visible to this
   * component, and requesting the View returns that same object.
   */
  @Binds
  abstract AdnWebViewFragmentContract.View bindAdnWebViewFragmentContractView(AdnWebViewFragment adnWebViewFragment);
}
