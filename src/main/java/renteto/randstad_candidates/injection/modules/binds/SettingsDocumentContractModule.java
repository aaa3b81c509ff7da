/*
 * Lets injections in a fragment's Hilt component request SettingsDocumentContract.Presenter and
 * receive SettingsDocumentPresenter, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.settings.documents.fragment.SettingsDocumentContract;
import renteto.randstad_candidates.features.settings.documents.fragment.SettingsDocumentPresenter;

/**
 * Binds Presenter to SettingsDocumentPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SettingsDocumentContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the presenter's own binding, which
   * must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SettingsDocumentContract.Presenter bindPresenter(SettingsDocumentPresenter settingsDocumentPresenter);
}
