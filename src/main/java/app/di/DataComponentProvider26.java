/*
 * Returns a fresh inner SubcomponentFactory26 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider26 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider26(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory26();
  }
}
