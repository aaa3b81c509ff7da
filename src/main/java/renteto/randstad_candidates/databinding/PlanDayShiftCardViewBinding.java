/*
 * Wraps the plan day shift card layout, exposing its date, hours, position and status label texts
 * and an icon. inflate builds the card detached from parent, adds it to parent when asked and
 * hands it to bind. bind takes the root ConstraintLayout as the card field and then resolves five
 * required children in turn, throwing with the id of the first one missing. A caller that already
 * holds an inflated card view can call bind directly and skip inflate.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class PlanDayShiftCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout planDayPendingShiftCardView;

  @NonNull
  public final CustomTextView planDayShiftCardViewDate;

  @NonNull
  public final CustomTextView planDayShiftCardViewHours;

  @NonNull
  public final ImageView planDayShiftCardViewIcon;

  @NonNull
  public final CustomTextView planDayShiftCardViewPosition;

  @NonNull
  public final CustomTextView planDayShiftCardViewStatusLabel;

  private PlanDayShiftCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout planDayPendingShiftCardView,
      @NonNull CustomTextView planDayShiftCardViewDate,
      @NonNull CustomTextView planDayShiftCardViewHours,
      @NonNull ImageView planDayShiftCardViewIcon,
      @NonNull CustomTextView planDayShiftCardViewPosition,
      @NonNull CustomTextView planDayShiftCardViewStatusLabel) {
    this.rootView = rootView;
    this.planDayPendingShiftCardView = planDayPendingShiftCardView;
    this.planDayShiftCardViewDate = planDayShiftCardViewDate;
    this.planDayShiftCardViewHours = planDayShiftCardViewHours;
    this.planDayShiftCardViewIcon = planDayShiftCardViewIcon;
    this.planDayShiftCardViewPosition = planDayShiftCardViewPosition;
    this.planDayShiftCardViewStatusLabel = planDayShiftCardViewStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDayShiftCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching; a true flag needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.plan_day_shift_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDayShiftCardViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the child ids are checked.
      ConstraintLayout planDayPendingShiftCardView = (ConstraintLayout) rootView;

      // Children are resolved in the order date, hours, icon, position, status label; if both
      // hours and icon were missing, only the hours id would be named in the error.
      id = R.id.plan_day_shift_card_view_date;
      CustomTextView planDayShiftCardViewDate = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCardViewDate == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_card_view_hours;
      CustomTextView planDayShiftCardViewHours = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCardViewHours == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_card_view_icon;
      ImageView planDayShiftCardViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCardViewIcon == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_card_view_position;
      CustomTextView planDayShiftCardViewPosition = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCardViewPosition == null) {
        break missingId;
      }

      id = R.id.plan_day_shift_card_view_status_label;
      CustomTextView planDayShiftCardViewStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (planDayShiftCardViewStatusLabel == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the card field, so both refer to
      // one view.
      return new PlanDayShiftCardViewBinding((ConstraintLayout) rootView,
          planDayPendingShiftCardView, planDayShiftCardViewDate, planDayShiftCardViewHours,
          planDayShiftCardViewIcon, planDayShiftCardViewPosition, planDayShiftCardViewStatusLabel);
    }
    // id holds the first missing child's id, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
