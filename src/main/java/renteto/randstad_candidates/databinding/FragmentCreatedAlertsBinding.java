/*
 * Binds the created-alerts screen: a ConstraintLayout root with a title, subtitle, scroll view,
 * list, empty-state component and a RelativeLayout container. inflate builds
 * R.layout.fragment_created_alerts and passes its root to bind. bind can also take an existing
 * view. It needs all six children and otherwise throws a NullPointerException with the resource
 * name of the first one missing. The returned binding keeps fixed references, so the list and the
 * empty state can be toggled through it without repeated lookups.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadempty.RandstadEmpty;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentCreatedAlertsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout alertContainerRelative;

  /**
   * Must be a RandstadEmpty in the layout; a different class under this ID makes bind throw
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final RandstadEmpty createdAlertsEmptyState;

  @NonNull
  public final RecyclerView createdAlertsRecycler;

  @NonNull
  public final NestedScrollView createdAlertsScrollView;

  @NonNull
  public final CustomTextView createdAlertsTitle;

  @NonNull
  public final CustomTextView offersSubtitle;

  private FragmentCreatedAlertsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alertContainerRelative,
      @NonNull RandstadEmpty createdAlertsEmptyState, @NonNull RecyclerView createdAlertsRecycler,
      @NonNull NestedScrollView createdAlertsScrollView,
      @NonNull CustomTextView createdAlertsTitle, @NonNull CustomTextView offersSubtitle) {
    this.rootView = rootView;
    this.alertContainerRelative = alertContainerRelative;
    this.createdAlertsEmptyState = createdAlertsEmptyState;
    this.createdAlertsRecycler = createdAlertsRecycler;
    this.createdAlertsScrollView = createdAlertsScrollView;
    this.createdAlertsTitle = createdAlertsTitle;
    this.offersSubtitle = offersSubtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatedAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; when attachToParent is true the
    // root is added afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_created_alerts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatedAlertsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a null result breaks out of this block, skips the constructor
    // and goes to the exception below.
    missingId: {
      id = R.id.alert_container_relative;
      RelativeLayout alertContainerRelative = ViewBindings.findChildViewById(rootView, id);
      if (alertContainerRelative == null) {
        break missingId;
      }

      id = R.id.created_alerts_empty_state;
      RandstadEmpty createdAlertsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (createdAlertsEmptyState == null) {
        break missingId;
      }

      id = R.id.created_alerts_recycler;
      // The recycler is resolved before the scroll view, so when both are absent the error names
      // the recycler.
      RecyclerView createdAlertsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (createdAlertsRecycler == null) {
        break missingId;
      }

      id = R.id.created_alerts_scroll_view;
      NestedScrollView createdAlertsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (createdAlertsScrollView == null) {
        break missingId;
      }

      id = R.id.created_alerts_title;
      CustomTextView createdAlertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (createdAlertsTitle == null) {
        break missingId;
      }

      id = R.id.offers_subtitle;
      CustomTextView offersSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offersSubtitle == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the root cast means a layout whose root is not
      // a ConstraintLayout fails here with ClassCastException.
      return new FragmentCreatedAlertsBinding((ConstraintLayout) rootView, alertContainerRelative,
          createdAlertsEmptyState, createdAlertsRecycler, createdAlertsScrollView,
          createdAlertsTitle, offersSubtitle);
    }
    // Resolves the numeric ID to "package:id/name" for the message; for example, a missing
    // offers_subtitle yields text ending ":id/offers_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
