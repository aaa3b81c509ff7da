/*
 * Gives typed access to the views of the activity_profile_pending_tests layout. Both inflate
 * overloads funnel into bind, which finds each required child by id in alphabetical id order and
 * builds the holder only when all five are present; otherwise it throws an exception naming the
 * first id it could not find. An instance holds nothing beyond the view references, and getRoot
 * returns the same view bind was given.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;

/**
 * The constructor is private, so instances come only from bind, and every public field is
 * therefore non-null.
 */
public final class ActivityProfilePendingTestsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent profilePendingTestsBody;

  @NonNull
  public final RandstadCollapsedToolbar profilePendingTestsCollapsedToolbarLayout;

  @NonNull
  public final LinearLayoutCompat profilePendingTestsEmpty;

  @NonNull
  public final RecyclerView profilePendingTestsRecycler;

  @NonNull
  public final CustomTextViewComponent profilePendingTestsTitle;

  private ActivityProfilePendingTestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent profilePendingTestsBody,
      @NonNull RandstadCollapsedToolbar profilePendingTestsCollapsedToolbarLayout,
      @NonNull LinearLayoutCompat profilePendingTestsEmpty,
      @NonNull RecyclerView profilePendingTestsRecycler,
      @NonNull CustomTextViewComponent profilePendingTestsTitle) {
    this.rootView = rootView;
    this.profilePendingTestsBody = profilePendingTestsBody;
    this.profilePendingTestsCollapsedToolbarLayout = profilePendingTestsCollapsedToolbarLayout;
    this.profilePendingTestsEmpty = profilePendingTestsEmpty;
    this.profilePendingTestsRecycler = profilePendingTestsRecycler;
    this.profilePendingTestsTitle = profilePendingTestsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePendingTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_* attributes are dropped and whoever adds the view must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePendingTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets parent shape the root's layout params while returning the
    // layout root itself rather than parent; if attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_profile_pending_tests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePendingTestsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // with id still set to the missing view's id.
    missingId: {
      // Lookups stop at the first miss, so only one id is ever reported: with both body and title
      // absent, id still holds the body id at the break.
      id = R.id.profile_pending_tests_body;
      CustomTextViewComponent profilePendingTestsBody = ViewBindings.findChildViewById(rootView, id);
      if (profilePendingTestsBody == null) {
        break missingId;
      }

      id = R.id.profile_pending_tests_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profilePendingTestsCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profilePendingTestsCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_pending_tests_empty;
      LinearLayoutCompat profilePendingTestsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profilePendingTestsEmpty == null) {
        break missingId;
      }

      id = R.id.profile_pending_tests_recycler;
      RecyclerView profilePendingTestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profilePendingTestsRecycler == null) {
        break missingId;
      }

      id = R.id.profile_pending_tests_title;
      CustomTextViewComponent profilePendingTestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePendingTestsTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityProfilePendingTestsBinding((ConstraintLayout) rootView,
          profilePendingTestsBody, profilePendingTestsCollapsedToolbarLayout,
          profilePendingTestsEmpty, profilePendingTestsRecycler, profilePendingTestsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
