/*
 * Binds the element_impulse_empty layout, whose LinearLayout root is exposed as impulseEmptyLayout
 * alongside two text views, an inner LinearLayout and its text. Creation goes through bind alone:
 * the caller supplies an already inflated root, and bind resolves the children by ID or throws
 * naming the first ID missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementImpulseEmptyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView impulseEmptyDescription;

  @NonNull
  public final LinearLayout impulseEmptyLayout;

  @NonNull
  public final CustomTextView impulseEmptyTitle;

  @NonNull
  public final LinearLayout showVideoLayout;

  @NonNull
  public final CustomTextView showVideoText;

  /**
   * bind passes the same root object as both rootView and impulseEmptyLayout.
   */
  private ElementImpulseEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView impulseEmptyDescription,
      @NonNull LinearLayout impulseEmptyLayout, @NonNull CustomTextView impulseEmptyTitle,
      @NonNull LinearLayout showVideoLayout, @NonNull CustomTextView showVideoText) {
    this.rootView = rootView;
    this.impulseEmptyDescription = impulseEmptyDescription;
    this.impulseEmptyLayout = impulseEmptyLayout;
    this.impulseEmptyTitle = impulseEmptyTitle;
    this.showVideoLayout = showVideoLayout;
    this.showVideoText = showVideoText;
  }

  @NonNull
  public static ElementImpulseEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the missing view; order is
      // description, title, show-video layout, show-video text.
      id = R.id.impulse_empty_description;
      CustomTextView impulseEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (impulseEmptyDescription == null) {
        break missingId;
      }

      // The root layout itself is the impulse_empty_layout view
      LinearLayout impulseEmptyLayout = (LinearLayout) rootView;

      // The cast just above needs a LinearLayout root, else ClassCastException before the
      // remaining lookups; the root is cast rather than looked up because
      // ViewBindings.findChildViewById searches only the root's descendants, never the root.
      id = R.id.impulse_empty_title;
      CustomTextView impulseEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (impulseEmptyTitle == null) {
        break missingId;
      }

      id = R.id.show_video_layout;
      LinearLayout showVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (showVideoLayout == null) {
        break missingId;
      }

      id = R.id.show_video_text;
      CustomTextView showVideoText = ViewBindings.findChildViewById(rootView, id);
      if (showVideoText == null) {
        break missingId;
      }

      return new ElementImpulseEmptyBinding((LinearLayout) rootView, impulseEmptyDescription,
          impulseEmptyLayout, impulseEmptyTitle, showVideoLayout, showVideoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
