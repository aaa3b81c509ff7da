/*
 * Binds the clips activity's content frame field to the view with id clips_video_container when
 * constructed. unbind clears that field and this object's own target reference, so the activity
 * can no longer be reached through the binding.
 */
package renteto.randstad_candidates.features.magnet.features.clips.activity;

import android.view.View;

import androidx.appcompat.widget.ContentFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class ClipsActivity_ViewBinding implements Unbinder {
  private ClipsActivity target;

  public ClipsActivity_ViewBinding(ClipsActivity target, View source) {
    this.target = target;

    // Butterknife throws at construction if the source tree lacks this id or the view is not a
    // ContentFrameLayout.
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.clips_video_container, "field 'contentFrameLayout'", ContentFrameLayout.class);
  }

  @Override
  public void unbind() {
    ClipsActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrameLayout = null;
  }
}
