/*
 * Static setter that puts the presenter into AddCvPickerActivity's presenter field, replacing any
 * earlier value.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCvPickerActivity_MembersInjector {
  public static void injectPresenter(AddCvPickerActivity instance,
                                     AddCvPickerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
