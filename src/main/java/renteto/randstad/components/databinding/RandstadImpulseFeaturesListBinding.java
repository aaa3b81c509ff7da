/*
 * Gives typed access to a view tree whose ConstraintLayout root holds one RecyclerView. inflate
 * builds the tree from the features list layout and passes it to bind. bind can also be called on
 * its own for a tree inflated elsewhere: it finds the RecyclerView, checks that it exists and
 * builds the holder.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;

public final class RandstadImpulseFeaturesListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView featuresListRecycler;

  @NonNull
  public final ConstraintLayout impulseFeaturesListLayout;

  private RandstadImpulseFeaturesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView featuresListRecycler,
      @NonNull ConstraintLayout impulseFeaturesListLayout) {
    this.rootView = rootView;
    this.featuresListRecycler = featuresListRecycler;
    this.impulseFeaturesListLayout = impulseFeaturesListLayout;
  }

  @NonNull
  public static RandstadImpulseFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout parameters, while the
    // view is added only on request; so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.randstad_impulse_features_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadImpulseFeaturesListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path below, with id
    // still holding the ID that was searched for.
    missingId: {
      id = R.id.features_list_recycler;
      RecyclerView featuresListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuresListRecycler == null) {
        break missingId;
      }

      // This field is the root itself and is not a child lookup, so it is the same object as
      // rootView; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout impulseFeaturesListLayout = (ConstraintLayout) rootView;

      return new RandstadImpulseFeaturesListBinding((ConstraintLayout) rootView,
          featuresListRecycler, impulseFeaturesListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
