/*
 * Returns a new InjectorFactory1 created as an inner object of the held FragmentModule on every
 * get() call.
 */
package app.di;

public class SubComponentFragmentProvider1 implements javax.inject.Provider {
  public final AppComponent.FragmentModule component;

  public SubComponentFragmentProvider1(AppComponent.FragmentModule component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InjectorFactory1();
  }
}
