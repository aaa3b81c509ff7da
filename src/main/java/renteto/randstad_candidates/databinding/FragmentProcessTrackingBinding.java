/*
 * Gives typed, final access to the views of the fragment_process_tracking layout. inflate builds
 * the view tree and passes its root to bind, which resolves five children by id in a fixed order
 * and hands them, with the root, to the private constructor. Once bind returns, every field is
 * non-null. The first child not found makes bind throw a NullPointerException naming that id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadempty.RandstadEmpty;
import renteto.randstad_candidates.features.customs.CustomTextView;

/**
 * Only bind creates instances, and every reference is fixed at construction.
 */
public final class FragmentProcessTrackingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout processTrackingContainerRelative;

  @NonNull
  public final RandstadEmpty processTrackingEmptyState;

  @NonNull
  public final RecyclerView processTrackingRecycler;

  @NonNull
  public final NestedScrollView processTrackingScrollView;

  @NonNull
  public final CustomTextView processTrackingTitle;

  private FragmentProcessTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout processTrackingContainerRelative,
      @NonNull RandstadEmpty processTrackingEmptyState, @NonNull RecyclerView processTrackingRecycler,
      @NonNull NestedScrollView processTrackingScrollView,
      @NonNull CustomTextView processTrackingTitle) {
    this.rootView = rootView;
    this.processTrackingContainerRelative = processTrackingContainerRelative;
    this.processTrackingEmptyState = processTrackingEmptyState;
    this.processTrackingRecycler = processTrackingRecycler;
    this.processTrackingScrollView = processTrackingScrollView;
    this.processTrackingTitle = processTrackingTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProcessTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root instead of the parent; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_process_tracking, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProcessTrackingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id left in {@code id}.
    int id;
    missingId: {
      id = R.id.process_tracking_container_relative;
      // findChildViewById returns null when no view under rootView carries this id, which sends
      // control to the throw after the block.
      RelativeLayout processTrackingContainerRelative = ViewBindings.findChildViewById(rootView, id);
      if (processTrackingContainerRelative == null) {
        break missingId;
      }

      id = R.id.process_tracking_empty_state;
      RandstadEmpty processTrackingEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (processTrackingEmptyState == null) {
        break missingId;
      }

      id = R.id.process_tracking_recycler;
      RecyclerView processTrackingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (processTrackingRecycler == null) {
        break missingId;
      }

      id = R.id.process_tracking_scroll_view;
      NestedScrollView processTrackingScrollView = ViewBindings.findChildViewById(rootView, id);
      if (processTrackingScrollView == null) {
        break missingId;
      }

      id = R.id.process_tracking_title;
      CustomTextView processTrackingTitle = ViewBindings.findChildViewById(rootView, id);
      if (processTrackingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentProcessTrackingBinding((ConstraintLayout) rootView,
          processTrackingContainerRelative, processTrackingEmptyState, processTrackingRecycler,
          processTrackingScrollView, processTrackingTitle);
    }
    // getResourceName turns the numeric id into its name for the message. If the recycler lookup
    // fails, for instance, id holds R.id.process_tracking_recycler and the two later checks never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
