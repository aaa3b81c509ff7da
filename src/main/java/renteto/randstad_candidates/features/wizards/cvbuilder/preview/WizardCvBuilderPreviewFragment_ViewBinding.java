/*
 * ButterKnife binding for the preview fragment. The constructor looks up each required view by id
 * and fills the fragment's webView and button fields. It also attaches debounced click listeners
 * that call the edit, back and continue handlers. The clicked views are kept so unbind can detach
 * their listeners and clear every reference. Unbinding is one-shot: a second call throws.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.utils.ObservableWebView;

public class WizardCvBuilderPreviewFragment_ViewBinding implements Unbinder {
  private WizardCvBuilderPreviewFragment target;

  private View reviewCvBuilderButtonView;

  private View backIconView;

  private View continueButtonView;

  public WizardCvBuilderPreviewFragment_ViewBinding(WizardCvBuilderPreviewFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout; the description names
    // the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.cv_builder_preview_webview, "field 'webView'", ObservableWebView.class);
    view = Utils.findRequiredView(source, R.id.cv_builder_preview_edit_button, "field 'reviewCvBuilderButton' and method 'onEditCvBuilderClick'");
    target.reviewCvBuilderButton = Utils.castView(view, R.id.cv_builder_preview_edit_button, "field 'reviewCvBuilderButton'", Button.class);
    reviewCvBuilderButtonView = view;
    // The debouncing listener swallows rapid repeat taps, so one burst fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditCvBuilderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_builder_preview_toolbar_back_icon, "method 'onBackClick'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_builder_preview_continue_button, "method 'onEndCvBuilderClick'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEndCvBuilderClick();
      }
    });
  }

  @Override
  public void unbind() {
    WizardCvBuilderPreviewFragment target = this.target;
    // target is nulled on the first unbind, so it also serves as the already-unbound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.reviewCvBuilderButton = null;

    reviewCvBuilderButtonView.setOnClickListener(null);
    reviewCvBuilderButtonView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
  }
}
