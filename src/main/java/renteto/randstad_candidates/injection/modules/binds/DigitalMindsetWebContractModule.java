/*
 * Supplies DigitalMindsetWebContract.Presenter in fragment components through
 * DigitalMindsetWebPresenter; DigitalMindsetWebViewFragmentViewModule binds the same contract's
 * View to the injected fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.digitalmindset.webview.fragment.DigitalMindsetWebContract;
import renteto.randstad_candidates.features.digitalmindset.webview.fragment.DigitalMindsetWebPresenter;

/**
 * Binds Presenter to DigitalMindsetWebPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DigitalMindsetWebContractModule {
  /**
   * This key is DigitalMindsetWebContract.Presenter, distinct from the activity-level
   * DigitalMindsetWebViewContract.Presenter bound in this package.
   */
  @Binds
  abstract DigitalMindsetWebContract.Presenter bindPresenter(DigitalMindsetWebPresenter digitalMindsetWebPresenter);
}
