/*
 * Holds typed references to the favourite offers screen: an empty-state view, a recycler, a nested
 * scroll view, a title and a relative container, all under a ConstraintLayout root. inflate
 * creates the tree from the layout and delegates to bind. bind finds the five children in order
 * and throws NullPointerException naming the first one it cannot find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadempty.RandstadEmpty;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentFavouriteOffersBinding {
    /**
     * Exposed only through getRoot; unlike the form bindings, no public field repeats it.
     */
    private final ConstraintLayout rootView;
    public final RandstadEmpty favouriteOffersEmptyState;
    public final RecyclerView favouriteOffersRecycler;
    public final NestedScrollView favouriteOffersScrollView;
    public final CustomTextView favouriteOffersTitle;
    public final RelativeLayout homeContainerRelative;

    private FragmentFavouriteOffersBinding(ConstraintLayout rootView, RandstadEmpty favouriteOffersEmptyState, RecyclerView favouriteOffersRecycler, NestedScrollView favouriteOffersScrollView, CustomTextView favouriteOffersTitle, RelativeLayout homeContainerRelative) {
        this.rootView = rootView;
        this.favouriteOffersEmptyState = favouriteOffersEmptyState;
        this.favouriteOffersRecycler = favouriteOffersRecycler;
        this.favouriteOffersScrollView = favouriteOffersScrollView;
        this.favouriteOffersTitle = favouriteOffersTitle;
        this.homeContainerRelative = homeContainerRelative;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A true attachToParent needs a non-null parent, as addView is called on it; inflating with
     * attachToRoot false keeps the returned view the layout root rather than the parent.
     */
    public static FragmentFavouriteOffersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_favourite_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to ConstraintLayout only at construction, after all five lookups. A
     * wrong-typed root with a missing child therefore reports the missing ID and not a
     * ClassCastException.
     */
    public static FragmentFavouriteOffersBinding bind(View rootView) {
        // id keeps the ID being checked, so the throw below reports the lookup that returned null.
        int id = R.id.favourite_offers_empty_state;
        RandstadEmpty favouriteOffersEmptyState = (RandstadEmpty) ViewBindings.findChildViewById(rootView, id);
        if (favouriteOffersEmptyState != null) {
            id = R.id.favourite_offers_recycler;
            RecyclerView favouriteOffersRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (favouriteOffersRecycler != null) {
                id = R.id.favourite_offers_scroll_view;
                NestedScrollView favouriteOffersScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                if (favouriteOffersScrollView != null) {
                    id = R.id.favourite_offers_title;
                    CustomTextView favouriteOffersTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (favouriteOffersTitle != null) {
                        id = R.id.home_container_relative;
                        RelativeLayout homeContainerRelative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (homeContainerRelative != null) {
                            // Reached only when every child was found, so all public fields of the
                            // result are non-null.
                            return new FragmentFavouriteOffersBinding((ConstraintLayout) rootView, favouriteOffersEmptyState, favouriteOffersRecycler, favouriteOffersScrollView, favouriteOffersTitle, homeContainerRelative);
                        }
                    }
                }
            }
        }
        // For example, a layout lacking the title view gives a message ending in
        // ":id/favourite_offers_title", the name getResourceName produces for that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
