/*
 * Supplies a new LinearLayoutManager on each get by passing a context from the context provider to
 * the module's providesLinearLayoutManager. A null from the module becomes a NullPointerException
 * with a fixed message instead of reaching a list. create is a static shortcut for the
 * constructor.
 */
package in.obvetix.permissionchecker.di.modules;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FragmentModule_ProvidesLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final FragmentModule module;

  private final Provider<Context> contextProvider;

  public FragmentModule_ProvidesLinearLayoutManagerFactory(FragmentModule module, Provider<Context> contextProvider) {  
    // Asserts run only when the JVM enables assertions; otherwise a null argument shows up only at
    // the first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LinearLayoutManager get() {  
    return Preconditions.checkNotNull(
        module.providesLinearLayoutManager(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(FragmentModule module, Provider<Context> contextProvider) {  
    return new FragmentModule_ProvidesLinearLayoutManagerFactory(module, contextProvider);
  }

}
