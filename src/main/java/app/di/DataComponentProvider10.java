/*
 * Returns a fresh inner SubcomponentFactory10 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider10 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider10(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory10();
  }
}
