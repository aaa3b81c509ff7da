/*
 * Assigns the injected presenter directly to the video detail fragment's presenter field, which
 * must be visible within this package.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail;

public abstract class ClipsVideoDetailFragment_MembersInjector {
  public static void injectPresenter(ClipsVideoDetailFragment instance, ClipsVideoDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
