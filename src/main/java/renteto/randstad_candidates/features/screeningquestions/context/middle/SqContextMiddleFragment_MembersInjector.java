/*
 * Assigns the middle fragment's presenter field directly, so the field must be visible within this
 * package.
 */
package renteto.randstad_candidates.features.screeningquestions.context.middle;

public abstract class SqContextMiddleFragment_MembersInjector {
  public static void injectPresenter(SqContextMiddleFragment instance,
      SqContextMiddleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
