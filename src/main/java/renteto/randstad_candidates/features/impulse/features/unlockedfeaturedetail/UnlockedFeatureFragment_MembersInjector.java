/*
 * Puts the given presenter straight into an UnlockedFeatureFragment's presenter field, without
 * checking for null.
 */
package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail;

public final class UnlockedFeatureFragment_MembersInjector {
  public static void injectPresenter(UnlockedFeatureFragment instance,
      UnlockedFeatureContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
