/*
 * Wraps a ConstraintLayout-rooted layout that contains one ContentFrameLayout container and
 * exposes both through final fields. inflate creates the tree, and bind locates the container by
 * id, returning the wrapper or throwing when it is absent.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityAdnWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentFrameLayout adnWebViewContainer;

  private ActivityAdnWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout adnWebViewContainer) {
    this.rootView = rootView;
    this.adnWebViewContainer = adnWebViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdnWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdnWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root. When attachToParent is true,
    // the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_adn_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdnWebViewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found.
    int id;
    missingId: {
      id = R.id.adn_web_view_container;
      ContentFrameLayout adnWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adnWebViewContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityAdnWebViewBinding((ConstraintLayout) rootView, adnWebViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
