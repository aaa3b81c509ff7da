/*
 * Assigns the presenter field of an SqUploadVideoFragment directly, so that field needs package
 * visibility.
 */
package renteto.randstad_candidates.features.screeningquestions.uploadvideo;

public final class SqUploadVideoFragment_MembersInjector {
  public static void injectPresenter(SqUploadVideoFragment instance,
      SqUploadVideoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
