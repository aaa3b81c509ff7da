/*
 * Typed access to the fragment_session_google layout, whose RelativeLayout root holds a single
 * message text view. inflate creates the tree detached, attaches it only when asked, then calls
 * bind, which throws a NullPointerException with the resource name when the one child id is not
 * found.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentSessionGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView sessionGoogleProcessMessage;

  private FragmentSessionGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView sessionGoogleProcessMessage) {
    this.rootView = rootView;
    this.sessionGoogleProcessMessage = sessionGoogleProcessMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the root view; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_session_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.session_google_process_message;
      CustomTextView sessionGoogleProcessMessage = ViewBindings.findChildViewById(rootView, id);
      if (sessionGoogleProcessMessage == null) {
        break missingId;
      }

      // With one required child the labelled block has a single exit; reaching here means the
      // message view exists, and the root cast to RelativeLayout either succeeds or throws
      // ClassCastException.
      return new FragmentSessionGoogleBinding((RelativeLayout) rootView,
          sessionGoogleProcessMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
