/*
 * Holds typed references to the views of the fragment_new_home layout: an app bar, collapsing and
 * plain search toolbars, a search bar and filter button, scrolling content and a list, plus a
 * nested binding for an embedded no-results view. inflate builds the layout and passes its root to
 * bind. bind checks each required child in field order, then hands the no-results view to
 * FragmentNoRecommendationsBinding.bind. The private constructor stores the views only when all of
 * these succeed, and the fields never change afterwards.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadFilterButton;
import renteto.randstad.components.randstadtoolbar.RandstadSearchBar;
import renteto.randstad.components.randstadtoolbar.search.RandstadSearchCollapsableToolbar;
import renteto.randstad.components.randstadtoolbar.search.RandstadSearchToolbar;

public final class FragmentNewHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout homeAppBarLayout;

  @NonNull
  public final RandstadSearchCollapsableToolbar homeCollapsingToolbar;

  @NonNull
  public final RelativeLayout homeContainerRelative;

  @NonNull
  public final RandstadSearchToolbar homeSearchBarToolbar;

  @NonNull
  public final LinearLayout homeSearchCollapsableBarContainer;

  @NonNull
  public final RandstadSearchBar homeSearchCollapsableToolbarBar;

  @NonNull
  public final RandstadFilterButton homeSearchCollapsableToolbarFilterButton;

  @NonNull
  public final CoordinatorLayout mainHomeMainContent;

  @NonNull
  public final NestedScrollView mainHomeNestedScroll;

  @NonNull
  public final RecyclerView mainHomeOfferRecommendationsList;

  /**
   * A binding, not a view: its root FrameLayout and its two text views are reached through it.
   */
  @NonNull
  public final FragmentNoRecommendationsBinding mainHomeOfferRecommendationsNoResult;

  private FragmentNewHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout homeAppBarLayout,
      @NonNull RandstadSearchCollapsableToolbar homeCollapsingToolbar,
      @NonNull RelativeLayout homeContainerRelative,
      @NonNull RandstadSearchToolbar homeSearchBarToolbar,
      @NonNull LinearLayout homeSearchCollapsableBarContainer,
      @NonNull RandstadSearchBar homeSearchCollapsableToolbarBar,
      @NonNull RandstadFilterButton homeSearchCollapsableToolbarFilterButton,
      @NonNull CoordinatorLayout mainHomeMainContent, @NonNull NestedScrollView mainHomeNestedScroll,
      @NonNull RecyclerView mainHomeOfferRecommendationsList,
      @NonNull FragmentNoRecommendationsBinding mainHomeOfferRecommendationsNoResult) {
    this.rootView = rootView;
    this.homeAppBarLayout = homeAppBarLayout;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.homeContainerRelative = homeContainerRelative;
    this.homeSearchBarToolbar = homeSearchBarToolbar;
    this.homeSearchCollapsableBarContainer = homeSearchCollapsableBarContainer;
    this.homeSearchCollapsableToolbarBar = homeSearchCollapsableToolbarBar;
    this.homeSearchCollapsableToolbarFilterButton = homeSearchCollapsableToolbarFilterButton;
    this.mainHomeMainContent = mainHomeMainContent;
    this.mainHomeNestedScroll = mainHomeNestedScroll;
    this.mainHomeOfferRecommendationsList = mainHomeOfferRecommendationsList;
    this.mainHomeOfferRecommendationsNoResult = mainHomeOfferRecommendationsNoResult;
  }

  /**
   * Returns the RelativeLayout root passed to bind. Unlike the profile settings binding, no public
   * field aliases it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate variant here, so callers must pass parent and attachToParent. It
   * inflates without attaching and adds the view itself, so bind gets the layout root rather than
   * the parent. parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and throws a NullPointerException naming the
   * first one that is absent. rootView must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed check breaks out with id still holding the view just tried. For example, if both
    // home_search_bar_toolbar and main_home_nested_scroll are missing, the message names only
    // home_search_bar_toolbar, because its check comes first.
    missingId: {
      id = R.id.home_app_bar_layout;
      AppBarLayout homeAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBarLayout == null) {
        break missingId;
      }

      id = R.id.home_collapsing_toolbar;
      RandstadSearchCollapsableToolbar homeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_container_relative;
      // Found as a child, so this RelativeLayout is a separate view from the root even though both
      // have that type.
      RelativeLayout homeContainerRelative = ViewBindings.findChildViewById(rootView, id);
      if (homeContainerRelative == null) {
        break missingId;
      }

      id = R.id.home_search_bar_toolbar;
      RandstadSearchToolbar homeSearchBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchBarToolbar == null) {
        break missingId;
      }

      id = R.id.home_search_collapsable_bar_container;
      LinearLayout homeSearchCollapsableBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchCollapsableBarContainer == null) {
        break missingId;
      }

      id = R.id.home_search_collapsable_toolbar_bar;
      RandstadSearchBar homeSearchCollapsableToolbarBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchCollapsableToolbarBar == null) {
        break missingId;
      }

      id = R.id.home_search_collapsable_toolbar_filter_button;
      RandstadFilterButton homeSearchCollapsableToolbarFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchCollapsableToolbarFilterButton == null) {
        break missingId;
      }

      id = R.id.main_home_main_content;
      CoordinatorLayout mainHomeMainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeMainContent == null) {
        break missingId;
      }

      id = R.id.main_home_nested_scroll;
      NestedScrollView mainHomeNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeNestedScroll == null) {
        break missingId;
      }

      id = R.id.main_home_offer_recommendations_list;
      RecyclerView mainHomeOfferRecommendationsList = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeOfferRecommendationsList == null) {
        break missingId;
      }

      id = R.id.main_home_offer_recommendations_no_result;
      // Taken as a plain View and then given to the nested binding, which casts it to FrameLayout.
      // Any other view type throws ClassCastException there.
      View mainHomeOfferRecommendationsNoResult = ViewBindings.findChildViewById(rootView, id);
      if (mainHomeOfferRecommendationsNoResult == null) {
        break missingId;
      }
      // The nested bind checks for noResultsBody and noResultsTitle under this view and throws its
      // own NullPointerException if either is missing. That message names the inner id, not
      // main_home_offer_recommendations_no_result.
      FragmentNoRecommendationsBinding binding_mainHomeOfferRecommendationsNoResult = FragmentNoRecommendationsBinding.bind(mainHomeOfferRecommendationsNoResult);

      return new FragmentNewHomeBinding((RelativeLayout) rootView, homeAppBarLayout,
          homeCollapsingToolbar, homeContainerRelative, homeSearchBarToolbar,
          homeSearchCollapsableBarContainer, homeSearchCollapsableToolbarBar,
          homeSearchCollapsableToolbarFilterButton, mainHomeMainContent, mainHomeNestedScroll,
          mainHomeOfferRecommendationsList, binding_mainHomeOfferRecommendationsNoResult);
    }
    // Reached only through a break. getResourceName gives the full name for id and throws
    // Resources.NotFoundException for an id that these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
