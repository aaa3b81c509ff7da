/*
 * Binds a layout of availability-editing views. It has no inflate methods, so callers must pass
 * bind a root view they already hold. It exposes CustomAvailabilityItem rows for mornings,
 * afternoons and nights, two CustomSwitch views named total and rotation, a header and a body
 * text, a save button and the containers around them. bind checks all twelve children in order and
 * throws naming the first missing id, so a built binding has no null view.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomAvailabilityItem;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomSwitch;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class AvailabilityEditBodyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a root of any other
   * type fails even when every child is present.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAvailabilityItem availabilitiesAfternoons;

  @NonNull
  public final LinearLayout availabilitiesBottomContainer;

  @NonNull
  public final RelativeLayout availabilitiesMidContainer;

  @NonNull
  public final RelativeLayout availabilitiesMidContainerBlock;

  @NonNull
  public final CustomAvailabilityItem availabilitiesMornings;

  @NonNull
  public final CustomAvailabilityItem availabilitiesNights;

  /**
   * Rotation and total are both typed as CustomSwitch, so a layout that declares either id on a
   * different view type breaks binding.
   */
  @NonNull
  public final CustomSwitch availabilitiesRotation;

  @NonNull
  public final CustomSwitch availabilitiesTotal;

  @NonNull
  public final LinearLayout availabilitiesUpperContainer;

  @NonNull
  public final CustomTextView availabilityEditHeader;

  @NonNull
  public final CustomButton availabilityEditSaveChangesButton;

  @NonNull
  public final CustomTextView availabilityEditText;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed; the constructor
   * just stores the references.
   */
  private AvailabilityEditBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAvailabilityItem availabilitiesAfternoons,
      @NonNull LinearLayout availabilitiesBottomContainer,
      @NonNull RelativeLayout availabilitiesMidContainer,
      @NonNull RelativeLayout availabilitiesMidContainerBlock,
      @NonNull CustomAvailabilityItem availabilitiesMornings,
      @NonNull CustomAvailabilityItem availabilitiesNights,
      @NonNull CustomSwitch availabilitiesRotation, @NonNull CustomSwitch availabilitiesTotal,
      @NonNull LinearLayout availabilitiesUpperContainer,
      @NonNull CustomTextView availabilityEditHeader,
      @NonNull CustomButton availabilityEditSaveChangesButton,
      @NonNull CustomTextView availabilityEditText) {
    this.rootView = rootView;
    this.availabilitiesAfternoons = availabilitiesAfternoons;
    this.availabilitiesBottomContainer = availabilitiesBottomContainer;
    this.availabilitiesMidContainer = availabilitiesMidContainer;
    this.availabilitiesMidContainerBlock = availabilitiesMidContainerBlock;
    this.availabilitiesMornings = availabilitiesMornings;
    this.availabilitiesNights = availabilitiesNights;
    this.availabilitiesRotation = availabilitiesRotation;
    this.availabilitiesTotal = availabilitiesTotal;
    this.availabilitiesUpperContainer = availabilitiesUpperContainer;
    this.availabilityEditHeader = availabilityEditHeader;
    this.availabilityEditSaveChangesButton = availabilityEditSaveChangesButton;
    this.availabilityEditText = availabilityEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only way to obtain this binding. It searches under rootView and does not inflate anything,
   * so the views must already be in that view tree.
   */
  @NonNull
  public static AvailabilityEditBodyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id holding the missing view's id; only
    // complete success returns from inside.
    missingId: {
      // These ids are camelCase in the layout and keep their names as fields, while the
      // availability_edit ids later in the list are snake_case and become camelCase fields.
      id = R.id.availabilitiesAfternoons;
      CustomAvailabilityItem availabilitiesAfternoons = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesAfternoons == null) {
        break missingId;
      }

      id = R.id.availabilitiesBottomContainer;
      LinearLayout availabilitiesBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesBottomContainer == null) {
        break missingId;
      }

      id = R.id.availabilitiesMidContainer;
      RelativeLayout availabilitiesMidContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesMidContainer == null) {
        break missingId;
      }

      id = R.id.availabilitiesMidContainerBlock;
      RelativeLayout availabilitiesMidContainerBlock = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesMidContainerBlock == null) {
        break missingId;
      }

      id = R.id.availabilitiesMornings;
      CustomAvailabilityItem availabilitiesMornings = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesMornings == null) {
        break missingId;
      }

      id = R.id.availabilitiesNights;
      CustomAvailabilityItem availabilitiesNights = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesNights == null) {
        break missingId;
      }

      id = R.id.availabilitiesRotation;
      CustomSwitch availabilitiesRotation = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesRotation == null) {
        break missingId;
      }

      id = R.id.availabilitiesTotal;
      CustomSwitch availabilitiesTotal = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesTotal == null) {
        break missingId;
      }

      id = R.id.availabilitiesUpperContainer;
      LinearLayout availabilitiesUpperContainer = ViewBindings.findChildViewById(rootView, id);
      if (availabilitiesUpperContainer == null) {
        break missingId;
      }

      // Checks run in id name order, and availabilities sorts before availability_, so the
      // camelCase ids are all checked before these three.
      id = R.id.availability_edit_header;
      CustomTextView availabilityEditHeader = ViewBindings.findChildViewById(rootView, id);
      if (availabilityEditHeader == null) {
        break missingId;
      }

      id = R.id.availability_edit_save_changes_button;
      CustomButton availabilityEditSaveChangesButton = ViewBindings.findChildViewById(rootView, id);
      if (availabilityEditSaveChangesButton == null) {
        break missingId;
      }

      id = R.id.availability_edit_text;
      CustomTextView availabilityEditText = ViewBindings.findChildViewById(rootView, id);
      if (availabilityEditText == null) {
        break missingId;
      }

      // Reached only after all twelve views are found; the cast still throws if the root is not a
      // ConstraintLayout.
      return new AvailabilityEditBodyBinding((ConstraintLayout) rootView, availabilitiesAfternoons,
          availabilitiesBottomContainer, availabilitiesMidContainer,
          availabilitiesMidContainerBlock, availabilitiesMornings, availabilitiesNights,
          availabilitiesRotation, availabilitiesTotal, availabilitiesUpperContainer,
          availabilityEditHeader, availabilityEditSaveChangesButton, availabilityEditText);
    }
    // Turns the numeric id into its full resource name; for example, a missing night row yields a
    // name ending in id/availabilitiesNights.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with only some views
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
