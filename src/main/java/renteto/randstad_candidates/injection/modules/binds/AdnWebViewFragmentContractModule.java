/*
 * The fragment-level counterpart of AdnWebViewContractModule: AdnWebViewFragmentContract.Presenter
 * resolves to AdnWebViewFragmentPresenterImpl in the fragment component, which can also see
 * activity-level bindings.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragmentContract;
import renteto.randstad_candidates.features.adnwebview.fragment.AdnWebViewFragmentPresenterImpl;

/**
 * Binds Presenter to AdnWebViewFragmentPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AdnWebViewFragmentContractModule {
  /**
   * Delegates to AdnWebViewFragmentPresenterImpl's binding, which must be reachable from this
   * fragment component.
   */
  @Binds
  abstract AdnWebViewFragmentContract.Presenter bindPresenter(AdnWebViewFragmentPresenterImpl adnWebViewFragmentPresenterImpl);
}
