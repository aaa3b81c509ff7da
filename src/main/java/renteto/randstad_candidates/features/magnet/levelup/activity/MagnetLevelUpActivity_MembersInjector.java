/*
 * Sets the level-up activity's presenter by direct field assignment after construction.
 */
package renteto.randstad_candidates.features.magnet.levelup.activity;

public abstract class MagnetLevelUpActivity_MembersInjector {
  public static void injectPresenter(MagnetLevelUpActivity instance,
      MagnetLevelUpActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
