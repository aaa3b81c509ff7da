/*
 * Sets the clipsPlayerPresenter field of a ClipsPlayerActivity from another class, so that field
 * must be at least package-private.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity;

public abstract class ClipsPlayerActivity_MembersInjector {
  public static void injectClipsPlayerPresenter(ClipsPlayerActivity instance,
      ClipsPlayerContract.Presenter clipsPlayerPresenter) {
    instance.clipsPlayerPresenter = clipsPlayerPresenter;
  }
}
