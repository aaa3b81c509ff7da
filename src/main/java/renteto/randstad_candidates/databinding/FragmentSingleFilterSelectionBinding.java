/*
 * Keeps typed references to the views of the single filter selection layout so callers read fields
 * instead of searching the tree. inflate builds the tree from
 * R.layout.fragment_single_filter_selection and passes its root to bind. bind looks up ten
 * required descendants by id in a fixed order and only then calls the private constructor. Since
 * construction follows a full set of successful lookups, every public field is non-null for the
 * life of the object. The first absent id ends the lookups and raises a NullPointerException that
 * names it.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSingleFilterSelectionBinding {
  /**
   * The view handed to bind itself, not found by id; getRoot returns this same instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Other bindings in this package look up the same id name, which is fine because each lookup
   * only searches below its own root.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMainContent;

  /**
   * This and the next field reuse the sector_filter_tag ids that FragmentSpecialtyFilterBinding
   * also reads.
   */
  @NonNull
  public final View sectorFilterTagDivider;

  @NonNull
  public final RecyclerView sectorFilterTagRecycler;

  @NonNull
  public final CustomTextView singleFilterSelectionClean;

  @NonNull
  public final LinearLayout singleFilterSelectionContainer;

  @NonNull
  public final LinearLayout singleFilterSelectionHeaderContainer;

  @NonNull
  public final View singleFilterSelectionHeaderDivider;

  @NonNull
  public final CustomTextView singleFilterSelectionHeaderSubtitle;

  @NonNull
  public final CustomTextView singleFilterSelectionHeaderTitle;

  @NonNull
  public final RecyclerView singleFilterSelectionResultRecycler;

  /**
   * Private, so bind is the only way to get an instance; it stores the views with no checks of its
   * own.
   */
  private FragmentSingleFilterSelectionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bottomSheetMainContent, @NonNull View sectorFilterTagDivider,
      @NonNull RecyclerView sectorFilterTagRecycler,
      @NonNull CustomTextView singleFilterSelectionClean,
      @NonNull LinearLayout singleFilterSelectionContainer,
      @NonNull LinearLayout singleFilterSelectionHeaderContainer,
      @NonNull View singleFilterSelectionHeaderDivider,
      @NonNull CustomTextView singleFilterSelectionHeaderSubtitle,
      @NonNull CustomTextView singleFilterSelectionHeaderTitle,
      @NonNull RecyclerView singleFilterSelectionResultRecycler) {
    this.rootView = rootView;
    this.bottomSheetMainContent = bottomSheetMainContent;
    this.sectorFilterTagDivider = sectorFilterTagDivider;
    this.sectorFilterTagRecycler = sectorFilterTagRecycler;
    this.singleFilterSelectionClean = singleFilterSelectionClean;
    this.singleFilterSelectionContainer = singleFilterSelectionContainer;
    this.singleFilterSelectionHeaderContainer = singleFilterSelectionHeaderContainer;
    this.singleFilterSelectionHeaderDivider = singleFilterSelectionHeaderDivider;
    this.singleFilterSelectionHeaderSubtitle = singleFilterSelectionHeaderSubtitle;
    this.singleFilterSelectionHeaderTitle = singleFilterSelectionHeaderTitle;
    this.singleFilterSelectionResultRecycler = singleFilterSelectionResultRecycler;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is then added to it
   * directly.
   */
  @NonNull
  public static FragmentSingleFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies layout params
    // for the root's layout attributes, and the call returns the layout root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_single_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree that already holds this layout, not only on one from inflate.
   */
  @NonNull
  public static FragmentSingleFilterSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so it still names the failing view after a break; if the header
    // divider is absent, six lookups succeed and id stays
    // R.id.single_filter_selection_header_divider.
    missingId: {
      id = R.id.bottom_sheet_main_content;
      ConstraintLayout bottomSheetMainContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetMainContent == null) {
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

      id = R.id.single_filter_selection_clean;
      CustomTextView singleFilterSelectionClean = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterSelectionClean == null) {
        break missingId;
      }

      id = R.id.single_filter_selection_container;
      LinearLayout singleFilterSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterSelectionContainer == null) {
        break missingId;
      }

      id = R.id.single_filter_selection_header_container;
      LinearLayout singleFilterSelectionHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterSelectionHeaderContainer == null) {
        break missingId;
      }

      id = R.id.single_filter_selection_header_divider;
      View singleFilterSelectionHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterSelectionHeaderDivider == null) {
        break missingId;
      }

      id = R.id.single_filter_selection_header_subtitle;
      CustomTextView singleFilterSelectionHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterSelectionHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.single_filter_selection_header_title;
      CustomTextView singleFilterSelectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterSelectionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.single_filter_selection_result_recycler;
      RecyclerView singleFilterSelectionResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterSelectionResultRecycler == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentSingleFilterSelectionBinding((NestedScrollView) rootView,
          bottomSheetMainContent, sectorFilterTagDivider, sectorFilterTagRecycler,
          singleFilterSelectionClean, singleFilterSelectionContainer,
          singleFilterSelectionHeaderContainer, singleFilterSelectionHeaderDivider,
          singleFilterSelectionHeaderSubtitle, singleFilterSelectionHeaderTitle,
          singleFilterSelectionResultRecycler);
    }
    // Resolves the int id to its full package:type/entry resource name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
