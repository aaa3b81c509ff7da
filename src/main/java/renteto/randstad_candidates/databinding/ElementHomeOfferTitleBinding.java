/*
 * Wraps the element_home_offer_title layout, a ConstraintLayout root holding a count text, a title
 * text and a RecyclerView, as one immutable holder. inflate creates the view tree, attaches it on
 * request, then defers to bind, which looks up the three children and throws if any is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementHomeOfferTitleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView elementOfferCount;

  @NonNull
  public final RecyclerView elementOfferTagRecycler;

  @NonNull
  public final CustomTextView elementOfferTitle;

  private ElementHomeOfferTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView elementOfferCount, @NonNull RecyclerView elementOfferTagRecycler,
      @NonNull CustomTextView elementOfferTitle) {
    this.rootView = rootView;
    this.elementOfferCount = elementOfferCount;
    this.elementOfferTagRecycler = elementOfferTagRecycler;
    this.elementOfferTitle = elementOfferTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementHomeOfferTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the root is added below only if requested, and a true flag needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.element_home_offer_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementHomeOfferTitleBinding bind(@NonNull View rootView) {
    int id;
    // Order is count, tag recycler, title; id is set before each lookup so the break leaves it
    // pointing at the first missing view, whose name goes into the exception below.
    missingId: {
      id = R.id.element_offer_count;
      CustomTextView elementOfferCount = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferCount == null) {
        break missingId;
      }

      id = R.id.element_offer_tag_recycler;
      RecyclerView elementOfferTagRecycler = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferTagRecycler == null) {
        break missingId;
      }

      id = R.id.element_offer_title;
      CustomTextView elementOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ElementHomeOfferTitleBinding((ConstraintLayout) rootView, elementOfferCount,
          elementOfferTagRecycler, elementOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
