/*
 * Sets the clipsPresenter field of a ClipsActivity from another class, so that field cannot be
 * private.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity;

public abstract class ClipsActivity_MembersInjector {
  public static void injectClipsPresenter(ClipsActivity instance,
      ClipsContract.Presenter clipsPresenter) {
    instance.clipsPresenter = clipsPresenter;
  }
}
