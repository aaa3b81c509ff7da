/*
 * Holds typed references to the views of the fragment_plan_day_availability_edit layout, so
 * callers can reach them without repeated lookups. The constructor is private, so instances come
 * only from the static inflate or bind factories. inflate builds the view tree and passes its root
 * to bind. bind casts the root to RelativeLayout and resolves nineteen required children by id in
 * a fixed order. It then either returns a binding whose twenty public fields are all non-null, or
 * throws naming the first id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomCheckBox;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * All fields are final and set once in the constructor, so a binding always points at one view
 * tree; a freshly inflated tree needs a new instance from inflate or bind.
 */
public final class FragmentPlanDayAvailabilityEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind fills it by casting the root itself rather than looking up a
   * child, so anything done to mainContent is done to getRoot() as well.
   */
  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final LinearLayout planDayAvailabilityCheckBoxContainer;

  @NonNull
  public final RelativeLayout planDayAvailabilityDetailAllDayContainer;

  /**
   * bind assigns the generic lookup result to a CustomCheckBox variable, so a view of another
   * class at this id fails with ClassCastException inside bind rather than later at use.
   */
  @NonNull
  public final CustomCheckBox planDayAvailabilityDetailAllDaySwitch;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailAllDayTitle;

  @NonNull
  public final CustomButton planDayAvailabilityDetailButtonCancel;

  @NonNull
  public final CustomButton planDayAvailabilityDetailButtonSave;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailDate;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailInfo;

  @NonNull
  public final CustomCheckBox planDayAvailabilityDetailNotAvailableSwitch;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailNotAvailableTitle;

  @NonNull
  public final RelativeLayout planDayAvailabilityDetailTimeDayEditContainer;

  @NonNull
  public final RelativeLayout planDayAvailabilityDetailTimeEditContainer;

  @NonNull
  public final RelativeLayout planDayAvailabilityDetailTimeEndContainer;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailTimeEndTitle;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailTimeEndValue;

  @NonNull
  public final RelativeLayout planDayAvailabilityDetailTimeStartContainer;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailTimeStartTitle;

  @NonNull
  public final CustomTextView planDayAvailabilityDetailTimeStartValue;

  @NonNull
  public final RelativeLayout planDayAvailabilityNotAvailableContainer;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned non-null, which is what backs the NonNull annotations on the fields.
   */
  private FragmentPlanDayAvailabilityEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout planDayAvailabilityCheckBoxContainer,
      @NonNull RelativeLayout planDayAvailabilityDetailAllDayContainer,
      @NonNull CustomCheckBox planDayAvailabilityDetailAllDaySwitch,
      @NonNull CustomTextView planDayAvailabilityDetailAllDayTitle,
      @NonNull CustomButton planDayAvailabilityDetailButtonCancel,
      @NonNull CustomButton planDayAvailabilityDetailButtonSave,
      @NonNull CustomTextView planDayAvailabilityDetailDate,
      @NonNull CustomTextView planDayAvailabilityDetailInfo,
      @NonNull CustomCheckBox planDayAvailabilityDetailNotAvailableSwitch,
      @NonNull CustomTextView planDayAvailabilityDetailNotAvailableTitle,
      @NonNull RelativeLayout planDayAvailabilityDetailTimeDayEditContainer,
      @NonNull RelativeLayout planDayAvailabilityDetailTimeEditContainer,
      @NonNull RelativeLayout planDayAvailabilityDetailTimeEndContainer,
      @NonNull CustomTextView planDayAvailabilityDetailTimeEndTitle,
      @NonNull CustomTextView planDayAvailabilityDetailTimeEndValue,
      @NonNull RelativeLayout planDayAvailabilityDetailTimeStartContainer,
      @NonNull CustomTextView planDayAvailabilityDetailTimeStartTitle,
      @NonNull CustomTextView planDayAvailabilityDetailTimeStartValue,
      @NonNull RelativeLayout planDayAvailabilityNotAvailableContainer) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.planDayAvailabilityCheckBoxContainer = planDayAvailabilityCheckBoxContainer;
    this.planDayAvailabilityDetailAllDayContainer = planDayAvailabilityDetailAllDayContainer;
    this.planDayAvailabilityDetailAllDaySwitch = planDayAvailabilityDetailAllDaySwitch;
    this.planDayAvailabilityDetailAllDayTitle = planDayAvailabilityDetailAllDayTitle;
    this.planDayAvailabilityDetailButtonCancel = planDayAvailabilityDetailButtonCancel;
    this.planDayAvailabilityDetailButtonSave = planDayAvailabilityDetailButtonSave;
    this.planDayAvailabilityDetailDate = planDayAvailabilityDetailDate;
    this.planDayAvailabilityDetailInfo = planDayAvailabilityDetailInfo;
    this.planDayAvailabilityDetailNotAvailableSwitch = planDayAvailabilityDetailNotAvailableSwitch;
    this.planDayAvailabilityDetailNotAvailableTitle = planDayAvailabilityDetailNotAvailableTitle;
    this.planDayAvailabilityDetailTimeDayEditContainer = planDayAvailabilityDetailTimeDayEditContainer;
    this.planDayAvailabilityDetailTimeEditContainer = planDayAvailabilityDetailTimeEditContainer;
    this.planDayAvailabilityDetailTimeEndContainer = planDayAvailabilityDetailTimeEndContainer;
    this.planDayAvailabilityDetailTimeEndTitle = planDayAvailabilityDetailTimeEndTitle;
    this.planDayAvailabilityDetailTimeEndValue = planDayAvailabilityDetailTimeEndValue;
    this.planDayAvailabilityDetailTimeStartContainer = planDayAvailabilityDetailTimeStartContainer;
    this.planDayAvailabilityDetailTimeStartTitle = planDayAvailabilityDetailTimeStartTitle;
    this.planDayAvailabilityDetailTimeStartValue = planDayAvailabilityDetailTimeStartValue;
    this.planDayAvailabilityNotAvailableContainer = planDayAvailabilityNotAvailableContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDayAvailabilityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent to build layout
    // params for the root while leaving it detached; the addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_plan_day_availability_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned object refers to the same tree that now
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDayAvailabilityEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // searching for, so the code after the block can report it; full success returns from inside
    // the block and never reaches the throw.
    missingId: {
      // The root doubles as mainContent; this cast runs before any lookup, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // The checks run in this fixed order, so when several views are absent only the earliest one
      // in the sequence is reported.
      id = R.id.plan_day_availability_check_box_container;
      // findChildViewById searches the views below the root; null means the layout has no view
      // with this id under it.
      LinearLayout planDayAvailabilityCheckBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityCheckBoxContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_all_day_container;
      RelativeLayout planDayAvailabilityDetailAllDayContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailAllDayContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_all_day_switch;
      CustomCheckBox planDayAvailabilityDetailAllDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailAllDaySwitch == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_all_day_title;
      CustomTextView planDayAvailabilityDetailAllDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailAllDayTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_button_cancel;
      CustomButton planDayAvailabilityDetailButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailButtonCancel == null) {
        break missingId;
      }

      // Example: if the layout lacks the save button, the checks from the check box container
      // through the cancel button pass, id becomes plan_day_availability_detail_button_save, the
      // lookup returns null, and the thrown message names that id.
      id = R.id.plan_day_availability_detail_button_save;
      CustomButton planDayAvailabilityDetailButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailButtonSave == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_date;
      CustomTextView planDayAvailabilityDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailDate == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_info;
      CustomTextView planDayAvailabilityDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailInfo == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_not_available_switch;
      CustomCheckBox planDayAvailabilityDetailNotAvailableSwitch = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailNotAvailableSwitch == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_not_available_title;
      CustomTextView planDayAvailabilityDetailNotAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailNotAvailableTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_day_edit_container;
      RelativeLayout planDayAvailabilityDetailTimeDayEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeDayEditContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_edit_container;
      RelativeLayout planDayAvailabilityDetailTimeEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeEditContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_end_container;
      RelativeLayout planDayAvailabilityDetailTimeEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeEndContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_end_title;
      CustomTextView planDayAvailabilityDetailTimeEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeEndTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_end_value;
      CustomTextView planDayAvailabilityDetailTimeEndValue = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeEndValue == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_start_container;
      RelativeLayout planDayAvailabilityDetailTimeStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeStartContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_start_title;
      CustomTextView planDayAvailabilityDetailTimeStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeStartTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_availability_detail_time_start_value;
      CustomTextView planDayAvailabilityDetailTimeStartValue = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailTimeStartValue == null) {
        break missingId;
      }

      // Last of the nineteen lookups; reaching the return below means none of them returned null.
      id = R.id.plan_day_availability_not_available_container;
      RelativeLayout planDayAvailabilityNotAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityNotAvailableContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as mainContent, matching the
      // constructor's first two parameters.
      return new FragmentPlanDayAvailabilityEditBinding((RelativeLayout) rootView, mainContent,
          planDayAvailabilityCheckBoxContainer, planDayAvailabilityDetailAllDayContainer,
          planDayAvailabilityDetailAllDaySwitch, planDayAvailabilityDetailAllDayTitle,
          planDayAvailabilityDetailButtonCancel, planDayAvailabilityDetailButtonSave,
          planDayAvailabilityDetailDate, planDayAvailabilityDetailInfo,
          planDayAvailabilityDetailNotAvailableSwitch, planDayAvailabilityDetailNotAvailableTitle,
          planDayAvailabilityDetailTimeDayEditContainer, planDayAvailabilityDetailTimeEditContainer,
          planDayAvailabilityDetailTimeEndContainer, planDayAvailabilityDetailTimeEndTitle,
          planDayAvailabilityDetailTimeEndValue, planDayAvailabilityDetailTimeStartContainer,
          planDayAvailabilityDetailTimeStartTitle, planDayAvailabilityDetailTimeStartValue,
          planDayAvailabilityNotAvailableContainer);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
