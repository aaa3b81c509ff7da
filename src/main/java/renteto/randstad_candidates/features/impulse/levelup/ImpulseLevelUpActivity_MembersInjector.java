/*
 * Puts the given presenter straight into an ImpulseLevelUpActivity's presenter field, without
 * checking for null.
 */
package renteto.randstad_candidates.features.impulse.levelup;

public final class ImpulseLevelUpActivity_MembersInjector {
  public static void injectPresenter(ImpulseLevelUpActivity instance,
      ImpulseLevelUpContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
