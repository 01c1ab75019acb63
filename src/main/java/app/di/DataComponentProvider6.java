/*
 * Returns a fresh inner SubcomponentFactory6 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider6 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider6(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory6();
  }
}
