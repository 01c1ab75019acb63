/*
 * Returns a fresh inner SubcomponentFactory5 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider5 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider5(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory5();
  }
}
