/*
 * Returns a fresh inner SubcomponentFactory7 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider7 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider7(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory7();
  }
}
