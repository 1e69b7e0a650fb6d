/*
 * Adapts ActivityModule.providesContext to a Provider. get() returns the module's activity and
 * throws NullPointerException when it is null, so a module built with a null activity fails at the
 * first lookup.
 */
package in.obvetix.permissionchecker.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class ActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContextFactory(ActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    return Preconditions.checkNotNull(
        module.providesContext(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {  
    return new ActivityModule_ProvidesContextFactory(module);
  }

  /** Proxies {@link ActivityModule#providesContext()}. */
  public static Context proxyProvidesContext(ActivityModule instance) {  
    // Returns whatever the module holds, null included, without the check that get() applies.
    return instance.providesContext();
  }
}
