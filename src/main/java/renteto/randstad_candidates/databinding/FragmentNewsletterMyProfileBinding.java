/*
 * Gives typed access to the views of the fragment_newsletter_my_profile layout. inflate builds the
 * tree and passes it to bind. bind checks that the root is a CoordinatorLayout, resolves each
 * required id in order, and wraps five of the found views in nested binding objects before calling
 * the private constructor. The first id that cannot be found stops the process with a
 * NullPointerException naming that resource, so a returned object always has every field set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.customs.NewsletterRandstadCollapsableToolbar;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterMyProfileBinding implements ViewBinding {
  /**
   * The root view, also exposed as fragmentNewsletterContainer; both fields refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentNewsletterContainer;

  /**
   * Uses the same binding type as the dashboard toolbar, so the view under my_profile_toolbar must
   * contain that binding's required ids or its own bind throws.
   */
  @NonNull
  public final NewsletterMyDashboardToolbarBinding myProfileToolbar;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppBarLayout newsletterAppBarLayout;

  /**
   * This field and the other card fields below hold nested bindings, so their inner views are
   * reached through those objects.
   */
  @NonNull
  public final NewsletterProfileAbsencesCardviewBinding newsletterProfileAbsencesCardview;

  @NonNull
  public final CustomTextView newsletterProfileArchiveTitle;

  @NonNull
  public final NewsletterRandstadCollapsableToolbar newsletterProfileCollapsingToolbar;

  @NonNull
  public final NewsletterProfileCommentsCardviewBinding newsletterProfileCommentsCardview;

  @NonNull
  public final NewsletterProfileHistoryCardviewBinding newsletterProfileHistoryCardview;

  @NonNull
  public final CustomTextView newsletterProfileScheduleTitle;

  @NonNull
  public final NewsletterProfileScheduleCardviewBinding newsletterYourScheduleCardView;

  /**
   * Private, so instances come only from bind or inflate, and only after every lookup has
   * succeeded.
   */
  private FragmentNewsletterMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentNewsletterContainer,
      @NonNull NewsletterMyDashboardToolbarBinding myProfileToolbar,
      @NonNull NestedScrollView nestedScroll, @NonNull AppBarLayout newsletterAppBarLayout,
      @NonNull NewsletterProfileAbsencesCardviewBinding newsletterProfileAbsencesCardview,
      @NonNull CustomTextView newsletterProfileArchiveTitle,
      @NonNull NewsletterRandstadCollapsableToolbar newsletterProfileCollapsingToolbar,
      @NonNull NewsletterProfileCommentsCardviewBinding newsletterProfileCommentsCardview,
      @NonNull NewsletterProfileHistoryCardviewBinding newsletterProfileHistoryCardview,
      @NonNull CustomTextView newsletterProfileScheduleTitle,
      @NonNull NewsletterProfileScheduleCardviewBinding newsletterYourScheduleCardView) {
    this.rootView = rootView;
    this.fragmentNewsletterContainer = fragmentNewsletterContainer;
    this.myProfileToolbar = myProfileToolbar;
    this.nestedScroll = nestedScroll;
    this.newsletterAppBarLayout = newsletterAppBarLayout;
    this.newsletterProfileAbsencesCardview = newsletterProfileAbsencesCardview;
    this.newsletterProfileArchiveTitle = newsletterProfileArchiveTitle;
    this.newsletterProfileCollapsingToolbar = newsletterProfileCollapsingToolbar;
    this.newsletterProfileCommentsCardview = newsletterProfileCommentsCardview;
    this.newsletterProfileHistoryCardview = newsletterProfileHistoryCardview;
    this.newsletterProfileScheduleTitle = newsletterProfileScheduleTitle;
    this.newsletterYourScheduleCardView = newsletterYourScheduleCardView;
  }

  /**
   * Returns the root that bind received, already typed as CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is always false so the inflater can still use parent for layout params; when
   * attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static FragmentNewsletterMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newsletter_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so on a missing id the view is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterMyProfileBinding bind(@NonNull View rootView) {
    // Held outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      // Unlike the dashboard binding, the root cast comes first here, so a root of another type
      // fails with ClassCastException before any id is checked.
      CoordinatorLayout fragmentNewsletterContainer = (CoordinatorLayout) rootView;

      id = R.id.my_profile_toolbar;
      // Each following step sets id, looks it up under rootView, and breaks on null; the first
      // missing id in this order is the only one reported.
      View myProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myProfileToolbar == null) {
        break missingId;
      }
      NewsletterMyDashboardToolbarBinding binding_myProfileToolbar = NewsletterMyDashboardToolbarBinding.bind(myProfileToolbar);

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.newsletter_app_bar_layout;
      AppBarLayout newsletterAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAppBarLayout == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_absences_cardview;
      View newsletterProfileAbsencesCardview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileAbsencesCardview == null) {
        break missingId;
      }
      // Each nested bind checks the ids inside its own card and may throw its own missing-view
      // exception, which propagates uncaught.
      NewsletterProfileAbsencesCardviewBinding binding_newsletterProfileAbsencesCardview = NewsletterProfileAbsencesCardviewBinding.bind(newsletterProfileAbsencesCardview);

      id = R.id.newsletter_profile_archive_title;
      CustomTextView newsletterProfileArchiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileArchiveTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_collapsing_toolbar;
      NewsletterRandstadCollapsableToolbar newsletterProfileCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.newsletter_profile_comments_cardview;
      View newsletterProfileCommentsCardview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileCommentsCardview == null) {
        break missingId;
      }
      NewsletterProfileCommentsCardviewBinding binding_newsletterProfileCommentsCardview = NewsletterProfileCommentsCardviewBinding.bind(newsletterProfileCommentsCardview);

      id = R.id.newsletter_profile_history_cardview;
      View newsletterProfileHistoryCardview = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileHistoryCardview == null) {
        break missingId;
      }
      NewsletterProfileHistoryCardviewBinding binding_newsletterProfileHistoryCardview = NewsletterProfileHistoryCardviewBinding.bind(newsletterProfileHistoryCardview);

      id = R.id.newsletter_profile_schedule_title;
      CustomTextView newsletterProfileScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterProfileScheduleTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_your_schedule_card_view;
      View newsletterYourScheduleCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterYourScheduleCardView == null) {
        break missingId;
      }
      NewsletterProfileScheduleCardviewBinding binding_newsletterYourScheduleCardView = NewsletterProfileScheduleCardviewBinding.bind(newsletterYourScheduleCardView);

      // rootView is cast again here, so the rootView and fragmentNewsletterContainer fields end up
      // as the same object.
      return new FragmentNewsletterMyProfileBinding((CoordinatorLayout) rootView,
          fragmentNewsletterContainer, binding_myProfileToolbar, nestedScroll,
          newsletterAppBarLayout, binding_newsletterProfileAbsencesCardview,
          newsletterProfileArchiveTitle, newsletterProfileCollapsingToolbar,
          binding_newsletterProfileCommentsCardview, binding_newsletterProfileHistoryCardview,
          newsletterProfileScheduleTitle, binding_newsletterYourScheduleCardView);
    }
    // Only reached by a break; getResourceName gives the package:type/name form of the failing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
