/*
 * Maps the fragment_sq_show_vehicle_info layout onto typed fields: an edit button, a linear
 * container, two text views and a nested footer binding. inflate produces the view tree and hands
 * it to bind. bind resolves the children one by one, builds the instance only when none is
 * missing, and otherwise throws naming the first missing id.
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

public final class FragmentSqShowVehicleInfoBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AppCompatImageButton sqEditVehicle;

  @NotNull
  public final LinearLayout sqLinear;

  @NotNull
  public final FooterSqNavigationTwoButtonsBinding sqNavigation;

  @NotNull
  public final CustomTextView sqQuestionTitle;

  @NotNull
  public final CustomTextView sqUserInfoVehicleText;

  /**
   * Called solely by bind, so each field is guaranteed non-null.
   */
  private FragmentSqShowVehicleInfoBinding(@NotNull ConstraintLayout rootView,
      @NotNull AppCompatImageButton sqEditVehicle, @NotNull LinearLayout sqLinear,
      @NotNull FooterSqNavigationTwoButtonsBinding sqNavigation,
      @NotNull CustomTextView sqQuestionTitle, @NotNull CustomTextView sqUserInfoVehicleText) {
    this.rootView = rootView;
    this.sqEditVehicle = sqEditVehicle;
    this.sqLinear = sqLinear;
    this.sqNavigation = sqNavigation;
    this.sqQuestionTitle = sqQuestionTitle;
    this.sqUserInfoVehicleText = sqUserInfoVehicleText;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentSqShowVehicleInfoBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Adding the root to parent is handled
    // separately.
    View root = inflater.inflate(R.layout.fragment_sq_show_vehicle_info, parent, false);
    // This path dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, an attached root stays in parent, because attachment has already happened.
    return bind(root);
  }

  @NotNull
  public static FragmentSqShowVehicleInfoBinding bind(@NotNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported. For example, with sq_edit_vehicle and
    // sq_user_info_vehicle_text both absent, the message names sq_edit_vehicle.
    missingId: {
      id = R.id.sq_edit_vehicle;
      AppCompatImageButton sqEditVehicle = ViewBindings.findChildViewById(rootView, id);
      if (sqEditVehicle == null) {
        break missingId;
      }

      id = R.id.sq_linear;
      LinearLayout sqLinear = ViewBindings.findChildViewById(rootView, id);
      if (sqLinear == null) {
        break missingId;
      }

      id = R.id.sq_navigation;
      // Taken as a generic View and handed to the footer binding, which resolves the children
      // inside it.
      View sqNavigation = ViewBindings.findChildViewById(rootView, id);
      if (sqNavigation == null) {
        break missingId;
      }
      // Errors from this nested bind propagate as thrown and bypass the missing-id handling.
      FooterSqNavigationTwoButtonsBinding binding_sqNavigation = FooterSqNavigationTwoButtonsBinding.bind(sqNavigation);

      id = R.id.sq_question_title;
      CustomTextView sqQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sqQuestionTitle == null) {
        break missingId;
      }

      id = R.id.sq_user_info_vehicle_text;
      CustomTextView sqUserInfoVehicleText = ViewBindings.findChildViewById(rootView, id);
      if (sqUserInfoVehicleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSqShowVehicleInfoBinding((ConstraintLayout) rootView, sqEditVehicle,
          sqLinear, binding_sqNavigation, sqQuestionTitle, sqUserInfoVehicleText);
    }
    // Reached only by a break. The resource name of the missing id forms the message, for example
    // one ending in id/sq_linear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
