/*
 * Adapts ActivityModule.provideLayoutInflater to a Provider. get() first pulls a Context from the
 * given provider, then calls the module, and throws NullPointerException if the result is null. It
 * caches nothing itself; DaggerActivityComponent wraps it in DoubleCheck.
 */
package in.obvetix.permissionchecker.di.modules;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ActivityModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideLayoutInflaterFactory(ActivityModule module, Provider<Context> contextProvider) {  
    // These asserts check only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInflater get() {  
    return Preconditions.checkNotNull(
        module.provideLayoutInflater(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LayoutInflater> create(ActivityModule module, Provider<Context> contextProvider) {  
    return new ActivityModule_ProvideLayoutInflaterFactory(module, contextProvider);
  }

  /** Proxies {@link ActivityModule#provideLayoutInflater(Context)}. */
  public static LayoutInflater proxyProvideLayoutInflater(ActivityModule instance, Context context) {  
    // Unlike get(), this takes the Context directly and applies no null check.
    return instance.provideLayoutInflater(context);
  }
}
