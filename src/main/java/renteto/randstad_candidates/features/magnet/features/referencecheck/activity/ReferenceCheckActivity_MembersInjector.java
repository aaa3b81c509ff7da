/*
 * Stores a given presenter in the activity's referenceCheckPresenter field by direct assignment,
 * so that field must be visible within the package.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.activity;

public abstract class ReferenceCheckActivity_MembersInjector {
  public static void injectReferenceCheckPresenter(ReferenceCheckActivity instance,
      ReferenceCheckContract.Presenter referenceCheckPresenter) {
    instance.referenceCheckPresenter = referenceCheckPresenter;
  }
}
