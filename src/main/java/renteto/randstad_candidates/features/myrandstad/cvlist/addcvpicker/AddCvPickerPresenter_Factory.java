/*
 * Creates AddCvPickerPresenter with its no-argument constructor; get keeps no state and returns a
 * new presenter each time it is called.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCvPickerPresenter_Factory implements Provider {
  @Override
  public AddCvPickerPresenter get() {
    return newInstance();
  }

  public static AddCvPickerPresenter newInstance() {
    return new AddCvPickerPresenter();
  }
}
