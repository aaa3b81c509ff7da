/*
 * Holds typed references to the job type filter screen: a constraint layout of content, a clean
 * label, header and list containers, a search bar, two recyclers and two divider views, all under
 * a NestedScrollView root. inflate builds the tree and passes its root to bind. bind checks the
 * ten children by ID in a fixed order and only then constructs the binding; the first missing ID
 * ends the lookup with a NullPointerException that names it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadSearchBar;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentJobtypeFilterBinding {
    /**
     * A child found by ID, not the root; the root is a NestedScrollView available only through
     * getRoot.
     */
    public final ConstraintLayout bottomSheetMainContent;
    public final CustomTextView jobtypeFilterClean;
    public final LinearLayout jobtypeFilterContainer;
    public final LinearLayout jobtypeFilterHeaderContainer;
    /**
     * Typed as plain View: bind stores whatever view carries this ID without a cast, so any view
     * class in the layout is accepted.
     */
    public final View jobtypeFilterHeaderDivider;
    public final CustomTextView jobtypeFilterHeaderTitle;
    public final RecyclerView jobtypeFilterResultRecycler;
    public final RandstadSearchBar jobtypeFilterSearchBar;
    /**
     * Like the header divider, stored uncast as a plain View.
     */
    public final View jobtypeFilterTagDivider;
    public final RecyclerView jobtypeFilterTagRecycler;
    /**
     * Set from rootView cast to NestedScrollView at construction and returned by getRoot.
     */
    private final NestedScrollView rootView;

    /**
     * Private, so instances come only from bind after all ten lookups have returned views.
     */
    private FragmentJobtypeFilterBinding(NestedScrollView rootView, ConstraintLayout bottomSheetMainContent, CustomTextView jobtypeFilterClean, LinearLayout jobtypeFilterContainer, LinearLayout jobtypeFilterHeaderContainer, View jobtypeFilterHeaderDivider, CustomTextView jobtypeFilterHeaderTitle, RecyclerView jobtypeFilterResultRecycler, RandstadSearchBar jobtypeFilterSearchBar, View jobtypeFilterTagDivider, RecyclerView jobtypeFilterTagRecycler) {
        this.rootView = rootView;
        this.bottomSheetMainContent = bottomSheetMainContent;
        this.jobtypeFilterClean = jobtypeFilterClean;
        this.jobtypeFilterContainer = jobtypeFilterContainer;
        this.jobtypeFilterHeaderContainer = jobtypeFilterHeaderContainer;
        this.jobtypeFilterHeaderDivider = jobtypeFilterHeaderDivider;
        this.jobtypeFilterHeaderTitle = jobtypeFilterHeaderTitle;
        this.jobtypeFilterResultRecycler = jobtypeFilterResultRecycler;
        this.jobtypeFilterSearchBar = jobtypeFilterSearchBar;
        this.jobtypeFilterTagDivider = jobtypeFilterTagDivider;
        this.jobtypeFilterTagRecycler = jobtypeFilterTagRecycler;
    }

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * A true attachToParent needs a non-null parent, since addView is called on it; with false,
     * parent may be null.
     */
    public static FragmentJobtypeFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the call returns the layout root itself, which bind needs;
        // attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.fragment_jobtype_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Child lookup searches below rootView only, so every field here must be a descendant. A root
     * that is not a NestedScrollView fails with ClassCastException only after all children are
     * found.
     */
    public static FragmentJobtypeFilterBinding bind(View rootView) {
        // id holds the ID under check; a null lookup skips straight to the throw with id
        // unchanged, so the message names the first view found missing.
        int id = R.id.bottom_sheet_main_content;
        ConstraintLayout bottomSheetMainContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetMainContent != null) {
            id = R.id.jobtype_filter_clean;
            CustomTextView jobtypeFilterClean = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (jobtypeFilterClean != null) {
                id = R.id.jobtype_filter_container;
                LinearLayout jobtypeFilterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (jobtypeFilterContainer != null) {
                    id = R.id.jobtype_filter_header_container;
                    LinearLayout jobtypeFilterHeaderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (jobtypeFilterHeaderContainer != null) {
                        id = R.id.jobtype_filter_header_divider;
                        // No cast, so this lookup fails only if no view carries the ID at all.
                        View jobtypeFilterHeaderDivider = ViewBindings.findChildViewById(rootView, id);
                        if (jobtypeFilterHeaderDivider != null) {
                            id = R.id.jobtype_filter_header_title;
                            CustomTextView jobtypeFilterHeaderTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (jobtypeFilterHeaderTitle != null) {
                                id = R.id.jobtype_filter_result_recycler;
                                RecyclerView jobtypeFilterResultRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (jobtypeFilterResultRecycler != null) {
                                    id = R.id.jobtype_filter_search_bar;
                                    RandstadSearchBar jobtypeFilterSearchBar = (RandstadSearchBar) ViewBindings.findChildViewById(rootView, id);
                                    if (jobtypeFilterSearchBar != null) {
                                        id = R.id.jobtype_filter_tag_divider;
                                        // Also taken uncast; only a missing view can fail here.
                                        View jobtypeFilterTagDivider = ViewBindings.findChildViewById(rootView, id);
                                        if (jobtypeFilterTagDivider != null) {
                                            id = R.id.jobtype_filter_tag_recycler;
                                            RecyclerView jobtypeFilterTagRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (jobtypeFilterTagRecycler != null) {
                                                // Reached only when all ten lookups succeeded; the
                                                // root is cast here, after the child checks.
                                                return new FragmentJobtypeFilterBinding((NestedScrollView) rootView, bottomSheetMainContent, jobtypeFilterClean, jobtypeFilterContainer, jobtypeFilterHeaderContainer, jobtypeFilterHeaderDivider, jobtypeFilterHeaderTitle, jobtypeFilterResultRecycler, jobtypeFilterSearchBar, jobtypeFilterTagDivider, jobtypeFilterTagRecycler);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to the search bar is present but the tag divider is not,
        // id holds the tag divider ID and the message ends with ":id/jobtype_filter_tag_divider",
        // as expanded by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
