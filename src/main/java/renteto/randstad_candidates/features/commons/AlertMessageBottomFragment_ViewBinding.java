/*
 * Binds an AlertMessageBottomFragment to views found under a source view. The constructor stores
 * the title and button container as optional views and both buttons as required views, then routes
 * each button's clicks to the matching fragment handler. unbind reverses all of this and may run
 * only once per binding.
 */
package renteto.randstad_candidates.features.commons;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class AlertMessageBottomFragment_ViewBinding implements Unbinder {
  private AlertMessageBottomFragment target;

  private View view7f0a006c;

  private View view7f0a006d;

  public AlertMessageBottomFragment_ViewBinding(final AlertMessageBottomFragment target,
      View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the layout lacks the id, so titleMessage and
    // buttonsContainer can be null afterwards.
    target.titleMessage = Utils.findOptionalViewAsType(source, R.id.alert_message_bottom_title_text, "field 'titleMessage'", CustomTextView.class);
    target.buttonsContainer = Utils.findOptionalViewAsType(source, R.id.alert_message_bottom_buttons_container, "field 'buttonsContainer'", LinearLayout.class);
    // A required lookup throws when the id is missing. The description string names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.alert_message_bottom_generic_button1, "method 'onButton1Click'");
    target.button1 = Utils.castView(view, R.id.alert_message_bottom_generic_button1, "field 'button1'", CustomButton.class);
    view7f0a006c = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so one
    // burst of taps runs onButton1Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButton1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_message_bottom_generic_button2, "method 'onButton2Click'");
    target.button2 = Utils.castView(view, R.id.alert_message_bottom_generic_button2, "field 'button2'", CustomButton.class);
    view7f0a006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButton2Click();
      }
    });
  }

  @Override
  public void unbind() {
    AlertMessageBottomFragment target = this.target;
    // The first unbind nulls target, so any later call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMessage = null;
    target.buttonsContainer = null;
    target.button1 = null;
    target.button2 = null;

    // Removing the listeners stops the button views from holding the anonymous listeners, which
    // reference the fragment.
    view7f0a006c.setOnClickListener(null);
    view7f0a006c = null;
    view7f0a006d.setOnClickListener(null);
    view7f0a006d = null;
  }
}
