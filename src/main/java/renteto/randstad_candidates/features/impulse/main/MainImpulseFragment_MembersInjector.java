/*
 * Puts the given presenter straight into a MainImpulseFragment's presenter field, with no null
 * check.
 */
package renteto.randstad_candidates.features.impulse.main;

public final class MainImpulseFragment_MembersInjector {
  public static void injectPresenter(MainImpulseFragment instance,
      MainImpulseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
