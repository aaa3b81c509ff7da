/*
 * Puts the given presenter straight into a LockedFeatureFragment's presenter field, without
 * checking for null.
 */
package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail;

public final class LockedFeatureFragment_MembersInjector {
  public static void injectPresenter(LockedFeatureFragment instance,
      LockedFeatureContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
