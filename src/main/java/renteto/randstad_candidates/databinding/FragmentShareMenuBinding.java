/*
 * Gives typed access to the views of the share menu layout: a container, a cancel text and seven
 * option buttons. inflate builds R.layout.fragment_share_menu and passes its root to bind. bind
 * looks up each required view by ID in order and either returns a complete binding or throws,
 * naming the first missing ID. All fields are final and set only through the private constructor
 * that bind calls.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomOptionMenuButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentShareMenuBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout optionsMenuWorkerAreaContainer;

  @NonNull
  public final CustomTextView shareMenuCancel;

  /**
   * This and the six fields below share the CustomOptionMenuButton type. The constructor order
   * must match bind's argument order, since a swap would still compile.
   */
  @NonNull
  public final CustomOptionMenuButton shareMenuCopy;

  @NonNull
  public final CustomOptionMenuButton shareMenuEmail;

  @NonNull
  public final CustomOptionMenuButton shareMenuFacebook;

  @NonNull
  public final CustomOptionMenuButton shareMenuLinkedin;

  @NonNull
  public final CustomOptionMenuButton shareMenuMore;

  @NonNull
  public final CustomOptionMenuButton shareMenuTwitter;

  @NonNull
  public final CustomOptionMenuButton shareMenuWhatsapp;

  /**
   * Private, so bind is the only way to build an instance, with every view already checked for
   * null.
   */
  private FragmentShareMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout optionsMenuWorkerAreaContainer,
      @NonNull CustomTextView shareMenuCancel, @NonNull CustomOptionMenuButton shareMenuCopy,
      @NonNull CustomOptionMenuButton shareMenuEmail,
      @NonNull CustomOptionMenuButton shareMenuFacebook,
      @NonNull CustomOptionMenuButton shareMenuLinkedin,
      @NonNull CustomOptionMenuButton shareMenuMore,
      @NonNull CustomOptionMenuButton shareMenuTwitter,
      @NonNull CustomOptionMenuButton shareMenuWhatsapp) {
    this.rootView = rootView;
    this.optionsMenuWorkerAreaContainer = optionsMenuWorkerAreaContainer;
    this.shareMenuCancel = shareMenuCancel;
    this.shareMenuCopy = shareMenuCopy;
    this.shareMenuEmail = shareMenuEmail;
    this.shareMenuFacebook = shareMenuFacebook;
    this.shareMenuLinkedin = shareMenuLinkedin;
    this.shareMenuMore = shareMenuMore;
    this.shareMenuTwitter = shareMenuTwitter;
    this.shareMenuWhatsapp = shareMenuWhatsapp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareMenuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // The first lookup. On any null result, control leaves the labeled block and later lookups
      // are skipped.
      id = R.id.options_menu_worker_area_container;
      LinearLayout optionsMenuWorkerAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenuWorkerAreaContainer == null) {
        break missingId;
      }

      id = R.id.share_menu_cancel;
      CustomTextView shareMenuCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuCancel == null) {
        break missingId;
      }

      id = R.id.share_menu_copy;
      CustomOptionMenuButton shareMenuCopy = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuCopy == null) {
        break missingId;
      }

      id = R.id.share_menu_email;
      CustomOptionMenuButton shareMenuEmail = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuEmail == null) {
        break missingId;
      }

      id = R.id.share_menu_facebook;
      CustomOptionMenuButton shareMenuFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuFacebook == null) {
        break missingId;
      }

      id = R.id.share_menu_linkedin;
      CustomOptionMenuButton shareMenuLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuLinkedin == null) {
        break missingId;
      }

      id = R.id.share_menu_more;
      CustomOptionMenuButton shareMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuMore == null) {
        break missingId;
      }

      id = R.id.share_menu_twitter;
      CustomOptionMenuButton shareMenuTwitter = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuTwitter == null) {
        break missingId;
      }

      id = R.id.share_menu_whatsapp;
      CustomOptionMenuButton shareMenuWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareMenuWhatsapp == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentShareMenuBinding((RelativeLayout) rootView, optionsMenuWorkerAreaContainer,
          shareMenuCancel, shareMenuCopy, shareMenuEmail, shareMenuFacebook, shareMenuLinkedin,
          shareMenuMore, shareMenuTwitter, shareMenuWhatsapp);
    }
    // Converts the failed numeric ID into its package:type/entry name. For example, a missing
    // cancel view gives a message ending in id/share_menu_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
