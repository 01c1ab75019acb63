/*
 * Returns a fresh inner SubcomponentFactory3 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider3 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider3(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory3();
  }
}
