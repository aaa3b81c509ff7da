package renteto.randstad_candidates;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for RandstadApplication. It owns the singleton component, from which every activity,
 * fragment and worker component descends, and injects the application in onCreate.
 *
 * DaggerRandstadApplication_HiltComponents_SingletonC is made by dagger-compiler in a build step
 * after this class is compiled, so it is reached by name.
 */
public abstract class Hilt_RandstadApplication extends Application implements GeneratedComponentManagerHolder {
  private static final String COMPONENT = "renteto.randstad_candidates.DaggerRandstadApplication_HiltComponents_SingletonC";

  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      try {
        Object builder = Class.forName(COMPONENT).getMethod("builder").invoke(null);
        builder.getClass().getMethod("applicationContextModule", ApplicationContextModule.class)
            .invoke(builder, new ApplicationContextModule(Hilt_RandstadApplication.this));
        return builder.getClass().getMethod("build").invoke(builder);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("The Hilt component was not generated: " + COMPONENT, e);
      }
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((RandstadApplication_GeneratedInjector) generatedComponent()).injectRandstadApplication(UnsafeCasts.<RandstadApplication>unsafeCast(this));
    }
  }
}
