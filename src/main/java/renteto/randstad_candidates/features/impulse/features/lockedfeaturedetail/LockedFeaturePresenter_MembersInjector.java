/*
 * Writes the given view into a LockedFeaturePresenter's view field. Whatever reference is passed
 * is stored as is, null included.
 */
package renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail;

public final class LockedFeaturePresenter_MembersInjector {
  public static void injectView(LockedFeaturePresenter instance,
      LockedFeatureContract.View view) {
    instance.view = view;
  }
}
