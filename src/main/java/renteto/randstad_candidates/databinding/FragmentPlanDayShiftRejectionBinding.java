/*
 * Gives typed access to the views of the fragment_plan_day_shift_rejection layout: a
 * RelativeLayout root holding two CustomButtons, an ImageView, a Spinner and three
 * CustomTextViews. inflate creates the layout and passes its root to bind, which also accepts a
 * root the caller inflated elsewhere. bind resolves the seven child IDs in order and constructs
 * the binding only when every one is found. A missing ID ends bind with a NullPointerException, so
 * callers never see a partly filled binding.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentPlanDayShiftRejectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled with the root itself, the same object as rootView, rather than with a looked-up child.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final CustomButton planDayShiftRejectionCancelButton;

  @NonNull
  public final ImageView planDayShiftRejectionIcon;

  @NonNull
  public final CustomTextView planDayShiftRejectionMessage;

  @NonNull
  public final CustomButton planDayShiftRejectionSaveButton;

  @NonNull
  public final Spinner planDayShiftRejectionSpinner;

  @NonNull
  public final CustomTextView planDayShiftRejectionSpinnerTitle;

  @NonNull
  public final CustomTextView planDayShiftRejectionTitle;

  /**
   * Private, so instances come only from bind, which has null-checked every view passed here.
   */
  private FragmentPlanDayShiftRejectionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull CustomButton planDayShiftRejectionCancelButton,
      @NonNull ImageView planDayShiftRejectionIcon,
      @NonNull CustomTextView planDayShiftRejectionMessage,
      @NonNull CustomButton planDayShiftRejectionSaveButton,
      @NonNull Spinner planDayShiftRejectionSpinner,
      @NonNull CustomTextView planDayShiftRejectionSpinnerTitle,
      @NonNull CustomTextView planDayShiftRejectionTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.planDayShiftRejectionCancelButton = planDayShiftRejectionCancelButton;
    this.planDayShiftRejectionIcon = planDayShiftRejectionIcon;
    this.planDayShiftRejectionMessage = planDayShiftRejectionMessage;
    this.planDayShiftRejectionSaveButton = planDayShiftRejectionSaveButton;
    this.planDayShiftRejectionSpinner = planDayShiftRejectionSpinner;
    this.planDayShiftRejectionSpinnerTitle = planDayShiftRejectionSpinnerTitle;
    this.planDayShiftRejectionTitle = planDayShiftRejectionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDayShiftRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate with false so the root's layout_ attributes get params from it
    // without attaching. attachToParent true then needs a non-null parent for addView, and
    // attaching happens before bind checks the children.
    View root = inflater.inflate(R.layout.fragment_plan_day_shift_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDayShiftRejectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails on this cast with ClassCastException, before any
      // child lookup.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // id is set ahead of each lookup so that a break leaves it on the failing ID. If the message
      // and the save button are both absent, the message check breaks first and is the one
      // reported.
      id = R.id.plan_day_shift_rejection_cancel_button;
      // These ID names match the ones FragmentPlanDayOpenShiftRejectionBinding looks up, but the
      // search covers only views below rootView, so each binding sees its own layout's views.
      CustomButton planDayShiftRejectionCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftRejectionCancelButton == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_rejection_icon;
      ImageView planDayShiftRejectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftRejectionIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_rejection_message;
      CustomTextView planDayShiftRejectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftRejectionMessage == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_rejection_save_button;
      CustomButton planDayShiftRejectionSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftRejectionSaveButton == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_rejection_spinner;
      Spinner planDayShiftRejectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftRejectionSpinner == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_rejection_spinner_title;
      CustomTextView planDayShiftRejectionSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftRejectionSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_rejection_title;
      CustomTextView planDayShiftRejectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftRejectionTitle == null) {
        break missingId;
      }

      return new FragmentPlanDayShiftRejectionBinding((RelativeLayout) rootView, mainContent,
          planDayShiftRejectionCancelButton, planDayShiftRejectionIcon,
          planDayShiftRejectionMessage, planDayShiftRejectionSaveButton, planDayShiftRejectionSpinner,
          planDayShiftRejectionSpinnerTitle, planDayShiftRejectionTitle);
    }
    // getResourceName expands the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
