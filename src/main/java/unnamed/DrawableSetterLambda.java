/*
 * A one-argument Kotlin function that shows a received Drawable in one of two image views of the
 * ProfileBinding2 held in target. Id 0 fills firstImage and id 1 fills secondImage, and each
 * returns kotlin.Unit.INSTANCE.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import app.ui.binding.ProfileBinding2;

public final class DrawableSetterLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged bodies runs.
    public final int id;
    public final Object target;

    @Override
    public final Object invoke(Object o) {
        switch (this.id) {
            case 0: {
                final Drawable drawable = (Drawable) o;
                ((ProfileBinding2) this.target).firstImage.setImageDrawable(drawable);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final Drawable drawable = (Drawable) o;
                ((ProfileBinding2) this.target).secondImage.setImageDrawable(drawable);
                return kotlin.Unit.INSTANCE;
            }
            default:
                // Other ids throw NullPointerException.
                throw null;
        }
    }

    public DrawableSetterLambda(final int id, final Object target) {
        // super(1) sets the arity to one, which matches Function1.
        super(1);
        this.id = id;
        this.target = target;
    }
}
