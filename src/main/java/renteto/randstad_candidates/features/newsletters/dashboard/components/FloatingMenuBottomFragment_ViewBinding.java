/*
 * Binds three views of the floating bottom menu to FloatingMenuBottomFragment using ButterKnife.
 * The constructor looks up each view in the source view and stores the holidays view in the
 * fragment. It also attaches debounced click listeners that call the fragment's holidays, leave
 * and cancel handlers. The three view fields keep the views that have listeners, so that unbind
 * can detach those listeners and drop every reference.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.components;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public final class FloatingMenuBottomFragment_ViewBinding implements Unbinder {
  private FloatingMenuBottomFragment target;

  private View view7f0a0472;

  private View view7f0a0473;

  private View view7f0a0471;

  public FloatingMenuBottomFragment_ViewBinding(final FloatingMenuBottomFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found under source, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.newsletter_bottom_menu_holidays, "field 'holidaysLayout' and method 'onHolidaysClick'");
    target.holidaysLayout = Utils.castView(view, R.id.newsletter_bottom_menu_holidays, "field 'holidaysLayout'", RelativeLayout.class);
    view7f0a0472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHolidaysClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.newsletter_bottom_menu_leave, "method 'onLeaveClick'");
    view7f0a0473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.newsletter_bottom_menu_cancel, "method 'onCancelClick'");
    view7f0a0471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    FloatingMenuBottomFragment target = this.target;
    // Because the first call clears target, a second unbind call throws instead of clearing the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holidaysLayout = null;

    view7f0a0472.setOnClickListener(null);
    view7f0a0472 = null;
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a0471.setOnClickListener(null);
    view7f0a0471 = null;
  }
}
