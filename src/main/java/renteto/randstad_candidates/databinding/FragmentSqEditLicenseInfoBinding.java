/*
 * Binds fragment_sq_edit_license_info: two title text views, a Spinner, and an included footer
 * wrapped as FooterSqLicenseVehicleTwoButtonsBinding, the same footer type that
 * FragmentSqEditAvailabilityBinding holds. inflate creates the tree and calls bind. bind looks up
 * the three plain views first and the footer last, and returns a binding only if all four are
 * present.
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

public final class FragmentSqEditLicenseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView sqDriverScreenTitle;

  @NonNull
  public final CustomTextView sqDriverSpinnerTitle;

  /**
   * Only the Spinner reference is captured; this class sets no adapter or selection on it.
   */
  @NonNull
  public final Spinner sqLicenseSpinnerValue;

  @NonNull
  public final FooterSqLicenseVehicleTwoButtonsBinding sqNavigation;

  private FragmentSqEditLicenseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView sqDriverScreenTitle, @NonNull CustomTextView sqDriverSpinnerTitle,
      @NonNull Spinner sqLicenseSpinnerValue,
      @NonNull FooterSqLicenseVehicleTwoButtonsBinding sqNavigation) {
    this.rootView = rootView;
    this.sqDriverScreenTitle = sqDriverScreenTitle;
    this.sqDriverSpinnerTitle = sqDriverSpinnerTitle;
    this.sqLicenseSpinnerValue = sqLicenseSpinnerValue;
    this.sqNavigation = sqNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEditLicenseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the result as the inflated root; parent, if non-null, only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_sq_edit_license_info, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEditLicenseInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // These checks run top to bottom and stop at the first miss. For example, with
      // sq_driver_spinner_title absent, id holds R.id.sq_driver_spinner_title when the block is
      // left, and the Spinner and footer are never searched.
      id = R.id.sq_driver_screen_title;
      CustomTextView sqDriverScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqDriverScreenTitle == null) {
        break missingId;
      }

      id = R.id.sq_driver_spinner_title;
      CustomTextView sqDriverSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqDriverSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.sq_license_spinner_value;
      Spinner sqLicenseSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (sqLicenseSpinnerValue == null) {
        break missingId;
      }

      id = R.id.sq_navigation;
      // The footer is fetched as a plain View, since its typed access comes from the nested
      // binding built next.
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // This nested bind runs last, so by the time it is called every plain view of this layout
      // has already been found; any exception it throws propagates from here.
      FooterSqLicenseVehicleTwoButtonsBinding binding_sqNavigation = FooterSqLicenseVehicleTwoButtonsBinding.bind(sqNavigation);

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSqEditLicenseInfoBinding((ConstraintLayout) rootView,
          sqDriverScreenTitle, sqDriverSpinnerTitle, sqLicenseSpinnerValue, binding_sqNavigation);
    }
    // id still holds the failed lookup, which the message reports as a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
