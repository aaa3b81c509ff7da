/*
 * Binds the activity_profile_finished_training layout to typed references for six child views
 * below a RelativeLayout root. inflate builds the tree from the layout resource and always passes
 * its root to bind. bind checks the six ids one after another. The first id with no matching view
 * ends the checks and raises a NullPointerException that names the resource. When all six are
 * present, bind casts the root and passes everything to the private constructor. As a result,
 * every field of a returned binding refers to a view found in that tree, and getRoot hands back
 * the root.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.randstadtoolbar.RandstadCollapsedToolbar;

public final class ActivityProfileFinishedTrainingBinding implements ViewBinding {
  /**
   * The view bind received, held with the narrower RelativeLayout type so that getRoot can return
   * it without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar profileTrainingFinishedCollapsedToolbarLayout;

  @NonNull
  public final LinearLayout profileTrainingFinishedEmptyLinear;

  @NonNull
  public final RecyclerView profileTrainingFinishedListRecycler;

  @NonNull
  public final CustomTextViewComponent profileTrainingFinishedListSubtitle;

  @NonNull
  public final CustomTextViewComponent profileTrainingFinishedListTitle;

  @NonNull
  public final NestedScrollView profileTrainingFinishedScroll;

  /**
   * Only bind calls this, and only once all six lookups have returned non-null views.
   */
  private ActivityProfileFinishedTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadCollapsedToolbar profileTrainingFinishedCollapsedToolbarLayout,
      @NonNull LinearLayout profileTrainingFinishedEmptyLinear,
      @NonNull RecyclerView profileTrainingFinishedListRecycler,
      @NonNull CustomTextViewComponent profileTrainingFinishedListSubtitle,
      @NonNull CustomTextViewComponent profileTrainingFinishedListTitle,
      @NonNull NestedScrollView profileTrainingFinishedScroll) {
    this.rootView = rootView;
    this.profileTrainingFinishedCollapsedToolbarLayout = profileTrainingFinishedCollapsedToolbarLayout;
    this.profileTrainingFinishedEmptyLinear = profileTrainingFinishedEmptyLinear;
    this.profileTrainingFinishedListRecycler = profileTrainingFinishedListRecycler;
    this.profileTrainingFinishedListSubtitle = profileTrainingFinishedListSubtitle;
    this.profileTrainingFinishedListTitle = profileTrainingFinishedListTitle;
    this.profileTrainingFinishedScroll = profileTrainingFinishedScroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileFinishedTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileFinishedTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: with true, LayoutInflater returns the parent rather than this
    // layout's root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_profile_finished_training, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a missing view throws from bind during inflate.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileFinishedTrainingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.profile_training_finished_collapsed_toolbar_layout;
      RandstadCollapsedToolbar profileTrainingFinishedCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById searches only below rootView, so the root's own id is never matched. It
      // yields null when nothing has the id.
      if (profileTrainingFinishedCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_training_finished_empty_linear;
      LinearLayout profileTrainingFinishedEmptyLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingFinishedEmptyLinear == null) {
        break missingId;
      }

      id = R.id.profile_training_finished_list_recycler;
      RecyclerView profileTrainingFinishedListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingFinishedListRecycler == null) {
        break missingId;
      }

      id = R.id.profile_training_finished_list_subtitle;
      CustomTextViewComponent profileTrainingFinishedListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingFinishedListSubtitle == null) {
        // Example: toolbar, empty_linear and recycler are found but
        // profile_training_finished_list_subtitle is missing. id holds that subtitle resource, and
        // the title and scroll lookups are skipped.
        break missingId;
      }

      id = R.id.profile_training_finished_list_title;
      CustomTextViewComponent profileTrainingFinishedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingFinishedListTitle == null) {
        break missingId;
      }

      id = R.id.profile_training_finished_scroll;
      NestedScrollView profileTrainingFinishedScroll = ViewBindings.findChildViewById(rootView, id);
      // A view with this id that is not a NestedScrollView throws ClassCastException at the
      // assignment above instead of breaking out here.
      if (profileTrainingFinishedScroll == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityProfileFinishedTrainingBinding((RelativeLayout) rootView,
          profileTrainingFinishedCollapsedToolbarLayout, profileTrainingFinishedEmptyLinear,
          profileTrainingFinishedListRecycler, profileTrainingFinishedListSubtitle,
          profileTrainingFinishedListTitle, profileTrainingFinishedScroll);
    }
    // getResourceName turns the failed id into its full package:id/entry name, which becomes the
    // message of the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
