/*
 * Holds typed references to the views of the payrolls filter layout, whose root is a LinearLayout.
 * inflate creates the view tree and delegates to bind. bind finds each required child in order and
 * throws with the resource name of the first one that is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;

public final class FragmentProfilePayrollsFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RandstadSpinnerInputView filterPayrollsMonth;

  @NonNull
  public final CustomTextViewComponent filterPayrollsTitle;

  @NonNull
  public final RandstadSpinnerInputView filterPayrollsYear;

  @NonNull
  public final CustomTextViewComponent filterResetPayrolls;

  /**
   * Same object as the root; bind assigns it by cast because ViewBindings.findChildViewById never
   * matches the root view itself.
   */
  @NonNull
  public final LinearLayout profileFilterPayrollsContainer;

  /**
   * Private; instances are built only by bind, once all four child lookups succeed.
   */
  private FragmentProfilePayrollsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RandstadSpinnerInputView filterPayrollsMonth,
      @NonNull CustomTextViewComponent filterPayrollsTitle,
      @NonNull RandstadSpinnerInputView filterPayrollsYear,
      @NonNull CustomTextViewComponent filterResetPayrolls,
      @NonNull LinearLayout profileFilterPayrollsContainer) {
    this.rootView = rootView;
    this.filterPayrollsMonth = filterPayrollsMonth;
    this.filterPayrollsTitle = filterPayrollsTitle;
    this.filterPayrollsYear = filterPayrollsYear;
    this.filterResetPayrolls = filterResetPayrolls;
    this.profileFilterPayrollsContainer = profileFilterPayrollsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePayrollsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. Attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_payrolls_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePayrollsFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. With
    // filter_payrolls_month present and filter_payrolls_title missing, the thrown message names
    // filter_payrolls_title and the later views are never searched.
    missingId: {
      id = R.id.filter_payrolls_month;
      RandstadSpinnerInputView filterPayrollsMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterPayrollsMonth == null) {
        break missingId;
      }

      id = R.id.filter_payrolls_title;
      CustomTextViewComponent filterPayrollsTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterPayrollsTitle == null) {
        break missingId;
      }

      id = R.id.filter_payrolls_year;
      RandstadSpinnerInputView filterPayrollsYear = ViewBindings.findChildViewById(rootView, id);
      if (filterPayrollsYear == null) {
        break missingId;
      }

      id = R.id.filter_reset_payrolls;
      CustomTextViewComponent filterResetPayrolls = ViewBindings.findChildViewById(rootView, id);
      if (filterResetPayrolls == null) {
        break missingId;
      }

      // The cast comes after the child lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child is found.
      LinearLayout profileFilterPayrollsContainer = (LinearLayout) rootView;

      return new FragmentProfilePayrollsFilterBinding((LinearLayout) rootView, filterPayrollsMonth,
          filterPayrollsTitle, filterPayrollsYear, filterResetPayrolls, profileFilterPayrollsContainer);
    }
    // Converts the saved id to its full resource name, for example one ending in
    // id/filter_reset_payrolls, before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
