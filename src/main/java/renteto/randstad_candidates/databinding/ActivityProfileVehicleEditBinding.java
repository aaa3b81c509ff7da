/*
 * Builds a typed holder for the vehicle-profile edit layout. inflate turns the layout resource
 * into a view tree and passes its root to bind, which looks up eight required child views by id
 * before calling the private constructor. Every reference is final and set once, so a holder only
 * exists when all eight views were found; otherwise bind throws before any holder is made. getRoot
 * returns the same root view that bind received.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.randstadmultiselect.RandstadMultiSelectRecyclerView;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityProfileVehicleEditBinding {
  /**
   * Root of the tree, cast to RelativeLayout in bind; kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadSpinnerInputView profileVehicleDrivingLicenseEdit;

  @NonNull
  public final RandstadCollapsedToolbar profileVehicleEditCollapsedToolbarLayout;

  @NonNull
  public final CustomButton profileVehicleEditSaveButton;

  @NonNull
  public final NestedScrollView profileVehicleEditScroll;

  @NonNull
  public final RandstadForm profileVehicleForm;

  @NonNull
  public final CustomTextView profileVehicleVehicleTypeDescription;

  @NonNull
  public final CustomTextView profileVehicleVehicleTypeHeader;

  @NonNull
  public final RandstadMultiSelectRecyclerView profileVehicleVehicleTypeRecycler;

  /**
   * Private, so the only way to obtain a holder is through bind, which has already null-checked
   * every argument and passes them in field order.
   */
  private ActivityProfileVehicleEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadSpinnerInputView profileVehicleDrivingLicenseEdit,
      @NonNull RandstadCollapsedToolbar profileVehicleEditCollapsedToolbarLayout,
      @NonNull CustomButton profileVehicleEditSaveButton,
      @NonNull NestedScrollView profileVehicleEditScroll,
      @NonNull RandstadForm profileVehicleForm,
      @NonNull CustomTextView profileVehicleVehicleTypeDescription,
      @NonNull CustomTextView profileVehicleVehicleTypeHeader,
      @NonNull RandstadMultiSelectRecyclerView profileVehicleVehicleTypeRecycler) {
    this.rootView = rootView;
    this.profileVehicleDrivingLicenseEdit = profileVehicleDrivingLicenseEdit;
    this.profileVehicleEditCollapsedToolbarLayout = profileVehicleEditCollapsedToolbarLayout;
    this.profileVehicleEditSaveButton = profileVehicleEditSaveButton;
    this.profileVehicleEditScroll = profileVehicleEditScroll;
    this.profileVehicleForm = profileVehicleForm;
    this.profileVehicleVehicleTypeDescription = profileVehicleVehicleTypeDescription;
    this.profileVehicleVehicleTypeHeader = profileVehicleVehicleTypeHeader;
    this.profileVehicleVehicleTypeRecycler = profileVehicleVehicleTypeRecycler;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileVehicleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the layout is inflated detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileVehicleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters.
    // Passing true to LayoutInflater would return the parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_profile_vehicle_edit, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers must pass a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // Runs after the add, so if a view is missing the root is already in the parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileVehicleEditBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so when several views are missing
      // only the earliest one in this sequence is reported.
      id = R.id.profile_vehicle_driving_license_edit;
      RandstadSpinnerInputView profileVehicleDrivingLicenseEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleDrivingLicenseEdit == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_edit_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileVehicleEditCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleEditCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_edit_save_button;
      CustomButton profileVehicleEditSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleEditSaveButton == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_edit_scroll;
      NestedScrollView profileVehicleEditScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleEditScroll == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed and the form is absent, the break leaves id
      // equal to R.id.profile_vehicle_form.
      id = R.id.profile_vehicle_form;
      RandstadForm profileVehicleForm = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleForm == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_vehicle_type_description;
      CustomTextView profileVehicleVehicleTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleVehicleTypeDescription == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_vehicle_type_header;
      CustomTextView profileVehicleVehicleTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleVehicleTypeHeader == null) {
        break missingId;
      }

      id = R.id.profile_vehicle_vehicle_type_recycler;
      RandstadMultiSelectRecyclerView profileVehicleVehicleTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileVehicleVehicleTypeRecycler == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityProfileVehicleEditBinding((RelativeLayout) rootView,
          profileVehicleDrivingLicenseEdit, profileVehicleEditCollapsedToolbarLayout,
          profileVehicleEditSaveButton, profileVehicleEditScroll, profileVehicleForm,
          profileVehicleVehicleTypeDescription, profileVehicleVehicleTypeHeader,
          profileVehicleVehicleTypeRecycler);
    }
    // getResourceName turns the numeric id into a "package:id/entry" name, such as one ending in
    // id/profile_vehicle_form for the case above, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
