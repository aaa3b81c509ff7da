/*
 * Static helper that stores the given presenter in a MyPointsActivity's presenter field.
 */
package renteto.randstad_candidates.features.profile.mypoints;

public abstract class MyPointsActivity_MembersInjector {
  public static void injectPresenter(MyPointsActivity instance,
      MyPointsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
