/*
 * Binds one selectable row: a ConstraintLayout root holding a CheckBox and a
 * CustomTextViewComponent label. inflate builds the row from the multi-select item layout and
 * passes it to bind. bind checks the checkbox first and the label second, then reuses the root as
 * a third field, throwing for the first missing child. getRoot returns the row's outermost view.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadMultiSelectCardViewItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox multiSelectCardItemCheckbox;

  @NonNull
  public final CustomTextViewComponent multiSelectCardItemLabel;

  /**
   * The same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout planDayPendingShiftCardView;

  private RandstadMultiSelectCardViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox multiSelectCardItemCheckbox,
      @NonNull CustomTextViewComponent multiSelectCardItemLabel,
      @NonNull ConstraintLayout planDayPendingShiftCardView) {
    this.rootView = rootView;
    this.multiSelectCardItemCheckbox = multiSelectCardItemCheckbox;
    this.multiSelectCardItemLabel = multiSelectCardItemLabel;
    this.planDayPendingShiftCardView = planDayPendingShiftCardView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadMultiSelectCardViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout parameters without attaching; addView then runs
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.randstad_multi_select_card_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadMultiSelectCardViewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the checkbox is missing, id stays R.id.multi_select_card_item_checkbox and the label is
      // never searched.
      id = R.id.multi_select_card_item_checkbox;
      CheckBox multiSelectCardItemCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardItemCheckbox == null) {
        break missingId;
      }

      id = R.id.multi_select_card_item_label;
      CustomTextViewComponent multiSelectCardItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (multiSelectCardItemLabel == null) {
        break missingId;
      }

      // This cast happens only after both children are found; a root that is not a
      // ConstraintLayout then throws ClassCastException instead of the missing-view exception.
      ConstraintLayout planDayPendingShiftCardView = (ConstraintLayout) rootView;

      return new RandstadMultiSelectCardViewItemBinding((ConstraintLayout) rootView,
          multiSelectCardItemCheckbox, multiSelectCardItemLabel, planDayPendingShiftCardView);
    }
    // The message names the first missing view through its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
