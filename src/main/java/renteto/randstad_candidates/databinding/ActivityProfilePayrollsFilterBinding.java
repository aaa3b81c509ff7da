/*
 * Gives typed references to the four required views of the activity_profile_payrolls_filter
 * layout, whose root is a RelativeLayout. inflate builds the tree and delegates to bind. bind can
 * also wrap a tree inflated elsewhere, and it checks each child by ID before any instance is
 * built. A missing child stops the lookups and raises an error naming that child.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityProfilePayrollsFilterBinding {
  /**
   * Typed as RelativeLayout, so bind's cast of the root must match the layout's top-level element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomButton profilePayrollsApplyButton;

  @NonNull
  public final RandstadCollapsedToolbar profilePayrollsFilterCollapsedToolbarLayout;

  @NonNull
  public final FrameLayout profilePayrollsFilterContainerFragment;

  @NonNull
  public final NestedScrollView profilePayrollsFilterScroll;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ActivityProfilePayrollsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton profilePayrollsApplyButton,
      @NonNull RandstadCollapsedToolbar profilePayrollsFilterCollapsedToolbarLayout,
      @NonNull FrameLayout profilePayrollsFilterContainerFragment,
      @NonNull NestedScrollView profilePayrollsFilterScroll) {
    this.rootView = rootView;
    this.profilePayrollsApplyButton = profilePayrollsApplyButton;
    this.profilePayrollsFilterCollapsedToolbarLayout = profilePayrollsFilterCollapsedToolbarLayout;
    this.profilePayrollsFilterContainerFragment = profilePayrollsFilterContainerFragment;
    this.profilePayrollsFilterScroll = profilePayrollsFilterScroll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePayrollsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePayrollsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_profile_payrolls_filter, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePayrollsFilterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it identifies the first view that
    // was missing.
    int id;
    missingId: {
      id = R.id.profile_payrolls_apply_button;
      // The lookup order decides which view an error names when several are absent: the apply
      // button is checked first.
      CustomButton profilePayrollsApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsApplyButton == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_filter_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profilePayrollsFilterCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsFilterCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_filter_container_fragment;
      FrameLayout profilePayrollsFilterContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsFilterContainerFragment == null) {
        break missingId;
      }

      id = R.id.profile_payrolls_filter_scroll;
      NestedScrollView profilePayrollsFilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (profilePayrollsFilterScroll == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityProfilePayrollsFilterBinding((RelativeLayout) rootView,
          profilePayrollsApplyButton, profilePayrollsFilterCollapsedToolbarLayout,
          profilePayrollsFilterContainerFragment, profilePayrollsFilterScroll);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message, which is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
