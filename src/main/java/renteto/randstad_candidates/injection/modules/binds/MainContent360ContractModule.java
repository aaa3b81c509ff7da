/*
 * Maps MainContent360Contract.Presenter to MainContent360Presenter in Hilt's fragment component,
 * so classes injected there get the concrete presenter through its interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.MainContent360Contract;
import renteto.randstad_candidates.features.impulse.features.content360.main.fragment.MainContent360Presenter;

/**
 * Binds Presenter to MainContent360Presenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainContent360ContractModule {
  @Binds
  abstract MainContent360Contract.Presenter bindPresenter(MainContent360Presenter mainContent360Presenter);
}
