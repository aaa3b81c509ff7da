/*
 * Holds typed references to the eleven child views of the fragment_location_filter layout, whose
 * top view is a NestedScrollView rather than a ConstraintLayout. The views are a content
 * ConstraintLayout, header and city containers, a clean text, header and select titles, a search
 * bar, two dividers, and two recycler views for results and tags. inflate builds the layout and
 * calls bind, which looks up every id in turn and throws on the first missing one. Only a full set
 * reaches the constructor, and getRoot returns the NestedScrollView.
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

/**
 * All fields are final and non-null after construction, so callers may use them without null
 * checks.
 */
public final class FragmentLocationFilterBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bottomSheetMainContent;

  @NonNull
  public final LinearLayout locationFilterCityContainer;

  @NonNull
  public final CustomTextView locationFilterClean;

  @NonNull
  public final LinearLayout locationFilterHeaderContainer;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout places at this id;
   * the same holds for locationFilterTagDivider.
   */
  @NonNull
  public final View locationFilterHeaderDivider;

  @NonNull
  public final CustomTextView locationFilterHeaderTitle;

  @NonNull
  public final RecyclerView locationFilterResultRecycler;

  @NonNull
  public final RandstadSearchBar locationFilterSearchBar;

  @NonNull
  public final CustomTextView locationFilterSelectTitle;

  @NonNull
  public final View locationFilterTagDivider;

  @NonNull
  public final RecyclerView locationFilterTagRecycler;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private FragmentLocationFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomSheetMainContent,
      @NonNull LinearLayout locationFilterCityContainer,
      @NonNull CustomTextView locationFilterClean,
      @NonNull LinearLayout locationFilterHeaderContainer, @NonNull View locationFilterHeaderDivider,
      @NonNull CustomTextView locationFilterHeaderTitle,
      @NonNull RecyclerView locationFilterResultRecycler,
      @NonNull RandstadSearchBar locationFilterSearchBar,
      @NonNull CustomTextView locationFilterSelectTitle, @NonNull View locationFilterTagDivider,
      @NonNull RecyclerView locationFilterTagRecycler) {
    this.rootView = rootView;
    this.bottomSheetMainContent = bottomSheetMainContent;
    this.locationFilterCityContainer = locationFilterCityContainer;
    this.locationFilterClean = locationFilterClean;
    this.locationFilterHeaderContainer = locationFilterHeaderContainer;
    this.locationFilterHeaderDivider = locationFilterHeaderDivider;
    this.locationFilterHeaderTitle = locationFilterHeaderTitle;
    this.locationFilterResultRecycler = locationFilterResultRecycler;
    this.locationFilterSearchBar = locationFilterSearchBar;
    this.locationFilterSelectTitle = locationFilterSelectTitle;
    this.locationFilterTagDivider = locationFilterTagDivider;
    this.locationFilterTagRecycler = locationFilterTagRecycler;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout parameters only. The root is attached through addView when
   * attachToParent is true, which requires parent to be non-null in that case.
   */
  @NonNull
  public static FragmentLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_location_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView, since it is cast to that type without a check when the
   * binding is built.
   */
  @NonNull
  public static FragmentLocationFilterBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message
    int id;
    // Each step records its id, then breaks out of this block if the view is absent, so id always
    // names the first failure. Example: with the content layout and city container present but the
    // clean text missing, the block exits with id equal to R.id.location_filter_clean.
    missingId: {
      id = R.id.bottom_sheet_main_content;
      ConstraintLayout bottomSheetMainContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMainContent == null) {
        break missingId;
      }

      id = R.id.location_filter_city_container;
      LinearLayout locationFilterCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterCityContainer == null) {
        break missingId;
      }

      id = R.id.location_filter_clean;
      CustomTextView locationFilterClean = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterClean == null) {
        break missingId;
      }

      id = R.id.location_filter_header_container;
      LinearLayout locationFilterHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterHeaderContainer == null) {
        break missingId;
      }

      id = R.id.location_filter_header_divider;
      View locationFilterHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterHeaderDivider == null) {
        break missingId;
      }

      id = R.id.location_filter_header_title;
      CustomTextView locationFilterHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterHeaderTitle == null) {
        break missingId;
      }

      id = R.id.location_filter_result_recycler;
      RecyclerView locationFilterResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterResultRecycler == null) {
        break missingId;
      }

      id = R.id.location_filter_search_bar;
      RandstadSearchBar locationFilterSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterSearchBar == null) {
        break missingId;
      }

      id = R.id.location_filter_select_title;
      CustomTextView locationFilterSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterSelectTitle == null) {
        break missingId;
      }

      id = R.id.location_filter_tag_divider;
      View locationFilterTagDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterTagDivider == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all eleven views are known to exist.
      id = R.id.location_filter_tag_recycler;
      RecyclerView locationFilterTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterTagRecycler == null) {
        break missingId;
      }

      // Arguments are positional and several types repeat (two LinearLayout, two View, two
      // RecyclerView, three CustomTextView), so their order must match the constructor's
      // parameters exactly; a swap compiles but binds the wrong view.
      return new FragmentLocationFilterBinding((NestedScrollView) rootView,
          bottomSheetMainContent, locationFilterCityContainer, locationFilterClean,
          locationFilterHeaderContainer, locationFilterHeaderDivider, locationFilterHeaderTitle,
          locationFilterResultRecycler, locationFilterSearchBar, locationFilterSelectTitle,
          locationFilterTagDivider, locationFilterTagRecycler);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
