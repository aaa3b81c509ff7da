/*
 * Wraps the simple list layout R.layout.randstad_simple_list, exposing its root ConstraintLayout
 * both as root and as the layout field, together with a single RecyclerView. inflate creates the
 * tree and passes the root to bind. bind needs only the RecyclerView child and throws naming it if
 * it is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class RandstadSimpleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadSimpleListLayout;

  @NonNull
  public final RecyclerView randstadSimpleRecycler;

  private RandstadSimpleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSimpleListLayout,
      @NonNull RecyclerView randstadSimpleRecycler) {
    this.rootView = rootView;
    this.randstadSimpleListLayout = randstadSimpleListLayout;
    this.randstadSimpleRecycler = randstadSimpleRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the list root instead of parent. Attaching is done
    // by hand afterwards.
    View root = inflater.inflate(R.layout.randstad_simple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSimpleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout field is the root itself, so getRoot and randstadSimpleListLayout return one
      // object. A root of another type throws ClassCastException.
      ConstraintLayout randstadSimpleListLayout = (ConstraintLayout) rootView;

      id = R.id.randstad_simple_recycler;
      RecyclerView randstadSimpleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (randstadSimpleRecycler == null) {
        break missingId;
      }

      return new RandstadSimpleListBinding((ConstraintLayout) rootView, randstadSimpleListLayout,
          randstadSimpleRecycler);
    }
    // Only one lookup exists, so id here is always the RecyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
