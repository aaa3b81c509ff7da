/*
 * Resolves DigitalMindsetResultsContract.Presenter for fragment injection, backed by
 * DigitalMindsetResultsPresenter; DigitalMindsetResultsFragmentViewModule supplies the View side
 * of the same contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.digitalmindset.results.DigitalMindsetResultsContract;
import renteto.randstad_candidates.features.digitalmindset.results.DigitalMindsetResultsPresenter;

/**
 * Binds Presenter to DigitalMindsetResultsPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DigitalMindsetResultsContractModule {
  /**
   * Scope and creation come from DigitalMindsetResultsPresenter's binding, not from this method.
   */
  @Binds
  abstract DigitalMindsetResultsContract.Presenter bindPresenter(DigitalMindsetResultsPresenter digitalMindsetResultsPresenter);
}
