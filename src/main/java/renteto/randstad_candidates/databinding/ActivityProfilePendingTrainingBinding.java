/*
 * Binds the views of the activity_profile_pending_training layout to typed fields on a holder
 * rooted at a RelativeLayout. Calls flow from either inflate overload into bind, which checks six
 * required children one by one and builds the holder only if none is missing; otherwise it throws
 * with the resource name of the missing id. All fields are final, so the holder does not change
 * after construction.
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

/**
 * Built only through bind, so each reference below has already been found and checked for null.
 */
public final class ActivityProfilePendingTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RandstadCollapsedToolbar profileTrainingPendingCollapsedToolbarLayout;

  @NonNull
  public final LinearLayout profileTrainingPendingEmptyLinear;

  @NonNull
  public final NestedScrollView profileTrainingPendingFilterScroll;

  @NonNull
  public final RecyclerView profileTrainingPendingListRecycler;

  @NonNull
  public final CustomTextViewComponent profileTrainingPendingListSubtitle;

  @NonNull
  public final CustomTextViewComponent profileTrainingPendingListTitle;

  private ActivityProfilePendingTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull RandstadCollapsedToolbar profileTrainingPendingCollapsedToolbarLayout,
      @NonNull LinearLayout profileTrainingPendingEmptyLinear,
      @NonNull NestedScrollView profileTrainingPendingFilterScroll,
      @NonNull RecyclerView profileTrainingPendingListRecycler,
      @NonNull CustomTextViewComponent profileTrainingPendingListSubtitle,
      @NonNull CustomTextViewComponent profileTrainingPendingListTitle) {
    this.rootView = rootView;
    this.profileTrainingPendingCollapsedToolbarLayout = profileTrainingPendingCollapsedToolbarLayout;
    this.profileTrainingPendingEmptyLinear = profileTrainingPendingEmptyLinear;
    this.profileTrainingPendingFilterScroll = profileTrainingPendingFilterScroll;
    this.profileTrainingPendingListRecycler = profileTrainingPendingListRecycler;
    this.profileTrainingPendingListSubtitle = profileTrainingPendingListSubtitle;
    this.profileTrainingPendingListTitle = profileTrainingPendingListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePendingTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the result is not added to any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePendingTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent generate layout params, and the
    // return value stays the layout root, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_profile_pending_training, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePendingTrainingBinding bind(@NonNull View rootView) {
    // id records the id being looked up, so the code after the block can name whichever one was
    // absent.
    int id;
    missingId: {
      id = R.id.profile_training_pending_collapsed_toolbar_layout;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the declared type, so a view with this id but a different class throws
      // ClassCastException.
      RandstadCollapsedToolbar profileTrainingPendingCollapsedToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingPendingCollapsedToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_training_pending_empty_linear;
      LinearLayout profileTrainingPendingEmptyLinear = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingPendingEmptyLinear == null) {
        break missingId;
      }

      // Six lookups run in alphabetical id order; if the filter scroll and the title are both
      // missing, the break happens at the filter scroll, so that id is the one reported.
      id = R.id.profile_training_pending_filter_scroll;
      NestedScrollView profileTrainingPendingFilterScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingPendingFilterScroll == null) {
        break missingId;
      }

      id = R.id.profile_training_pending_list_recycler;
      RecyclerView profileTrainingPendingListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingPendingListRecycler == null) {
        break missingId;
      }

      id = R.id.profile_training_pending_list_subtitle;
      CustomTextViewComponent profileTrainingPendingListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingPendingListSubtitle == null) {
        break missingId;
      }

      id = R.id.profile_training_pending_list_title;
      CustomTextViewComponent profileTrainingPendingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTrainingPendingListTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed, matching the type getRoot
      // declares.
      return new ActivityProfilePendingTrainingBinding((RelativeLayout) rootView,
          profileTrainingPendingCollapsedToolbarLayout, profileTrainingPendingEmptyLinear,
          profileTrainingPendingFilterScroll, profileTrainingPendingListRecycler,
          profileTrainingPendingListSubtitle, profileTrainingPendingListTitle);
    }
    // getResourceName expands the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
