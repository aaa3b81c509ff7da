/*
 * Provides the import-CV wizard's Presenter contract as ImportCvPresenterImpl in activity
 * components.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.wizards.importcv.ImportCvContract;
import renteto.randstad_candidates.features.wizards.importcv.ImportCvPresenterImpl;

/**
 * Binds Presenter to ImportCvPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ImportCvContractModule {
  /**
   * Unscoped, so each injection of the contract creates its own ImportCvPresenterImpl unless that
   * class is scoped.
   */
  @Binds
  abstract ImportCvContract.Presenter bindPresenter(ImportCvPresenterImpl importCvPresenterImpl);
}
