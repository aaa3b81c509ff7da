/*
 * Gives typed access to the views of the fragment_plan_day_shift_cancellation layout: a
 * RelativeLayout root holding two CustomButtons, a CustomEditText, an ImageView, a Spinner and
 * five CustomTextViews. inflate builds the layout and hands the root to bind, and bind can also
 * take a root the caller already holds. bind tests ten child IDs one by one and calls the private
 * constructor only after all are found, so an instance never holds a null view. The first absent
 * ID becomes a NullPointerException carrying its resource name.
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
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentPlanDayShiftCancellationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both, so no child is looked up
   * for this field.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final CustomButton planDayShiftCancellationCancelButton;

  @NonNull
  public final CustomEditText planDayShiftCancellationEditText;

  /**
   * bind requires this view as firmly as the edit text itself, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final CustomTextView planDayShiftCancellationEditTextError;

  @NonNull
  public final CustomTextView planDayShiftCancellationEditTextTitle;

  @NonNull
  public final ImageView planDayShiftCancellationIcon;

  @NonNull
  public final CustomTextView planDayShiftCancellationMessage;

  @NonNull
  public final CustomButton planDayShiftCancellationSaveButton;

  @NonNull
  public final Spinner planDayShiftCancellationSpinner;

  @NonNull
  public final CustomTextView planDayShiftCancellationSpinnerTitle;

  @NonNull
  public final CustomTextView planDayShiftCancellationTitle;

  /**
   * Private, so bind is the only caller. The twelve arguments are stored as given, since bind has
   * already checked the ten child views for null and the root is passed twice.
   */
  private FragmentPlanDayShiftCancellationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent, @NonNull CustomButton planDayShiftCancellationCancelButton,
      @NonNull CustomEditText planDayShiftCancellationEditText,
      @NonNull CustomTextView planDayShiftCancellationEditTextError,
      @NonNull CustomTextView planDayShiftCancellationEditTextTitle,
      @NonNull ImageView planDayShiftCancellationIcon,
      @NonNull CustomTextView planDayShiftCancellationMessage,
      @NonNull CustomButton planDayShiftCancellationSaveButton,
      @NonNull Spinner planDayShiftCancellationSpinner,
      @NonNull CustomTextView planDayShiftCancellationSpinnerTitle,
      @NonNull CustomTextView planDayShiftCancellationTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.planDayShiftCancellationCancelButton = planDayShiftCancellationCancelButton;
    this.planDayShiftCancellationEditText = planDayShiftCancellationEditText;
    this.planDayShiftCancellationEditTextError = planDayShiftCancellationEditTextError;
    this.planDayShiftCancellationEditTextTitle = planDayShiftCancellationEditTextTitle;
    this.planDayShiftCancellationIcon = planDayShiftCancellationIcon;
    this.planDayShiftCancellationMessage = planDayShiftCancellationMessage;
    this.planDayShiftCancellationSaveButton = planDayShiftCancellationSaveButton;
    this.planDayShiftCancellationSpinner = planDayShiftCancellationSpinner;
    this.planDayShiftCancellationSpinnerTitle = planDayShiftCancellationSpinnerTitle;
    this.planDayShiftCancellationTitle = planDayShiftCancellationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDayShiftCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false with the real parent gives the root layout params from that parent
    // without adding it. A true flag then requires a non-null parent for addView, and the root is
    // attached before bind can throw.
    View root = inflater.inflate(R.layout.fragment_plan_day_shift_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDayShiftCancellationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs first, so a root of another class throws ClassCastException before any child
      // is tested.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // Each lookup stores its ID in id before searching, so a break leaves id at the failing
      // view. For example, with both the spinner and the title absent, the spinner check breaks
      // first and only the spinner is named.
      id = R.id.plan_day_shift_cancellation_cancel_button;
      CustomButton planDayShiftCancellationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationCancelButton == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_edit_text;
      // findChildViewById searches beneath rootView and returns the match through an unchecked
      // cast, so a view of a class other than CustomEditText throws ClassCastException at this
      // assignment.
      CustomEditText planDayShiftCancellationEditText = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationEditText == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_edit_text_error;
      CustomTextView planDayShiftCancellationEditTextError = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationEditTextError == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_edit_text_title;
      CustomTextView planDayShiftCancellationEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationEditTextTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_icon;
      ImageView planDayShiftCancellationIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_message;
      CustomTextView planDayShiftCancellationMessage = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationMessage == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_save_button;
      CustomButton planDayShiftCancellationSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationSaveButton == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_spinner;
      Spinner planDayShiftCancellationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationSpinner == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_spinner_title;
      CustomTextView planDayShiftCancellationSpinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationSpinnerTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_cancellation_title;
      CustomTextView planDayShiftCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCancellationTitle == null) {
        break missingId;
      }

      // Reached only when none of the ten checks broke out of the block.
      return new FragmentPlanDayShiftCancellationBinding((RelativeLayout) rootView, mainContent,
          planDayShiftCancellationCancelButton, planDayShiftCancellationEditText,
          planDayShiftCancellationEditTextError, planDayShiftCancellationEditTextTitle,
          planDayShiftCancellationIcon, planDayShiftCancellationMessage,
          planDayShiftCancellationSaveButton, planDayShiftCancellationSpinner,
          planDayShiftCancellationSpinnerTitle, planDayShiftCancellationTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
