/*
 * Gives typed access to the activity_generate_alert layout, which has one required container view
 * held beside the root. Both inflate overloads end in bind. bind finds the container by id and
 * either builds the binding or throws an exception naming the id that could not be found. Nothing
 * is reassigned after construction.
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

public final class ActivityGenerateAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentFrameLayout wizardGenerateAlertContainer;

  private ActivityGenerateAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentFrameLayout wizardGenerateAlertContainer) {
    this.rootView = rootView;
    this.wizardGenerateAlertContainer = wizardGenerateAlertContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same result as letting
    // the inflater attach, but only if parent is non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generate_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Leaving this block means the lookup failed. The code after it reads id to name the container
    // in the exception.
    missingId: {
      id = R.id.wizard_generate_alert_container;
      ContentFrameLayout wizardGenerateAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (wizardGenerateAlertContainer == null) {
        break missingId;
      }

      return new ActivityGenerateAlertBinding((ConstraintLayout) rootView,
          wizardGenerateAlertContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
