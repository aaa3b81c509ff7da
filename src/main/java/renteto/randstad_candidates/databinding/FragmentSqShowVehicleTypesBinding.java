/*
 * Wraps the fragment_sq_show_vehicle_types layout in an object with one typed field for each
 * required child. These include an edit button, a nested ConstraintLayout card, four text views
 * and the sq_navigation footer, which gets its own binding. inflate creates the tree and passes
 * its root to bind. bind checks the children in a fixed order, starting with the edit button and
 * the footer. It constructs the instance once all of them resolve. A missing child raises a
 * NullPointerException naming it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSqShowVehicleTypesBinding implements ViewBinding {
  /**
   * Outer root. It and sqShowVehicleTypesCard share the ConstraintLayout type but are separate
   * views.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatImageButton sqEditVehicleTypes;

  @NotNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  /**
   * A ConstraintLayout nested inside the root. Its children listed below are still found by
   * searching from the root, not from this card.
   */
  @NotNull
  public final ConstraintLayout sqShowVehicleTypesCard;

  @NotNull
  public final CustomTextView sqShowVehicleTypesList;

  @NotNull
  public final CustomTextView sqShowVehicleTypesListSubtitle;

  @NotNull
  public final CustomTextView sqShowVehicleTypesListTitle;

  @NotNull
  public final CustomTextView sqShowVehicleTypesText;

  /**
   * Private. bind passes arguments here only after each has been found, so all fields are
   * non-null.
   */
  private FragmentSqShowVehicleTypesBinding(@NotNull ConstraintLayout rootView,
      @NotNull AppCompatImageButton sqEditVehicleTypes,
      @NotNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NotNull ConstraintLayout sqShowVehicleTypesCard,
      @NotNull CustomTextView sqShowVehicleTypesList,
      @NotNull CustomTextView sqShowVehicleTypesListSubtitle,
      @NotNull CustomTextView sqShowVehicleTypesListTitle,
      @NotNull CustomTextView sqShowVehicleTypesText) {
    this.rootView = rootView;
    this.sqEditVehicleTypes = sqEditVehicleTypes;
    this.sqNavigation = sqNavigation;
    this.sqShowVehicleTypesCard = sqShowVehicleTypesCard;
    this.sqShowVehicleTypesList = sqShowVehicleTypesList;
    this.sqShowVehicleTypesListSubtitle = sqShowVehicleTypesListSubtitle;
    this.sqShowVehicleTypesListTitle = sqShowVehicleTypesListTitle;
    this.sqShowVehicleTypesText = sqShowVehicleTypesText;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentSqShowVehicleTypesBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached by the inflater. The
    // explicit step below decides attachment.
    View root = inflater.inflate(R.layout.fragment_sq_show_vehicle_types, parent, false);
    // Attaching needs a real parent, because addView is invoked on parent without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentSqShowVehicleTypesBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first failed lookup decides the message. If the card and the list text are both missing,
    // id still holds R.id.sq_show_vehicle_types_card when the break happens.
    missingId: {
      id = R.id.sq_edit_vehicle_types;
      AppCompatImageButton sqEditVehicleTypes = ViewBindings.findChildViewById(rootView, id);
      if (sqEditVehicleTypes == null) {
        break missingId;
      }

      id = R.id.sq_navigation;
      // Retrieved as a generic View, because the footer's inner views are resolved by the footer
      // binding.
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // The footer is bound second, before the card and text views are checked. Any exception from
      // it escapes directly.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_show_vehicle_types_card;
      ConstraintLayout sqShowVehicleTypesCard = ViewBindings.findChildViewById(rootView, id);
      if (sqShowVehicleTypesCard == null) {
        break missingId;
      }

      id = R.id.sq_show_vehicle_types_list;
      CustomTextView sqShowVehicleTypesList = ViewBindings.findChildViewById(rootView, id);
      if (sqShowVehicleTypesList == null) {
        break missingId;
      }

      id = R.id.sq_show_vehicle_types_list_subtitle;
      CustomTextView sqShowVehicleTypesListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sqShowVehicleTypesListSubtitle == null) {
        break missingId;
      }

      id = R.id.sq_show_vehicle_types_list_title;
      CustomTextView sqShowVehicleTypesListTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqShowVehicleTypesListTitle == null) {
        break missingId;
      }

      id = R.id.sq_show_vehicle_types_text;
      CustomTextView sqShowVehicleTypesText = ViewBindings.findChildViewById(rootView, id);
      if (sqShowVehicleTypesText == null) {
        break missingId;
      }

      // The cast applies to the outer root only. A non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentSqShowVehicleTypesBinding((ConstraintLayout) rootView, sqEditVehicleTypes,
          binding_sqNavigation, sqShowVehicleTypesCard, sqShowVehicleTypesList,
          sqShowVehicleTypesListSubtitle, sqShowVehicleTypesListTitle, sqShowVehicleTypesText);
    }
    // Turns the stored id into its full resource name, such as one ending in
    // id/sq_show_vehicle_types_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
