/*
 * Returns a new InjectorFactory4 created as an inner object of the held AccountComponent on every
 * get() call.
 */
package app.di;

public class SubComponentAccountProvider4 implements javax.inject.Provider {
  public final AppComponent.AccountComponent component;

  public SubComponentAccountProvider4(AppComponent.AccountComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new InjectorFactory4();
  }
}
