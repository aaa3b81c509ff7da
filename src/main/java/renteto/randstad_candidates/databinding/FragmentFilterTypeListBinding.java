/*
 * Holds typed references to the filter type list screen: clean and results labels, a filter types
 * recycler and a results layout, under a RelativeLayout root that also serves as the main content
 * field. inflate creates the tree and delegates to bind. bind looks up the four children in order
 * and throws NullPointerException naming the first missing ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadfiltertypes.RandstadFilterTypesRecyclerView;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentFilterTypeListBinding {
    public final CustomTextView cleanFilter;
    public final CustomTextView filterResults;
    public final RelativeLayout filterTypeListMainContent;
    public final RandstadFilterTypesRecyclerView filterTypesList;
    public final LinearLayout filterTypesResultLayout;
    /**
     * Also exposed publicly as filterTypeListMainContent; both refer to the same RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only source of instances and every argument is already non-null.
     */
    private FragmentFilterTypeListBinding(RelativeLayout rootView, CustomTextView cleanFilter, CustomTextView filterResults, RelativeLayout filterTypeListMainContent, RandstadFilterTypesRecyclerView filterTypesList, LinearLayout filterTypesResultLayout) {
        this.rootView = rootView;
        this.cleanFilter = cleanFilter;
        this.filterResults = filterResults;
        this.filterTypeListMainContent = filterTypeListMainContent;
        this.filterTypesList = filterTypesList;
        this.filterTypesResultLayout = filterTypesResultLayout;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Here root is the parent container, not the layout root. A true attachToRoot needs it
     * non-null because addView is called on it.
     */
    public static FragmentFilterTypeListBinding inflate(LayoutInflater inf, ViewGroup root, boolean attachToRoot) {
        View view = inf.inflate(R.layout.fragment_filter_type_list, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Lookups search only below rootView, so IDs on the root itself are never matched; the root is
     * reached by casting instead.
     */
    public static FragmentFilterTypeListBinding bind(View rootView) {
        // id always holds the ID being checked, so a failed lookup exits to the throw with the
        // right ID.
        int id = R.id.clean_filter;
        CustomTextView cleanFilter = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (cleanFilter != null) {
            id = R.id.filter_results;
            CustomTextView filterResults = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (filterResults != null) {
                // Cast only after the first two lookups succeed, so with a missing label a
                // non-RelativeLayout root still reports the missing ID rather than a
                // ClassCastException.
                RelativeLayout filterTypeListMainContent = (RelativeLayout) rootView;
                id = R.id.filter_types_list;
                RandstadFilterTypesRecyclerView filterTypesList = (RandstadFilterTypesRecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (filterTypesList != null) {
                    id = R.id.filter_types_result_layout;
                    LinearLayout filterTypesResultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (filterTypesResultLayout != null) {
                        // rootView is cast again here and fills both the private root and
                        // filterTypeListMainContent.
                        return new FragmentFilterTypeListBinding((RelativeLayout) rootView, cleanFilter, filterResults, filterTypeListMainContent, filterTypesList, filterTypesResultLayout);
                    }
                }
            }
        }
        // For example, if the filter types recycler is missing, the message ends with
        // ":id/filter_types_list".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
