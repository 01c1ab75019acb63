/*
 * Returns a new InjectorFactory12 created as an inner object of the held MainActivitySubcomponent;
 * each get() call builds another one.
 */
package app.di;

public class SubComponentMainActivityProvider12 implements javax.inject.Provider {
  public final AppComponent.MainActivitySubcomponent component;

  public SubComponentMainActivityProvider12(AppComponent.MainActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InjectorFactory12();
  }
}
