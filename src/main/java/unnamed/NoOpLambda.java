package unnamed;

public final class NoOpLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Three shared instances whose invoke() does nothing but return kotlin.Unit.INSTANCE. They differ only in id.
     */
    public static final NoOpLambda FIRST;
    public static final NoOpLambda SECOND;
    public static final NoOpLambda THIRD;
    // Selects which of the merged bodies runs.
    public final int id;

    static {
        FIRST = new NoOpLambda(0);
        SECOND = new NoOpLambda(1);
        THIRD = new NoOpLambda(2);
    }

    @Override
    public final Object invoke() {
        // Any id outside 0 to 2 throws NullPointerException.
        switch (this.id) {
            default: {
                throw null;
            }
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    public NoOpLambda(final int id) {
        super(0);
        this.id = id;
    }
}
