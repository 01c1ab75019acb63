/*
 * Returns a new InjectorFactory8 created as an inner object of the held FragmentModule on every
 * get() call.
 */
package app.di;

public class SubComponentFragmentProvider8 implements javax.inject.Provider {
  public final AppComponent.FragmentModule component;

  public SubComponentFragmentProvider8(AppComponent.FragmentModule component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InjectorFactory8();
  }
}
