/*
 * Binds the simple list layout: its ConstraintLayout root, exposed as the list layout, and the
 * RecyclerView under it. inflate builds the tree and passes its root to bind, which needs only the
 * recycler to be found.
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

public final class RandstadSimpleListBinding {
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

  @NonNull
  public static RandstadSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. When attachToParent is true, addView is called on it, so it
    // must not be null.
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
      // The layout field is the root cast, so only the recycler lookup can fail. A root of another
      // type throws ClassCastException.
      ConstraintLayout randstadSimpleListLayout = (ConstraintLayout) rootView;
      id = R.id.randstad_simple_recycler;
      RecyclerView randstadSimpleRecycler = ViewBindings.findChildViewById(rootView, id);
      if (randstadSimpleRecycler == null) {
        break missingId;
      }

      return new RandstadSimpleListBinding((ConstraintLayout) rootView, randstadSimpleListLayout,
          randstadSimpleRecycler);
    }
    // With a single lookup, a failure here always names the recycler id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
