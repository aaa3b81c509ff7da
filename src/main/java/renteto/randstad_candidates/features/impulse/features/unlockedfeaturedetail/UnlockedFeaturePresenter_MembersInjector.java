/*
 * Writes the given view into an UnlockedFeaturePresenter's view field. Whatever reference is
 * passed is stored as is, null included.
 */
package renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail;

public final class UnlockedFeaturePresenter_MembersInjector {
  public static void injectView(UnlockedFeaturePresenter instance,
      UnlockedFeatureContract.View view) {
    instance.view = view;
  }
}
