/*
 * Static helper that stores the given view in a MyPointsPresenter's view field.
 */
package renteto.randstad_candidates.features.profile.mypoints;

public abstract class MyPointsPresenter_MembersInjector {
  public static void injectView(MyPointsPresenter instance, MyPointsContract.View view) {
    instance.view = view;
  }
}
