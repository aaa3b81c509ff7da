/*
 * Gives typed access to the views of the fragment_plan_day_repeat_availability layout: a
 * RelativeLayout root holding a LinearLayout container, a CustomEditText, two CustomButtons, a
 * CustomAvailabilityItem and seven CustomTextViews. inflate builds the layout and hands its root
 * to bind, and bind can also be given a root that already exists. bind checks twelve child IDs in
 * the order the constructor takes them and builds the binding only when all are found. The first
 * absent ID ends the method with a NullPointerException, so a returned binding never has a null
 * field.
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

import renteto.randstad_candidates.features.customs.CustomAvailabilityItem;
import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Every field points into the one tree under rootView and none can be reassigned, so a binding
 * stays tied to the views it was built from. A fresh tree needs a new inflate or bind call.
 */
public final class FragmentPlanDayRepeatAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root again, not a child: bind casts rootView and passes that same object for both
   * fields.
   */
  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Filled from plan_day_availability_detail_container, an ID without the repeat part that the
   * other IDs of this layout carry, so a search for plan_day_repeat_availability misses it.
   */
  @NonNull
  public final LinearLayout planDayAvailabilityDetailContainer;

  @NonNull
  public final CustomEditText planDayRepeatAvailabilityCalendarEdit;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityCalendarTitle;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityDate;

  @NonNull
  public final CustomButton planDayRepeatAvailabilityDetailButtonCancel;

  @NonNull
  public final CustomButton planDayRepeatAvailabilityDetailButtonSave;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityHours;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityInfo;

  /**
   * The field type must match the class declared in the layout. findChildViewById returns whatever
   * view carries the ID, and the cast at the assignment in bind throws ClassCastException if it is
   * some other class.
   */
  @NonNull
  public final CustomAvailabilityItem planDayRepeatAvailabilityItem;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityItemTitle;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityLabel;

  @NonNull
  public final CustomTextView planDayRepeatAvailabilityTitle;

  /**
   * Private, so bind is the sole way to build an instance. It copies the fourteen arguments
   * without checks, relying on bind's null tests.
   */
  private FragmentPlanDayRepeatAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mainContent,
      @NonNull LinearLayout planDayAvailabilityDetailContainer,
      @NonNull CustomEditText planDayRepeatAvailabilityCalendarEdit,
      @NonNull CustomTextView planDayRepeatAvailabilityCalendarTitle,
      @NonNull CustomTextView planDayRepeatAvailabilityDate,
      @NonNull CustomButton planDayRepeatAvailabilityDetailButtonCancel,
      @NonNull CustomButton planDayRepeatAvailabilityDetailButtonSave,
      @NonNull CustomTextView planDayRepeatAvailabilityHours,
      @NonNull CustomTextView planDayRepeatAvailabilityInfo,
      @NonNull CustomAvailabilityItem planDayRepeatAvailabilityItem,
      @NonNull CustomTextView planDayRepeatAvailabilityItemTitle,
      @NonNull CustomTextView planDayRepeatAvailabilityLabel,
      @NonNull CustomTextView planDayRepeatAvailabilityTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.planDayAvailabilityDetailContainer = planDayAvailabilityDetailContainer;
    this.planDayRepeatAvailabilityCalendarEdit = planDayRepeatAvailabilityCalendarEdit;
    this.planDayRepeatAvailabilityCalendarTitle = planDayRepeatAvailabilityCalendarTitle;
    this.planDayRepeatAvailabilityDate = planDayRepeatAvailabilityDate;
    this.planDayRepeatAvailabilityDetailButtonCancel = planDayRepeatAvailabilityDetailButtonCancel;
    this.planDayRepeatAvailabilityDetailButtonSave = planDayRepeatAvailabilityDetailButtonSave;
    this.planDayRepeatAvailabilityHours = planDayRepeatAvailabilityHours;
    this.planDayRepeatAvailabilityInfo = planDayRepeatAvailabilityInfo;
    this.planDayRepeatAvailabilityItem = planDayRepeatAvailabilityItem;
    this.planDayRepeatAvailabilityItemTitle = planDayRepeatAvailabilityItemTitle;
    this.planDayRepeatAvailabilityLabel = planDayRepeatAvailabilityLabel;
    this.planDayRepeatAvailabilityTitle = planDayRepeatAvailabilityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanDayRepeatAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the root gets layout params from it
    // without being added. When attachToParent is true the parent must be non-null, because
    // addView is called on it. The attach happens before bind, so a missing child still throws
    // after the root is in the parent.
    View root = inflater.inflate(R.layout.fragment_plan_day_repeat_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanDayRepeatAvailabilityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast comes before any lookup: a root of another type fails here with
      // ClassCastException, and a RelativeLayout root is reused as mainContent.
      RelativeLayout mainContent = (RelativeLayout) rootView;

      // id is written before each lookup so that a break leaves it on the failing ID. For example,
      // if both the hours and the label views are absent, the checks stop at hours and only hours
      // is reported.
      id = R.id.plan_day_availability_detail_container;
      LinearLayout planDayAvailabilityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (planDayAvailabilityDetailContainer == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_calendar_edit;
      CustomEditText planDayRepeatAvailabilityCalendarEdit = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityCalendarEdit == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_calendar_title;
      CustomTextView planDayRepeatAvailabilityCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityCalendarTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_date;
      CustomTextView planDayRepeatAvailabilityDate = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityDate == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_detail_button_cancel;
      CustomButton planDayRepeatAvailabilityDetailButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityDetailButtonCancel == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_detail_button_save;
      CustomButton planDayRepeatAvailabilityDetailButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityDetailButtonSave == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_hours;
      CustomTextView planDayRepeatAvailabilityHours = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityHours == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_info;
      CustomTextView planDayRepeatAvailabilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityInfo == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_item;
      CustomAvailabilityItem planDayRepeatAvailabilityItem = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityItem == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_item_title;
      CustomTextView planDayRepeatAvailabilityItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityItemTitle == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_label;
      CustomTextView planDayRepeatAvailabilityLabel = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityLabel == null) {
        break missingId;
      }

      id = R.id.plan_day_repeat_availability_title;
      CustomTextView planDayRepeatAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDayRepeatAvailabilityTitle == null) {
        break missingId;
      }

      // Reached only after all twelve checks passed; returning from inside the labeled block is
      // the sole way to skip the error path below.
      return new FragmentPlanDayRepeatAvailabilityBinding((RelativeLayout) rootView, mainContent,
          planDayAvailabilityDetailContainer, planDayRepeatAvailabilityCalendarEdit,
          planDayRepeatAvailabilityCalendarTitle, planDayRepeatAvailabilityDate,
          planDayRepeatAvailabilityDetailButtonCancel, planDayRepeatAvailabilityDetailButtonSave,
          planDayRepeatAvailabilityHours, planDayRepeatAvailabilityInfo,
          planDayRepeatAvailabilityItem, planDayRepeatAvailabilityItemTitle,
          planDayRepeatAvailabilityLabel, planDayRepeatAvailabilityTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
