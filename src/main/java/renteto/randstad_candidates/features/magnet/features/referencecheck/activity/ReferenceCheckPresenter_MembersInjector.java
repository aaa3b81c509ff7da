/*
 * Fills the reference-check presenter's view and its ReferenceCheckInteractor, each through a
 * static method that assigns straight to a package-visible field with no null check.
 */
package renteto.randstad_candidates.features.magnet.features.referencecheck.activity;

import renteto.randstad_candidates.interactor.referencecheck.ReferenceCheckInteractor;

public abstract class ReferenceCheckPresenter_MembersInjector {
  public static void injectView(ReferenceCheckPresenter instance,
      ReferenceCheckContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(ReferenceCheckPresenter instance,
      ReferenceCheckInteractor interactor) {
    instance.interactor = interactor;
  }
}
