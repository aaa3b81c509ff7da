/*
 * Builds EditIdentificationDocumentPresenter with its no-argument constructor; each get() returns
 * a fresh instance, and its dependencies are set afterwards by field injection.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument;

import javax.inject.Provider;

public final class EditIdentificationDocumentPresenter_Factory implements Provider {
  @Override
  public EditIdentificationDocumentPresenter get() {
    return newInstance();
  }

  public static EditIdentificationDocumentPresenter newInstance() {
    return new EditIdentificationDocumentPresenter();
  }
}
