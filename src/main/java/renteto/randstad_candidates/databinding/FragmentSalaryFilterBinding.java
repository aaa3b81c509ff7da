/*
 * Gives typed access to the views of the salary filter layout, so callers do not repeat ID
 * lookups. inflate builds R.layout.fragment_salary_filter and passes its root to bind. bind looks
 * up each required child by ID in a fixed order. It either returns a filled binding or throws,
 * naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSalaryFilterBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetMainContent;

  @NonNull
  public final CustomTextView salaryFilterClean;

  @NonNull
  public final CustomButton salaryFilterDayButton;

  @NonNull
  public final LinearLayout salaryFilterHeaderContainer;

  @NonNull
  public final View salaryFilterHeaderDivider;

  @NonNull
  public final CustomTextView salaryFilterHeaderTitle;

  @NonNull
  public final CustomButton salaryFilterMonthButton;

  @NonNull
  public final SeekBar salaryFilterSeekBar;

  @NonNull
  public final CustomTextView salaryFilterText;

  @NonNull
  public final CustomTextView salaryFilterValueText;

  @NonNull
  public final CustomButton salaryFilterYearButton;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * bind's null check.
   */
  private FragmentSalaryFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetMainContent, @NonNull CustomTextView salaryFilterClean,
      @NonNull CustomButton salaryFilterDayButton,
      @NonNull LinearLayout salaryFilterHeaderContainer, @NonNull View salaryFilterHeaderDivider,
      @NonNull CustomTextView salaryFilterHeaderTitle, @NonNull CustomButton salaryFilterMonthButton,
      @NonNull SeekBar salaryFilterSeekBar, @NonNull CustomTextView salaryFilterText,
      @NonNull CustomTextView salaryFilterValueText, @NonNull CustomButton salaryFilterYearButton) {
    this.rootView = rootView;
    this.bottomSheetMainContent = bottomSheetMainContent;
    this.salaryFilterClean = salaryFilterClean;
    this.salaryFilterDayButton = salaryFilterDayButton;
    this.salaryFilterHeaderContainer = salaryFilterHeaderContainer;
    this.salaryFilterHeaderDivider = salaryFilterHeaderDivider;
    this.salaryFilterHeaderTitle = salaryFilterHeaderTitle;
    this.salaryFilterMonthButton = salaryFilterMonthButton;
    this.salaryFilterSeekBar = salaryFilterSeekBar;
    this.salaryFilterText = salaryFilterText;
    this.salaryFilterValueText = salaryFilterValueText;
    this.salaryFilterYearButton = salaryFilterYearButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSalaryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from parent without adding the root. The addView below attaches it only on request,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_salary_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalaryFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // No lookup is needed because this view is the root itself. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout bottomSheetMainContent = (ConstraintLayout) rootView;

      id = R.id.salary_filter_clean;
      // findChildViewById searches below the root view. A null result jumps past the return to the
      // throw, with id still holding this ID.
      CustomTextView salaryFilterClean = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterClean == null) {
        break missingId;
      }

      id = R.id.salary_filter_day_button;
      CustomButton salaryFilterDayButton = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterDayButton == null) {
        break missingId;
      }

      id = R.id.salary_filter_header_container;
      LinearLayout salaryFilterHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterHeaderContainer == null) {
        break missingId;
      }

      id = R.id.salary_filter_header_divider;
      View salaryFilterHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterHeaderDivider == null) {
        break missingId;
      }

      id = R.id.salary_filter_header_title;
      CustomTextView salaryFilterHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterHeaderTitle == null) {
        break missingId;
      }

      id = R.id.salary_filter_month_button;
      CustomButton salaryFilterMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterMonthButton == null) {
        break missingId;
      }

      id = R.id.salary_filter_seek_bar;
      SeekBar salaryFilterSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterSeekBar == null) {
        break missingId;
      }

      id = R.id.salary_filter_text;
      CustomTextView salaryFilterText = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterText == null) {
        break missingId;
      }

      id = R.id.salary_filter_value_text;
      CustomTextView salaryFilterValueText = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterValueText == null) {
        break missingId;
      }

      id = R.id.salary_filter_year_button;
      CustomButton salaryFilterYearButton = ViewBindings.findChildViewById(rootView, id);
      if (salaryFilterYearButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root is cast again for the private rootView
      // field.
      return new FragmentSalaryFilterBinding((ConstraintLayout) rootView, bottomSheetMainContent,
          salaryFilterClean, salaryFilterDayButton, salaryFilterHeaderContainer,
          salaryFilterHeaderDivider, salaryFilterHeaderTitle, salaryFilterMonthButton,
          salaryFilterSeekBar, salaryFilterText, salaryFilterValueText, salaryFilterYearButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing day button gives a message ending in id/salary_filter_day_button. Views after the
    // first missing one are never checked, so only one ID is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
