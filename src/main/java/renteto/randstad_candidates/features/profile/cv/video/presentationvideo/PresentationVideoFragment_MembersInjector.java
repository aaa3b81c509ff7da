/*
 * Assigns the given presenter to a PresentationVideoFragment's presenter field as it is, without
 * any check.
 */
package renteto.randstad_candidates.features.profile.cv.video.presentationvideo;

public final class PresentationVideoFragment_MembersInjector {
  public static void injectPresenter(PresentationVideoFragment instance,
      PresentationVideoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
