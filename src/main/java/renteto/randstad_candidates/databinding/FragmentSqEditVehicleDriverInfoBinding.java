/*
 * Holds typed references to the views of the license-and-vehicle edit layout: a screen title, two
 * titled spinners and a nested footer binding. A caller gets an instance from inflate, which
 * builds the layout and passes its root to bind, or by calling bind on a root inflated elsewhere.
 * bind searches for each required child in a fixed order and stops at the first one absent, so a
 * returned instance has every field set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqEditVehicleDriverInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView sqLicenseSpinnerTitle;

  @NonNull
  public final Spinner sqLicenseSpinnerValue;

  /**
   * A binding rather than a view, so the footer's own children are reached through its fields.
   */
  @NonNull
  public final FooterSqLicenseVehicleTwoButtonsBinding sqNavigation;

  @NonNull
  public final CustomTextView sqVehicleLicenseScreenTitle;

  @NonNull
  public final CustomTextView sqVehicleSpinnerTitle;

  @NonNull
  public final Spinner sqVehicleSpinnerValue;

  private FragmentSqEditVehicleDriverInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView sqLicenseSpinnerTitle, @NonNull Spinner sqLicenseSpinnerValue,
      @NonNull FooterSqLicenseVehicleTwoButtonsBinding sqNavigation,
      @NonNull CustomTextView sqVehicleLicenseScreenTitle,
      @NonNull CustomTextView sqVehicleSpinnerTitle, @NonNull Spinner sqVehicleSpinnerValue) {
    this.rootView = rootView;
    this.sqLicenseSpinnerTitle = sqLicenseSpinnerTitle;
    this.sqLicenseSpinnerValue = sqLicenseSpinnerValue;
    this.sqNavigation = sqNavigation;
    this.sqVehicleLicenseScreenTitle = sqVehicleLicenseScreenTitle;
    this.sqVehicleSpinnerTitle = sqVehicleSpinnerTitle;
    this.sqVehicleSpinnerValue = sqVehicleSpinnerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEditVehicleDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so bind receives the layout
    // root rather than the parent; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sq_edit_vehicle_driver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEditVehicleDriverInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path. id is set before each search,
    // so it still holds the id that was not found.
    missingId: {
      id = R.id.sq_license_spinner_title;
      CustomTextView sqLicenseSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqLicenseSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.sq_license_spinner_value;
      Spinner sqLicenseSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (sqLicenseSpinnerValue == null) {
        break missingId;
      }

      id = R.id.sq_navigation;
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // The footer is found as a plain View and handed to its own binding, whose bind may throw
      // for a child missing inside the footer.
      FooterSqLicenseVehicleTwoButtonsBinding binding_sqNavigation = FooterSqLicenseVehicleTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_vehicle_license_screen_title;
      CustomTextView sqVehicleLicenseScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqVehicleLicenseScreenTitle == null) {
        break missingId;
      }

      id = R.id.sq_vehicle_spinner_title;
      CustomTextView sqVehicleSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqVehicleSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.sq_vehicle_spinner_value;
      Spinner sqVehicleSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (sqVehicleSpinnerValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentSqEditVehicleDriverInfoBinding((ConstraintLayout) rootView,
          sqLicenseSpinnerTitle, sqLicenseSpinnerValue, binding_sqNavigation,
          sqVehicleLicenseScreenTitle, sqVehicleSpinnerTitle, sqVehicleSpinnerValue);
    }
    // Reached only through a break. If sq_license_spinner_value were absent, id would hold that id
    // and the message would carry its resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
