/*
 * Holds typed references to the views of the payrolls display layout, so callers reach each view
 * through a field instead of looking it up again. inflate builds the view tree from the layout
 * resource and hands it to bind. bind finds each required child in a fixed order and passes them
 * all to the private constructor. If a child is absent, bind stops at the first gap and throws
 * with that child's resource name, so a returned binding has every field set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public final class FragmentProfilePayrollsDisplayBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, taken by cast in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout displayFragmentDocuments;

  @NonNull
  public final RecyclerView payrollsList;

  @NonNull
  public final NestedScrollView profilePayrollsDisplayScroll;

  /**
   * Nested binding for an included sub-layout; the views inside it are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final DisplayPayrollsEmptyBinding profilePayrollsEmpty;

  @NonNull
  public final CustomTextViewComponent profilePayrollsSubtitle;

  @NonNull
  public final CustomTextViewComponent profilePayrollsTitle;

  @NonNull
  public final CustomTextViewComponent profilePayrollsUnderstandButton;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded.
   */
  private FragmentProfilePayrollsDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout displayFragmentDocuments, @NonNull RecyclerView payrollsList,
      @NonNull NestedScrollView profilePayrollsDisplayScroll,
      @NonNull DisplayPayrollsEmptyBinding profilePayrollsEmpty,
      @NonNull CustomTextViewComponent profilePayrollsSubtitle,
      @NonNull CustomTextViewComponent profilePayrollsTitle,
      @NonNull CustomTextViewComponent profilePayrollsUnderstandButton) {
    this.rootView = rootView;
    this.displayFragmentDocuments = displayFragmentDocuments;
    this.payrollsList = payrollsList;
    this.profilePayrollsDisplayScroll = profilePayrollsDisplayScroll;
    this.profilePayrollsEmpty = profilePayrollsEmpty;
    this.profilePayrollsSubtitle = profilePayrollsSubtitle;
    this.profilePayrollsTitle = profilePayrollsTitle;
    this.profilePayrollsUnderstandButton = profilePayrollsUnderstandButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilePayrollsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout parameters here. Attaching is done by hand below, so a true flag needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_profile_payrolls_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePayrollsDisplayBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view message.
    ConstraintLayout displayFragmentDocuments = (ConstraintLayout) rootView;
    int id;
    // Each step sets id before its lookup, so when a break leaves this block id still names the
    // view that was not found. For example, if payrolls_list is found but
    // profile_payrolls_display_scroll is not, the message names profile_payrolls_display_scroll.
    // ViewBindings.findChildViewById searches only below the root, never the root itself.
    missingId: {
      id = R.id.payrolls_list;
      RecyclerView payrollsList = ViewBindings.findChildViewById(rootView, id);
      if (payrollsList == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_display_scroll;
      NestedScrollView profilePayrollsDisplayScroll = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsDisplayScroll == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_empty;
      View profilePayrollsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsEmpty == null) {
        break missingId;
      }
      // The included view is bound only after the null check, so the nested binding never receives
      // null.
      DisplayPayrollsEmptyBinding binding_profilePayrollsEmpty = DisplayPayrollsEmptyBinding.bind(profilePayrollsEmpty);

      id = R.id.profile_payrolls_subtitle;
      CustomTextViewComponent profilePayrollsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_title;
      CustomTextViewComponent profilePayrollsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsTitle == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_understand_button;
      CustomTextViewComponent profilePayrollsUnderstandButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsUnderstandButton == null) {
        break missingId;
      }

      return new FragmentProfilePayrollsDisplayBinding((ConstraintLayout) rootView, displayFragmentDocuments,
          payrollsList, profilePayrollsDisplayScroll, binding_profilePayrollsEmpty,
          profilePayrollsSubtitle, profilePayrollsTitle, profilePayrollsUnderstandButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
