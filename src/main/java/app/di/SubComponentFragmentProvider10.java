/*
 * Returns a new InjectorFactory10 created as an inner object of the held FragmentModule on every
 * get() call.
 */
package app.di;

public class SubComponentFragmentProvider10 implements javax.inject.Provider {
  public final AppComponent.FragmentModule component;

  public SubComponentFragmentProvider10(AppComponent.FragmentModule component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InjectorFactory10();
  }
}
