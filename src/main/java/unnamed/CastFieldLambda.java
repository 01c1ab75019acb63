package unnamed;

public final class CastFieldLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke() {
        // Both ids return the target cast to PropertyDescriptor. A target of another type throws
        // ClassCastException, while a null target passes.
        switch (this.id) {
            default: {
                throw null;
            }
            case 0: {
                return (kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor) this.target;
            }
            case 1: {
                return (kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor) this.target;
            }
        }
    }

    public CastFieldLambda(final int id, final Object target) {
        super(0);
        this.id = id;
        this.target = target;
    }
}
