/*
 * Binds the view tree of R.layout.activity_newsletter_predefined to a typed holder with one
 * required FrameLayout child. The inflate overloads inflate the layout and pass it to bind. bind
 * finds the child by id and builds the holder, or throws a NullPointerException naming the missing
 * id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityNewsletterPredefinedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout predefinedFragmentContainer;

  private ActivityNewsletterPredefinedBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout predefinedFragmentContainer) {
    this.rootView = rootView;
    this.predefinedFragmentContainer = predefinedFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterPredefinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterPredefinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters. Attaching happens
    // through addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newsletter_predefined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterPredefinedBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.predefined_fragment_container;
      FrameLayout predefinedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (predefinedFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a RelativeLayout.
      return new ActivityNewsletterPredefinedBinding((RelativeLayout) rootView,
          predefinedFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
