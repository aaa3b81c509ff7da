/*
 * Exposes ReferenceCheckWebViewFragment under ReferenceCheckWebContract.View in the fragment-level
 * graph. This pairs the view with the presenter bound for the same contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment.ReferenceCheckWebContract;
import renteto.randstad_candidates.features.magnet.features.referencecheck.webview.fragment.ReferenceCheckWebViewFragment;

/**
 * Binds the View that ReferenceCheckWebViewFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ReferenceCheckWebViewFragmentViewModule {
  /**
   * Dagger requires ReferenceCheckWebViewFragment itself to be obtainable from another binding in
   * FragmentComponent, and it verifies that at build time.
   */
  @Binds
  abstract ReferenceCheckWebContract.View bindReferenceCheckWebContractView(ReferenceCheckWebViewFragment referenceCheckWebViewFragment);
}
