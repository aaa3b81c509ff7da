/*
 * Gives typed access to the eleven required views of the specialty filter layout, held under a
 * NestedScrollView root. inflate builds R.layout.fragment_specialty_filter unattached, optionally
 * adds it to a parent, and passes the root to bind. bind looks each view up by id in field order
 * and calls the private constructor only when all are present, so no public field is ever null. An
 * absent view stops the lookups at that id and ends in a NullPointerException naming it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadSearchBar;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSpecialtyFilterBinding {
  /**
   * The view passed to bind; it is the root itself and is never looked up by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Shares the bottom_sheet_main_content id with the single filter selection binding; each binding
   * searches only below its own root.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMainContent;

  @NonNull
  public final CustomTextView sectorFilterClean;

  @NonNull
  public final LinearLayout sectorFilterContainer;

  @NonNull
  public final LinearLayout sectorFilterHeaderContainer;

  @NonNull
  public final View sectorFilterHeaderDivider;

  @NonNull
  public final CustomTextView sectorFilterHeaderTitle;

  @NonNull
  public final RecyclerView sectorFilterResultRecycler;

  /**
   * If the view under sector_filter_search_bar is some other class, the assignment in bind throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final RandstadSearchBar sectorFilterSearchBar;

  @NonNull
  public final CustomTextView sectorFilterSelectTitle;

  /**
   * This divider and the recycler after it use the same ids as the tag views in
   * FragmentSingleFilterSelectionBinding.
   */
  @NonNull
  public final View sectorFilterTagDivider;

  @NonNull
  public final RecyclerView sectorFilterTagRecycler;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentSpecialtyFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomSheetMainContent,
      @NonNull CustomTextView sectorFilterClean, @NonNull LinearLayout sectorFilterContainer,
      @NonNull LinearLayout sectorFilterHeaderContainer, @NonNull View sectorFilterHeaderDivider,
      @NonNull CustomTextView sectorFilterHeaderTitle,
      @NonNull RecyclerView sectorFilterResultRecycler,
      @NonNull RandstadSearchBar sectorFilterSearchBar,
      @NonNull CustomTextView sectorFilterSelectTitle, @NonNull View sectorFilterTagDivider,
      @NonNull RecyclerView sectorFilterTagRecycler) {
    this.rootView = rootView;
    this.bottomSheetMainContent = bottomSheetMainContent;
    this.sectorFilterClean = sectorFilterClean;
    this.sectorFilterContainer = sectorFilterContainer;
    this.sectorFilterHeaderContainer = sectorFilterHeaderContainer;
    this.sectorFilterHeaderDivider = sectorFilterHeaderDivider;
    this.sectorFilterHeaderTitle = sectorFilterHeaderTitle;
    this.sectorFilterResultRecycler = sectorFilterResultRecycler;
    this.sectorFilterSearchBar = sectorFilterSearchBar;
    this.sectorFilterSelectTitle = sectorFilterSelectTitle;
    this.sectorFilterTagDivider = sectorFilterTagDivider;
    this.sectorFilterTagRecycler = sectorFilterTagRecycler;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentSpecialtyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the call still
    // returns the layout's own root, which bind needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_specialty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains this layout, whether built by inflate or elsewhere.
   */
  @NonNull
  public static FragmentSpecialtyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for the error: if both the search bar and the tag divider are missing,
    // the first seven lookups succeed and the message names sector_filter_search_bar, the earlier
    // one.
    missingId: {
      id = R.id.bottom_sheet_main_content;
      ConstraintLayout bottomSheetMainContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMainContent == null) {
        break missingId;
      }

      id = R.id.sector_filter_clean;
      CustomTextView sectorFilterClean = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterClean == null) {
        break missingId;
      }

      id = R.id.sector_filter_container;
      LinearLayout sectorFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterContainer == null) {
        break missingId;
      }

      id = R.id.sector_filter_header_container;
      LinearLayout sectorFilterHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterHeaderContainer == null) {
        break missingId;
      }

      id = R.id.sector_filter_header_divider;
      View sectorFilterHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterHeaderDivider == null) {
        break missingId;
      }

      id = R.id.sector_filter_header_title;
      CustomTextView sectorFilterHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterHeaderTitle == null) {
        break missingId;
      }

      id = R.id.sector_filter_result_recycler;
      RecyclerView sectorFilterResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterResultRecycler == null) {
        break missingId;
      }

      id = R.id.sector_filter_search_bar;
      RandstadSearchBar sectorFilterSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterSearchBar == null) {
        break missingId;
      }

      id = R.id.sector_filter_select_title;
      CustomTextView sectorFilterSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterSelectTitle == null) {
        break missingId;
      }

      id = R.id.sector_filter_tag_divider;
      View sectorFilterTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterTagDivider == null) {
        break missingId;
      }

      id = R.id.sector_filter_tag_recycler;
      RecyclerView sectorFilterTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sectorFilterTagRecycler == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast expects the layout root to be a NestedScrollView.
      return new FragmentSpecialtyFilterBinding((NestedScrollView) rootView,
          bottomSheetMainContent, sectorFilterClean, sectorFilterContainer,
          sectorFilterHeaderContainer, sectorFilterHeaderDivider, sectorFilterHeaderTitle,
          sectorFilterResultRecycler, sectorFilterSearchBar, sectorFilterSelectTitle,
          sectorFilterTagDivider, sectorFilterTagRecycler);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
