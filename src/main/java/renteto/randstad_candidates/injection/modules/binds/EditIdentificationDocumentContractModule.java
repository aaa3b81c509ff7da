/*
 * Provides EditIdentificationDocumentContract.Presenter to fragment injection via
 * EditIdentificationDocumentPresenter, so the identification-document fragment and its presenter
 * meet only through contract interfaces.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentContract;
import renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument.EditIdentificationDocumentPresenter;

/**
 * Binds Presenter to EditIdentificationDocumentPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class EditIdentificationDocumentContractModule {
  /**
   * The presenter type must itself have a binding in the fragment component, or the graph fails at
   * build time.
   */
  @Binds
  abstract EditIdentificationDocumentContract.Presenter bindPresenter(EditIdentificationDocumentPresenter editIdentificationDocumentPresenter);
}
