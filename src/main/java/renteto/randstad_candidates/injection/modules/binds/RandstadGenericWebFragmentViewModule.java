/*
 * Exposes RandstadGenericWebFragment under RandstadGenericWebContract.View in the fragment-level
 * graph, so fragment-scoped classes can take the view through its contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebContract;
import renteto.randstad_candidates.features.webview.fragment.RandstadGenericWebFragment;

/**
 * Binds the View that RandstadGenericWebFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class RandstadGenericWebFragmentViewModule {
  /**
   * Dagger checks at build time that RandstadGenericWebFragment itself is obtainable from another
   * binding visible to FragmentComponent.
   */
  @Binds
  abstract RandstadGenericWebContract.View bindRandstadGenericWebContractView(RandstadGenericWebFragment randstadGenericWebFragment);
}
