/*
 * Gives typed access to the activity_forgot_email layout, whose only required descendant is one
 * container view, exposed as a final field next to the root. inflate builds the view tree and
 * passes it to bind. bind looks the container up by id and throws if it is absent, so a binding
 * that exists always holds a non-null container.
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

public final class ActivityForgotEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentFrameLayout forgotActivityFragmentContainer;

  private ActivityForgotEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout forgotActivityFragmentContainer) {
    this.rootView = rootView;
    this.forgotActivityFragmentContainer = forgotActivityFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can work out layout params. Attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forgot_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // There is only one check, so a failure always reports the container's id. The cast below
    // requires the root to be a ConstraintLayout.
    missingId: {
      id = R.id.forgot_activity_fragment_container;
      ContentFrameLayout forgotActivityFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotActivityFragmentContainer == null) {
        break missingId;
      }

      return new ActivityForgotEmailBinding((ConstraintLayout) rootView,
          forgotActivityFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
