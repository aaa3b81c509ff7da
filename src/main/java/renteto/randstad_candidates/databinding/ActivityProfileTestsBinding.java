/*
 * Maps the activity_profile_tests layout, rooted at a CoordinatorLayout, onto seventeen typed view
 * fields. The fields cover an app bar, two toolbars, a scroll view, title and body text, a
 * container, and two parallel card groups, each made of a CardView plus image, link, number and
 * title views. Both inflate overloads pass the inflated root to bind. bind resolves all seventeen
 * ids in sequence and either returns a fully populated holder or throws naming the first id it
 * failed to find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryCollapsableToolbar;
import renteto.randstad_candidates.ui.components.randstadtoolbar.randstadsecondarytoolbar.RandstadSecondaryToolbar;

/**
 * Created only by bind through the private constructor, so a holder never exists with any view
 * reference unset.
 */
public final class ActivityProfileTestsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout profileAppBarLayout;

  @NonNull
  public final ConstraintLayout profileTestActivityCardViewContainer;

  @NonNull
  public final CustomTextViewComponent profileTestsBody;

  @NonNull
  public final RandstadSecondaryCollapsableToolbar profileTestsCollapsingToolbar;

  /**
   * This field and the four after it form one group sharing an id prefix: a CardView followed by
   * image, link, number and title views.
   */
  @NonNull
  public final CardView profileTestsFinishedCardView;

  @NonNull
  public final ImageView profileTestsFinishedCardViewImage;

  @NonNull
  public final CustomTextViewComponent profileTestsFinishedCardViewLink;

  @NonNull
  public final CustomTextViewComponent profileTestsFinishedCardViewNumber;

  @NonNull
  public final CustomTextViewComponent profileTestsFinishedCardViewTitle;

  /**
   * The pending group repeats the finished group's five types in the same order.
   */
  @NonNull
  public final CardView profileTestsPendingCardView;

  @NonNull
  public final ImageView profileTestsPendingCardViewImage;

  @NonNull
  public final CustomTextViewComponent profileTestsPendingCardViewLink;

  @NonNull
  public final CustomTextViewComponent profileTestsPendingCardViewNumber;

  @NonNull
  public final CustomTextViewComponent profileTestsPendingCardViewTitle;

  @NonNull
  public final NestedScrollView profileTestsScroll;

  @NonNull
  public final CustomTextViewComponent profileTestsTitle;

  @NonNull
  public final RandstadSecondaryToolbar profileTestsToolbar;

  /**
   * Takes the root plus seventeen views, eighteen arguments in all, in the order bind looks them
   * up; swapping two arguments of the same type, such as the link and number views, would compile
   * but store each view in the other's field.
   */
  private ActivityProfileTestsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout profileAppBarLayout,
      @NonNull ConstraintLayout profileTestActivityCardViewContainer,
      @NonNull CustomTextViewComponent profileTestsBody,
      @NonNull RandstadSecondaryCollapsableToolbar profileTestsCollapsingToolbar,
      @NonNull CardView profileTestsFinishedCardView,
      @NonNull ImageView profileTestsFinishedCardViewImage,
      @NonNull CustomTextViewComponent profileTestsFinishedCardViewLink,
      @NonNull CustomTextViewComponent profileTestsFinishedCardViewNumber,
      @NonNull CustomTextViewComponent profileTestsFinishedCardViewTitle,
      @NonNull CardView profileTestsPendingCardView,
      @NonNull ImageView profileTestsPendingCardViewImage,
      @NonNull CustomTextViewComponent profileTestsPendingCardViewLink,
      @NonNull CustomTextViewComponent profileTestsPendingCardViewNumber,
      @NonNull CustomTextViewComponent profileTestsPendingCardViewTitle,
      @NonNull NestedScrollView profileTestsScroll,
      @NonNull CustomTextViewComponent profileTestsTitle,
      @NonNull RandstadSecondaryToolbar profileTestsToolbar) {
    this.rootView = rootView;
    this.profileAppBarLayout = profileAppBarLayout;
    this.profileTestActivityCardViewContainer = profileTestActivityCardViewContainer;
    this.profileTestsBody = profileTestsBody;
    this.profileTestsCollapsingToolbar = profileTestsCollapsingToolbar;
    this.profileTestsFinishedCardView = profileTestsFinishedCardView;
    this.profileTestsFinishedCardViewImage = profileTestsFinishedCardViewImage;
    this.profileTestsFinishedCardViewLink = profileTestsFinishedCardViewLink;
    this.profileTestsFinishedCardViewNumber = profileTestsFinishedCardViewNumber;
    this.profileTestsFinishedCardViewTitle = profileTestsFinishedCardViewTitle;
    this.profileTestsPendingCardView = profileTestsPendingCardView;
    this.profileTestsPendingCardViewImage = profileTestsPendingCardViewImage;
    this.profileTestsPendingCardViewLink = profileTestsPendingCardViewLink;
    this.profileTestsPendingCardViewNumber = profileTestsPendingCardViewNumber;
    this.profileTestsPendingCardViewTitle = profileTestsPendingCardViewTitle;
    this.profileTestsScroll = profileTestsScroll;
    this.profileTestsTitle = profileTestsTitle;
    this.profileTestsToolbar = profileTestsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileTestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout_* attributes on the root are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can generate the root's layout params; inflating with true would
    // make inflate return parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_profile_tests, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, because addView is
    // invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileTestsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the missing view for the
    // exception message.
    int id;
    missingId: {
      // Lookups follow alphabetical id order, from profile_app_bar_layout to
      // profile_tests_toolbar, and each one searches the descendants of rootView, not rootView
      // itself.
      id = R.id.profile_app_bar_layout;
      AppBarLayout profileAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBarLayout == null) {
        break missingId;
      }

      id = R.id.profile_test_activity_card_view_container;
      ConstraintLayout profileTestActivityCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileTestActivityCardViewContainer == null) {
        break missingId;
      }

      id = R.id.profile_tests_body;
      CustomTextViewComponent profileTestsBody = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsBody == null) {
        break missingId;
      }

      id = R.id.profile_tests_collapsing_toolbar;
      RandstadSecondaryCollapsableToolbar profileTestsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsCollapsingToolbar == null) {
        break missingId;
      }

      // Example: if only profile_tests_toolbar were absent, all sixteen earlier lookups succeed
      // and the break comes at the last check, so the message names that id; if the finished card
      // image were also absent, the break would come there first and the toolbar would go
      // unreported.
      id = R.id.profile_tests_finished_card_view;
      CardView profileTestsFinishedCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsFinishedCardView == null) {
        break missingId;
      }

      id = R.id.profile_tests_finished_card_view_image;
      ImageView profileTestsFinishedCardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsFinishedCardViewImage == null) {
        break missingId;
      }

      id = R.id.profile_tests_finished_card_view_link;
      CustomTextViewComponent profileTestsFinishedCardViewLink = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsFinishedCardViewLink == null) {
        break missingId;
      }

      id = R.id.profile_tests_finished_card_view_number;
      CustomTextViewComponent profileTestsFinishedCardViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsFinishedCardViewNumber == null) {
        break missingId;
      }

      id = R.id.profile_tests_finished_card_view_title;
      CustomTextViewComponent profileTestsFinishedCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsFinishedCardViewTitle == null) {
        break missingId;
      }

      id = R.id.profile_tests_pending_card_view;
      CardView profileTestsPendingCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsPendingCardView == null) {
        break missingId;
      }

      id = R.id.profile_tests_pending_card_view_image;
      ImageView profileTestsPendingCardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsPendingCardViewImage == null) {
        break missingId;
      }

      id = R.id.profile_tests_pending_card_view_link;
      CustomTextViewComponent profileTestsPendingCardViewLink = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsPendingCardViewLink == null) {
        break missingId;
      }

      id = R.id.profile_tests_pending_card_view_number;
      CustomTextViewComponent profileTestsPendingCardViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsPendingCardViewNumber == null) {
        break missingId;
      }

      id = R.id.profile_tests_pending_card_view_title;
      CustomTextViewComponent profileTestsPendingCardViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsPendingCardViewTitle == null) {
        break missingId;
      }

      id = R.id.profile_tests_scroll;
      NestedScrollView profileTestsScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsScroll == null) {
        break missingId;
      }

      id = R.id.profile_tests_title;
      CustomTextViewComponent profileTestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsTitle == null) {
        break missingId;
      }

      id = R.id.profile_tests_toolbar;
      RandstadSecondaryToolbar profileTestsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileTestsToolbar == null) {
        break missingId;
      }

      // rootView itself must be a CoordinatorLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new ActivityProfileTestsBinding((CoordinatorLayout) rootView, profileAppBarLayout,
          profileTestActivityCardViewContainer, profileTestsBody, profileTestsCollapsingToolbar,
          profileTestsFinishedCardView, profileTestsFinishedCardViewImage,
          profileTestsFinishedCardViewLink, profileTestsFinishedCardViewNumber,
          profileTestsFinishedCardViewTitle, profileTestsPendingCardView,
          profileTestsPendingCardViewImage, profileTestsPendingCardViewLink,
          profileTestsPendingCardViewNumber, profileTestsPendingCardViewTitle, profileTestsScroll,
          profileTestsTitle, profileTestsToolbar);
    }
    // Reached only through a break; getResourceName converts the integer id into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller catching that type also catches a
    // missing-view error from here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
