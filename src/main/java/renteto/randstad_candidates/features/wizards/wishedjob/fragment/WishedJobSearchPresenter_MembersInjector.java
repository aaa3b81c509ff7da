/*
 * Sets the two injected fields of a WishedJobSearchPresenter: its view and its
 * JobTypeMainInteractor. Each setter overwrites only its own field.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.fragment;

import renteto.randstad_candidates.interactor.wizards.jobtype.JobTypeMainInteractor;

public final class WishedJobSearchPresenter_MembersInjector {
  public static void injectView(WishedJobSearchPresenter instance,
      WishedJobSearchContract.View view) {
    instance.view = view;
  }

  public static void injectInteractor(WishedJobSearchPresenter instance,
      JobTypeMainInteractor interactor) {
    // Replaces any earlier interactor, and null is stored as is.
    instance.interactor = interactor;
  }
}
