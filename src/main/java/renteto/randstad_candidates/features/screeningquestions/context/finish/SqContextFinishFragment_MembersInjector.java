/*
 * Assigns the finish fragment's presenter field directly, so the field must be visible within this
 * package.
 */
package renteto.randstad_candidates.features.screeningquestions.context.finish;

public abstract class SqContextFinishFragment_MembersInjector {
  public static void injectPresenter(SqContextFinishFragment instance,
      SqContextFinishContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
