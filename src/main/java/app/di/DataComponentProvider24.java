/*
 * Returns a fresh inner SubcomponentFactory24 object of the held AppComponent each time get() is
 * called.
 */
package app.di;

public class DataComponentProvider24 implements javax.inject.Provider {
  public final AppComponent component;

  public DataComponentProvider24(AppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return component.new SubcomponentFactory24();
  }
}
