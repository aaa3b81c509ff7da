/*
 * Gives typed access to the views of the fragment_plan_day_open_shift_rejection layout: a
 * RelativeLayout root holding two CustomButtons, an ImageView, a Spinner and three
 * CustomTextViews. inflate builds the layout and passes its root to bind, and bind can also be
 * called on a root the caller already has. bind looks up every required child and only then calls
 * the private constructor, so each instance has all fields set. An absent child stops bind with a
 * NullPointerException.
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

public final class FragmentPlanDayOpenShiftRejectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is not filled by a child lookup: bind stores the root itself here, so mainContent
   * and getRoot() return the same object.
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
   * Private, so bind is the only way to get an instance. The arguments are stored unchecked
   * because bind has already tested each one for null.
   */
  private FragmentPlanDayOpenShiftRejectionBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentPlanDayOpenShiftRejectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params for the root's
    // layout_ attributes without adding the root. A true flag then needs a non-null parent,
    // because addView is called on it before bind runs.
    View root = inflater.inflate(R.layout.fragment_plan_day_open_shift_rejection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDayOpenShiftRejectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the failing ID. If
      // the icon and the spinner are both absent, the checks stop at the icon and the message
      // names only the icon.
      id = R.id.plan_day_shift_rejection_cancel_button;
      // The search runs below rootView, so these IDs, which FragmentPlanDayShiftRejectionBinding
      // also uses, resolve only within this layout's tree.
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

      return new FragmentPlanDayOpenShiftRejectionBinding((RelativeLayout) rootView, mainContent,
          planDayShiftRejectionCancelButton, planDayShiftRejectionIcon,
          planDayShiftRejectionMessage, planDayShiftRejectionSaveButton, planDayShiftRejectionSpinner,
          planDayShiftRejectionSpinnerTitle, planDayShiftRejectionTitle);
    }
    // getResourceName gives the ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
