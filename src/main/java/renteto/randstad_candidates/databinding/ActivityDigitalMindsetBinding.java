/*
 * Binds the activity_digital_mindset layout, exposing its LinearLayout root and one required
 * FrameLayout container.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityDigitalMindsetBinding {
  private final LinearLayout rootView;

  public final FrameLayout digitalMindsetContainer;

  private ActivityDigitalMindsetBinding(LinearLayout rootView,
      FrameLayout digitalMindsetContainer) {
    this.rootView = rootView;
    this.digitalMindsetContainer = digitalMindsetContainer;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityDigitalMindsetBinding inflate(LayoutInflater inflater) {
    // No parent, so the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  public static ActivityDigitalMindsetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; adding the root to it happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_digital_mindset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block holds only one lookup, but a missing container still leads to the same
   * NullPointerException naming digital_mindset_container.
   */
  public static ActivityDigitalMindsetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.digital_mindset_container;
      FrameLayout digitalMindsetContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitalMindsetContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDigitalMindsetBinding((LinearLayout) rootView, digitalMindsetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
