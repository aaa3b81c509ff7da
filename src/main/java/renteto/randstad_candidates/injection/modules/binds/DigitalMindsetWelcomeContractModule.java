/*
 * Gives fragments DigitalMindsetWelcomeContract.Presenter backed by
 * DigitalMindsetWelcomePresenter; DigitalMindsetWelcomeFragmentViewModule casts the injected
 * fragment to supply the View counterpart.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.digitalmindset.main.fragment.DigitalMindsetWelcomeContract;
import renteto.randstad_candidates.features.digitalmindset.main.fragment.DigitalMindsetWelcomePresenter;

/**
 * Binds Presenter to DigitalMindsetWelcomePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DigitalMindsetWelcomeContractModule {
  /**
   * Any class in the fragment component that asks for the interface receives what
   * DigitalMindsetWelcomePresenter's own binding produces.
   */
  @Binds
  abstract DigitalMindsetWelcomeContract.Presenter bindPresenter(DigitalMindsetWelcomePresenter digitalMindsetWelcomePresenter);
}
