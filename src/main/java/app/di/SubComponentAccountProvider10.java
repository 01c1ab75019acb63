/*
 * Returns a new InjectorFactory10 created as an inner object of the held AccountComponent on every
 * get() call.
 */
package app.di;

public class SubComponentAccountProvider10 implements javax.inject.Provider {
  public final AppComponent.AccountComponent component;

  public SubComponentAccountProvider10(AppComponent.AccountComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InjectorFactory10();
  }
}
