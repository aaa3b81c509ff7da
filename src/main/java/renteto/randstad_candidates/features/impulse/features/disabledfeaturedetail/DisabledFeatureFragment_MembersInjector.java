/*
 * Stores the given presenter in the disabled feature fragment's presenter field.
 */
package renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail;

public final class DisabledFeatureFragment_MembersInjector {
  public static void injectPresenter(DisabledFeatureFragment instance,
      DisabledFeatureContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
