/*
 * Binds the activity_settings_document layout, whose LinearLayout root holds one required
 * ContentFrameLayout container. inflate builds the hierarchy, and bind checks for the container,
 * returning the binding or throwing a NullPointerException that names the missing id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivitySettingsDocumentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentFrameLayout settingsDocumentContainer;

  private ActivitySettingsDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull ContentFrameLayout settingsDocumentContainer) {
    this.rootView = rootView;
    this.settingsDocumentContainer = settingsDocumentContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, and parent only shapes its
    // LayoutParams. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_settings_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsDocumentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.settings_document_container;
      ContentFrameLayout settingsDocumentContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsDocumentContainer == null) {
        break missingId;
      }

      // Only reached when the container was found; the cast requires the layout root to be a
      // LinearLayout, else ClassCastException.
      return new ActivitySettingsDocumentBinding((LinearLayout) rootView,
          settingsDocumentContainer);
    }
    // With a single lookup, id here can only be settings_document_container, reported by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
