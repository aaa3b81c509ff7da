/*
 * Gives typed access to the activity_my_points layout: a close icon, two LinearLayout containers
 * and three collapsable views under a CoordinatorLayout root. inflate produces the view tree and
 * passes it to bind. bind looks up all six descendants in declaration order and builds the
 * instance only after each one has been found. Otherwise it throws an exception that names the
 * first absent id. The three collapsable fields share a type and are kept apart only by their
 * distinct ids.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.randstadcollapsable.RandstadCollapsableView;

public final class ActivityMyPointsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView myPointsCloseIcon;

  @NonNull
  public final LinearLayout myPointsCollapsableContainer;

  @NonNull
  public final LinearLayout myPointsContainer;

  /**
   * The three fields of type RandstadCollapsableView are distinguished only by the ids bind
   * resolves them from, so swapping ids in the layout would swap their contents without any error.
   */
  @NonNull
  public final RandstadCollapsableView myPointsInformationCollapsable;

  @NonNull
  public final RandstadCollapsableView myPointsLevelCollapsable;

  @NonNull
  public final RandstadCollapsableView myPointsStateCollapsable;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private ActivityMyPointsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView myPointsCloseIcon,
      @NonNull LinearLayout myPointsCollapsableContainer, @NonNull LinearLayout myPointsContainer,
      @NonNull RandstadCollapsableView myPointsInformationCollapsable,
      @NonNull RandstadCollapsableView myPointsLevelCollapsable,
      @NonNull RandstadCollapsableView myPointsStateCollapsable) {
    this.rootView = rootView;
    this.myPointsCloseIcon = myPointsCloseIcon;
    this.myPointsCollapsableContainer = myPointsCollapsableContainer;
    this.myPointsContainer = myPointsContainer;
    this.myPointsInformationCollapsable = myPointsInformationCollapsable;
    this.myPointsLevelCollapsable = myPointsLevelCollapsable;
    this.myPointsStateCollapsable = myPointsStateCollapsable;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is handled below and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters for the error. Example: if the close icon and both LinearLayouts resolve but
    // the information collapsable does not, id is left at that view's id and the exception names
    // it. The level and state collapsables are then never looked up.
    missingId: {
      id = R.id.my_points_close_icon;
      ImageView myPointsCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (myPointsCloseIcon == null) {
        break missingId;
      }

      id = R.id.my_points_collapsable_container;
      LinearLayout myPointsCollapsableContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPointsCollapsableContainer == null) {
        break missingId;
      }

      id = R.id.my_points_container;
      LinearLayout myPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myPointsContainer == null) {
        break missingId;
      }

      id = R.id.my_points_information_collapsable;
      RandstadCollapsableView myPointsInformationCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (myPointsInformationCollapsable == null) {
        break missingId;
      }

      id = R.id.my_points_level_collapsable;
      RandstadCollapsableView myPointsLevelCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (myPointsLevelCollapsable == null) {
        break missingId;
      }

      id = R.id.my_points_state_collapsable;
      RandstadCollapsableView myPointsStateCollapsable = ViewBindings.findChildViewById(rootView, id);
      if (myPointsStateCollapsable == null) {
        break missingId;
      }

      return new ActivityMyPointsBinding((CoordinatorLayout) rootView, myPointsCloseIcon,
          myPointsCollapsableContainer, myPointsContainer, myPointsInformationCollapsable,
          myPointsLevelCollapsable, myPointsStateCollapsable);
    }
    // The numeric id from the failed lookup is converted to its resource name so the message can
    // be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
