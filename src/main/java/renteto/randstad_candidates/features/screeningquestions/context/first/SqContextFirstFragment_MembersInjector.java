/*
 * Assigns the first fragment's presenter field directly, so the field must be visible within this
 * package.
 */
package renteto.randstad_candidates.features.screeningquestions.context.first;

public abstract class SqContextFirstFragment_MembersInjector {
  public static void injectPresenter(SqContextFirstFragment instance,
      SqContextFirstContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
