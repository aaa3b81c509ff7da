/*
 * Sets the level-up fragment's presenter by direct assignment, replacing any earlier value.
 */
package renteto.randstad_candidates.features.magnet.levelup.fragment;

public abstract class MagnetLevelUpFragment_MembersInjector {
  public static void injectPresenter(MagnetLevelUpFragment instance,
      MagnetLevelUpFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
