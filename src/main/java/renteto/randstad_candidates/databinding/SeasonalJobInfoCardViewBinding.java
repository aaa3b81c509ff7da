/*
 * Declares the data-binding class for the seasonal job info card: two text component fields plus
 * inflate entry points, with the concrete wiring in SeasonalJobInfoCardViewBindingImpl. Both
 * inflate overloads end in inflateInternal with the same layout resource. The shorter overload
 * supplies the default binding component from DataBindingUtil.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;

public abstract class SeasonalJobInfoCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewComponent seasonalJobInfoCardViewTextBottom;

  @NonNull
  public final CustomTextViewComponent seasonalJobInfoCardViewTextTop;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding. The two views
   * arrive already resolved, bottom before top.
   */
  protected SeasonalJobInfoCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewComponent seasonalJobInfoCardViewTextBottom,
      CustomTextViewComponent seasonalJobInfoCardViewTextTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonalJobInfoCardViewTextBottom = seasonalJobInfoCardViewTextBottom;
    this.seasonalJobInfoCardViewTextTop = seasonalJobInfoCardViewTextTop;
  }

  @NonNull
  public static SeasonalJobInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component, marked deprecated; the three-argument inflate above
   * routes here with the default component.
   */
  @NonNull
  @Deprecated
  public static SeasonalJobInfoCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeasonalJobInfoCardViewBinding>inflateInternal(inflater, R.layout.seasonal_job_info_card_view, root, attachToRoot, component);
  }
}
