/*
 * Holds typed references to the views of the vehicle edit layout: a screen title, one titled
 * spinner and a nested license-and-vehicle footer binding. inflate builds the layout and delegates
 * to bind, and bind can also be called directly on an existing root. bind checks the four children
 * in a fixed order, starting with the footer, and throws on the first one it cannot find, naming
 * that view's resource.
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

public final class FragmentSqEditVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the footer; its children are read through this object's fields, not through
   * this class.
   */
  @NonNull
  public final FooterSqLicenseVehicleTwoButtonsBinding sqNavigation;

  @NonNull
  public final CustomTextView sqVehicleScreenTitle;

  @NonNull
  public final CustomTextView sqVehicleSpinnerTitle;

  @NonNull
  public final Spinner sqVehicleSpinnerValue;

  private FragmentSqEditVehicleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FooterSqLicenseVehicleTwoButtonsBinding sqNavigation,
      @NonNull CustomTextView sqVehicleScreenTitle,
      @NonNull CustomTextView sqVehicleSpinnerTitle, @NonNull Spinner sqVehicleSpinnerValue) {
    this.rootView = rootView;
    this.sqNavigation = sqNavigation;
    this.sqVehicleScreenTitle = sqVehicleScreenTitle;
    this.sqVehicleSpinnerTitle = sqVehicleSpinnerTitle;
    this.sqVehicleSpinnerValue = sqVehicleSpinnerValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEditVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind works on the inflated
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_sq_edit_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEditVehicleInfoBinding bind(@NonNull View rootView) {
    int id;
    // The label gives one shared exit for every missing view; because id is reassigned before each
    // search, the error path knows which lookup failed.
    missingId: {
      id = R.id.sq_navigation;
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // Binding the footer here also validates the footer's own children, so a fault inside it
      // surfaces from this call.
      FooterSqLicenseVehicleTwoButtonsBinding binding_sqNavigation = FooterSqLicenseVehicleTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_vehicle_screen_title;
      CustomTextView sqVehicleScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqVehicleScreenTitle == null) {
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

      // Only reached once all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentSqEditVehicleInfoBinding((ConstraintLayout) rootView, binding_sqNavigation,
          sqVehicleScreenTitle, sqVehicleSpinnerTitle, sqVehicleSpinnerValue);
    }
    // Turns the failing numeric id into its resource name, e.g. a missing sq_vehicle_spinner_value
    // yields a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
