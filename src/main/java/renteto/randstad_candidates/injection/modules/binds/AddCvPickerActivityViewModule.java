/*
 * Exposes the running AddCvPickerActivity as AddCvPickerContract.View, taking the
 * AddCvPickerActivity parameter from AddCvPickerGetModule's cast binding rather than casting here.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker.AddCvPickerActivity;
import renteto.randstad_candidates.features.myrandstad.cvlist.addcvpicker.AddCvPickerContract;

/**
 * Binds the View that AddCvPickerActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AddCvPickerActivityViewModule {
  /**
   * The returned View is the same activity object; a second provider of AddCvPickerActivity in
   * this component would be a duplicate binding and fail the Dagger build.
   */
  @Binds
  abstract AddCvPickerContract.View bindAddCvPickerContractView(AddCvPickerActivity addCvPickerActivity);
}
