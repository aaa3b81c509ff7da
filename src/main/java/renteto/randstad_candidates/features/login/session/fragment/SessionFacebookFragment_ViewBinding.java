/*
 * Butter Knife binding that looks up one TextView in the fragment's root view and stores it on the
 * fragment, then clears that field when unbound.
 */
package renteto.randstad_candidates.features.login.session.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public final class SessionFacebookFragment_ViewBinding implements Unbinder {
  private SessionFacebookFragment target;

  public SessionFacebookFragment_ViewBinding(SessionFacebookFragment target, View source) {
    this.target = target;

    // Optional lookup: if the view tree has no view with this id, the field is set to null instead
    // of an exception being thrown.
    target.sessionFacebookProcessMessage = Utils.findOptionalViewAsType(source, R.id.session_facebook_process_message, "field 'sessionFacebookProcessMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SessionFacebookFragment target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment.
    this.target = null;

    target.sessionFacebookProcessMessage = null;
  }
}
