/*
 * Returns a fresh inner SubcomponentFactory22 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider22 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider22(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory22();
  }
}
