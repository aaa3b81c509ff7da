/*
 * Binds the your-offers layout, pairing a FrameLayout that hosts fragments with a
 * RandstadCollapsedToolbar inside a ConstraintLayout root. Either inflate method ends in bind,
 * which resolves the container first and the toolbar second. It throws NullPointerException if
 * either is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;

public final class ActivityYourOffersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout yourOffersFragmentContainer;

  @NonNull
  public final RandstadCollapsedToolbar yourOffersToolbar;

  private ActivityYourOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout yourOffersFragmentContainer,
      @NonNull RandstadCollapsedToolbar yourOffersToolbar) {
    this.rootView = rootView;
    this.yourOffersFragmentContainer = yourOffersFragmentContainer;
    this.yourOffersToolbar = yourOffersToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly.
   * With false the parent may be null and only shapes the layout parameters.
   */
  @NonNull
  public static ActivityYourOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_your_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.your_offers_fragment_container;
      FrameLayout yourOffersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (yourOffersFragmentContainer == null) {
        break missingId;
      }

      // Reassigning id before the second lookup lets the shared error path report the toolbar, not
      // the container, when only the toolbar is missing.
      id = R.id.your_offers_toolbar;
      RandstadCollapsedToolbar yourOffersToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yourOffersToolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a layout with a different root type
      // fails with ClassCastException rather than a missing-id message.
      return new ActivityYourOffersBinding((ConstraintLayout) rootView, yourOffersFragmentContainer,
          yourOffersToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
