/*
 * Binds a sign-screen notice layout rooted at a RelativeLayout, exposing five required children: a
 * close ImageButton, a document ImageView, two CustomTextView texts and a CustomButton. The
 * inflate overloads create the tree and pass it to bind. bind finds each child by id in turn and
 * builds the binding only if none is missing; otherwise it throws, naming the first one absent.
 * The object keeps only the view references.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivitySignScreenAdviseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeIcon;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final CustomTextView documentsToFirmTextTop;

  @NonNull
  public final CustomButton goToFirmButton;

  @NonNull
  public final CustomTextView wizardNifTextBottom;

  private ActivitySignScreenAdviseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeIcon, @NonNull ImageView documentIcon,
      @NonNull CustomTextView documentsToFirmTextTop, @NonNull CustomButton goToFirmButton,
      @NonNull CustomTextView wizardNifTextBottom) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.documentIcon = documentIcon;
    this.documentsToFirmTextTop = documentsToFirmTextTop;
    this.goToFirmButton = goToFirmButton;
    this.wizardNifTextBottom = wizardNifTextBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignScreenAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignScreenAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_screen_advise, parent, false);
    // With attachToParent true, a non-null parent is required; the inflater above only used parent
    // for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignScreenAdviseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block lets every failed lookup share one throw: a null result stores its id and
    // breaks straight to the code after the block.
    missingId: {
      ImageButton closeIcon = ViewBindings.findChildViewById(rootView, R.id.close_icon);
      if (closeIcon == null) {
        id = R.id.close_icon;
        break missingId;
      }
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, R.id.document_icon);
      if (documentIcon == null) {
        id = R.id.document_icon;
        break missingId;
      }
      // The two text views are bound as the app's CustomTextView; a view with this id of another
      // type throws ClassCastException here.
      CustomTextView documentsToFirmTextTop = ViewBindings.findChildViewById(rootView, R.id.documents_to_firm_text_top);
      if (documentsToFirmTextTop == null) {
        id = R.id.documents_to_firm_text_top;
        break missingId;
      }
      // The button is bound as the app's CustomButton, so the layout must declare that type under
      // this id.
      CustomButton goToFirmButton = ViewBindings.findChildViewById(rootView, R.id.go_to_firm_button);
      if (goToFirmButton == null) {
        id = R.id.go_to_firm_button;
        break missingId;
      }
      CustomTextView wizardNifTextBottom = ViewBindings.findChildViewById(rootView, R.id.wizard_nif_text_bottom);
      if (wizardNifTextBottom == null) {
        id = R.id.wizard_nif_text_bottom;
        break missingId;
      }
      // Reached only after all five lookups found their views; the cast fails if the layout root
      // is not a RelativeLayout.
      return new ActivitySignScreenAdviseBinding((RelativeLayout) rootView, closeIcon, documentIcon,
          documentsToFirmTextTop, goToFirmButton, wizardNifTextBottom);
    }
    // Only the first missing id is reported. For example, with both document_icon and
    // go_to_firm_button absent, document_icon is checked first, so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
