/*
 * Assigns the presenter into the fragment's field after the fragment exists, so the field cannot
 * be private or final.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument;

public final class EditIdentificationDocumentFragment_MembersInjector {
  public static void injectPresenter(EditIdentificationDocumentFragment instance,
      EditIdentificationDocumentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
