/*
 * Binds the activity_profile_finished_tests layout to typed references for five child views under
 * a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind searches for
 * each id in turn and keeps the found view in a local variable. If any id has no view, bind stops
 * and throws a NullPointerException with that resource's name. Otherwise it builds the binding
 * from the cast root and all five views, so no field of a returned object is null.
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

public final class ActivityProfileFinishedTestsBinding implements ViewBinding {
  /**
   * The top view of the layout, not found by id but taken from bind's argument. getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent profileFinishedTestsBody;

  @NonNull
  public final RandstadCollapsedToolbar profileFinishedTestsCollapsedToolbarLayout;

  @NonNull
  public final LinearLayoutCompat profileFinishedTestsEmpty;

  @NonNull
  public final RecyclerView profileFinishedTestsRecycler;

  @NonNull
  public final CustomTextViewComponent profileFinishedTestsTitle;

  /**
   * Reached only from bind, with views in the same order as the fields.
   */
  private ActivityProfileFinishedTestsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent profileFinishedTestsBody,
      @NonNull RandstadCollapsedToolbar profileFinishedTestsCollapsedToolbarLayout,
      @NonNull LinearLayoutCompat profileFinishedTestsEmpty,
      @NonNull RecyclerView profileFinishedTestsRecycler,
      @NonNull CustomTextViewComponent profileFinishedTestsTitle) {
    this.rootView = rootView;
    this.profileFinishedTestsBody = profileFinishedTestsBody;
    this.profileFinishedTestsCollapsedToolbarLayout = profileFinishedTestsCollapsedToolbarLayout;
    this.profileFinishedTestsEmpty = profileFinishedTestsEmpty;
    this.profileFinishedTestsRecycler = profileFinishedTestsRecycler;
    this.profileFinishedTestsTitle = profileFinishedTestsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the result is not added to any view
   * group.
   */
  @NonNull
  public static ActivityProfileFinishedTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFinishedTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_profile_finished_tests, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, provided it is a ConstraintLayout holding all five ids
   * below it.
   */
  @NonNull
  public static ActivityProfileFinishedTestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_finished_tests_body;
      // The local variable's declared class decides the cast inside findChildViewById. A view with
      // this id of another class throws ClassCastException at this assignment.
      CustomTextViewComponent profileFinishedTestsBody = ViewBindings.findChildViewById(rootView, id);
      if (profileFinishedTestsBody == null) {
        break missingId;
      }

      id = R.id.profile_finished_tests_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileFinishedTestsCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileFinishedTestsCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_finished_tests_empty;
      LinearLayoutCompat profileFinishedTestsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (profileFinishedTestsEmpty == null) {
        // Example: body and toolbar are found but profile_finished_tests_empty is not. bind leaves
        // the block with id set to that resource, and the recycler and title are never searched.
        break missingId;
      }

      id = R.id.profile_finished_tests_recycler;
      RecyclerView profileFinishedTestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileFinishedTestsRecycler == null) {
        break missingId;
      }

      id = R.id.profile_finished_tests_title;
      CustomTextViewComponent profileFinishedTestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileFinishedTestsTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityProfileFinishedTestsBinding((ConstraintLayout) rootView,
          profileFinishedTestsBody, profileFinishedTestsCollapsedToolbarLayout,
          profileFinishedTestsEmpty, profileFinishedTestsRecycler, profileFinishedTestsTitle);
    }
    // Uses the id of the failed lookup to build the message text, e.g. "Missing required view with
    // ID: <package>:id/profile_finished_tests_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
