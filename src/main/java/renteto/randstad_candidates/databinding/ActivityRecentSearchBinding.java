/*
 * Holds the six required child views of the recent-search layout under a RelativeLayout root.
 * inflate builds the tree from the layout resource and, when asked, adds it to a parent before
 * bind looks up each view by id. bind either returns a complete holder or throws, naming the first
 * view in its sequence that was not found. All references are final and never reassigned after
 * construction.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad.components.randstadtoolbar.RandstadSearchBar;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityRecentSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AppBarLayout from the Material components library; it is the first view bind checks.
   */
  @NonNull
  public final AppBarLayout recentSearchBarLayout;

  /**
   * Plain LinearLayout. The search bar below has its own field and is looked up from the root by
   * its own id, not through this container.
   */
  @NonNull
  public final LinearLayout recentSearchCollapsableBarContainer;

  @NonNull
  public final RandstadSearchBar recentSearchCollapsableToolbarBar;

  /**
   * Bare RecyclerView; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recentSearchList;

  @NonNull
  public final CustomTextView recentSearchTitle;

  @NonNull
  public final RandstadCollapsedToolbar recentSearchToolbar;

  /**
   * Private; arguments arrive from bind already null-checked and in the same order as the fields.
   */
  private ActivityRecentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout recentSearchBarLayout,
      @NonNull LinearLayout recentSearchCollapsableBarContainer,
      @NonNull RandstadSearchBar recentSearchCollapsableToolbarBar,
      @NonNull RecyclerView recentSearchList, @NonNull CustomTextView recentSearchTitle,
      @NonNull RandstadCollapsedToolbar recentSearchToolbar) {
    this.rootView = rootView;
    this.recentSearchBarLayout = recentSearchBarLayout;
    this.recentSearchCollapsableBarContainer = recentSearchCollapsableBarContainer;
    this.recentSearchCollapsableToolbarBar = recentSearchCollapsableToolbarBar;
    this.recentSearchList = recentSearchList;
    this.recentSearchTitle = recentSearchTitle;
    this.recentSearchToolbar = recentSearchToolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and adding is done separately, so the view passed to bind is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_recent_search, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent with attachToParent true fails here before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentSearchBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Views are checked in this order, and the first one not found leaves its id set and ends
      // the block.
      id = R.id.recent_search_bar_layout;
      AppBarLayout recentSearchBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchBarLayout == null) {
        break missingId;
      }

      id = R.id.recent_search_collapsable_bar_container;
      LinearLayout recentSearchCollapsableBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchCollapsableBarContainer == null) {
        break missingId;
      }

      id = R.id.recent_search_collapsable_toolbar_bar;
      RandstadSearchBar recentSearchCollapsableToolbarBar = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchCollapsableToolbarBar == null) {
        break missingId;
      }

      id = R.id.recent_search_list;
      RecyclerView recentSearchList = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchList == null) {
        break missingId;
      }

      id = R.id.recent_search_title;
      CustomTextView recentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchTitle == null) {
        break missingId;
      }

      // Last lookup. If only the toolbar is missing, the five views found before it are discarded
      // and the error names recent_search_toolbar.
      id = R.id.recent_search_toolbar;
      RandstadCollapsedToolbar recentSearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchToolbar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityRecentSearchBinding((RelativeLayout) rootView, recentSearchBarLayout,
          recentSearchCollapsableBarContainer, recentSearchCollapsableToolbarBar, recentSearchList,
          recentSearchTitle, recentSearchToolbar);
    }
    // getResourceName yields a "package:id/entry" string for the failing id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
