/*
 * Wraps a footer layout whose root LinearLayout serves as the navigation bar and holds two
 * CustomButton children. bind takes an already inflated view. It finds left_button, reuses the
 * root as navigationBar, then finds right_button. If either button is absent it throws
 * NullPointerException naming that button's resource ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public final class FooterSqLicenseVehicleTwoButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton leftButton;

  @NonNull
  public final LinearLayout navigationBar;

  @NonNull
  public final CustomButton rightButton;

  private FooterSqLicenseVehicleTwoButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton leftButton, @NonNull LinearLayout navigationBar,
      @NonNull CustomButton rightButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.navigationBar = navigationBar;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSqLicenseVehicleTwoButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_button;
      CustomButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      // navigationBar is the root itself, so it and getRoot return the same object. The cast sits
      // between the two lookups, so a non-LinearLayout root throws ClassCastException only after
      // left_button has been found.
      LinearLayout navigationBar = (LinearLayout) rootView;

      id = R.id.right_button;
      CustomButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      return new FooterSqLicenseVehicleTwoButtonsBinding((LinearLayout) rootView, leftButton,
          navigationBar, rightButton);
    }
    // id holds whichever button lookup failed last: left_button if the first lookup broke out,
    // otherwise right_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
