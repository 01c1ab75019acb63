package app.di;

public class SubComponentAccountProvider1 implements e1.a.a {
  public final AppComponent.AccountComponent component;

  public SubComponentAccountProvider1(AppComponent.AccountComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    // Returns a new InjectorFactory1 bound to the enclosing AccountComponent instance.
    return component.new InjectorFactory1();
  }
}
