/*
 * Assigns the injected presenter directly to the welcome fragment's presenter field, which must be
 * visible within this package.
 */
package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome;

public abstract class ClipsWelcomeFragment_MembersInjector {
  public static void injectPresenter(ClipsWelcomeFragment instance, ClipsWelcomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
