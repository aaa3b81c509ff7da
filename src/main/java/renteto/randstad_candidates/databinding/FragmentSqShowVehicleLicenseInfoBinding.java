/*
 * Exposes the views of the fragment_sq_show_vehicle_license_info layout as typed fields. These
 * cover a container, an edit button, a title, two value text views and a nested binding for the
 * sq_navigation footer. inflate turns the layout into a view tree and passes the root to bind.
 * bind finds each child by id in a set sequence and builds the instance only after all six checks
 * pass. The first lookup that returns null ends binding with a NullPointerException carrying that
 * id's resource name.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqShowVehicleLicenseInfoBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout and returned by getRoot.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final LinearLayout sqAvailability;

  @NotNull
  public final AppCompatImageButton sqEditLicenseDriver;

  @NotNull
  public final CustomTextView sqLicenseQuestionValue;

  @NotNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  @NotNull
  public final CustomTextView sqVehicleDriverQuestionTitle;

  @NotNull
  public final CustomTextView sqVehicleQuestionValue;

  /**
   * The only caller is bind, after every view has been found, so no field is ever null.
   */
  private FragmentSqShowVehicleLicenseInfoBinding(@NotNull ConstraintLayout rootView,
      @NotNull LinearLayout sqAvailability, @NotNull AppCompatImageButton sqEditLicenseDriver,
      @NotNull CustomTextView sqLicenseQuestionValue,
      @NotNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NotNull CustomTextView sqVehicleDriverQuestionTitle,
      @NotNull CustomTextView sqVehicleQuestionValue) {
    this.rootView = rootView;
    this.sqAvailability = sqAvailability;
    this.sqEditLicenseDriver = sqEditLicenseDriver;
    this.sqLicenseQuestionValue = sqLicenseQuestionValue;
    this.sqNavigation = sqNavigation;
    this.sqVehicleDriverQuestionTitle = sqVehicleDriverQuestionTitle;
    this.sqVehicleQuestionValue = sqVehicleQuestionValue;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentSqShowVehicleLicenseInfoBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-appropriate layout params while
    // leaving attachment to the step that follows.
    View root = inflater.inflate(R.layout.fragment_sq_show_vehicle_license_info, parent, false);
    // parent is used unchecked here, so attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentSqShowVehicleLicenseInfoBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id first, so a break leaves id pointing at the failed lookup. With
    // only sq_license_question_value missing, for example, the first two views are found and the
    // error names sq_license_question_value.
    missingId: {
      id = R.id.sq_availability;
      LinearLayout sqAvailability = ViewBindings.findChildViewById(rootView, id);
      if (sqAvailability == null) {
        break missingId;
      }

      id = R.id.sq_edit_license_driver;
      AppCompatImageButton sqEditLicenseDriver = ViewBindings.findChildViewById(rootView, id);
      if (sqEditLicenseDriver == null) {
        break missingId;
      }

      id = R.id.sq_license_question_value;
      CustomTextView sqLicenseQuestionValue = ViewBindings.findChildViewById(rootView, id);
      if (sqLicenseQuestionValue == null) {
        break missingId;
      }

      id = R.id.sq_navigation;
      // Looked up as a plain View, because its children are resolved by the footer binding rather
      // than here.
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // This runs before the last two lookups. Anything it throws is not converted into the
      // missing-id message.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_vehicle_driver_question_title;
      CustomTextView sqVehicleDriverQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqVehicleDriverQuestionTitle == null) {
        break missingId;
      }

      id = R.id.sq_vehicle_question_value;
      CustomTextView sqVehicleQuestionValue = ViewBindings.findChildViewById(rootView, id);
      if (sqVehicleQuestionValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type raises ClassCastException at
      // this point.
      return new FragmentSqShowVehicleLicenseInfoBinding((ConstraintLayout) rootView,
          sqAvailability, sqEditLicenseDriver, sqLicenseQuestionValue, binding_sqNavigation,
          sqVehicleDriverQuestionTitle, sqVehicleQuestionValue);
    }
    // Builds the message from the full resource name, such as one ending in
    // id/sq_vehicle_question_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
