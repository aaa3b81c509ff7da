/*
 * Activity-level requests for AddCvPickerContract.Presenter yield AddCvPickerPresenter, in the
 * same component where AddCvPickerActivityViewModule supplies the View it can be given.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker.AddCvPickerContract;
import renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker.AddCvPickerPresenter;

/**
 * Binds Presenter to AddCvPickerPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AddCvPickerContractModule {
  /**
   * Pure delegation; construction and any scope of AddCvPickerPresenter come from that class's own
   * binding.
   */
  @Binds
  abstract AddCvPickerContract.Presenter bindPresenter(AddCvPickerPresenter addCvPickerPresenter);
}
