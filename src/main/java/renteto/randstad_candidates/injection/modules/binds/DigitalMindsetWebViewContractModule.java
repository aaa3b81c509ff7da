/*
 * Provides the activity-level web view presenter: DigitalMindsetWebViewContract.Presenter resolves
 * to DigitalMindsetWebViewPresenter in the activity component, alongside the View cast from the
 * current activity.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.digitalmindset.webview.activity.DigitalMindsetWebViewContract;
import renteto.randstad_candidates.features.digitalmindset.webview.activity.DigitalMindsetWebViewPresenter;

/**
 * Binds Presenter to DigitalMindsetWebViewPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class DigitalMindsetWebViewContractModule {
  /**
   * The key differs from the fragment-level DigitalMindsetWebContract.Presenter, so both can
   * coexist without a duplicate binding.
   */
  @Binds
  abstract DigitalMindsetWebViewContract.Presenter bindPresenter(DigitalMindsetWebViewPresenter digitalMindsetWebViewPresenter);
}
