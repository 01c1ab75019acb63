/*
 * A one-argument function object that sets the received Drawable on a FormBinding's firstIcon for
 * kind 0, or on secondIcon for kind 1, and returns Unit. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import app.ui.binding.FormBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawableSetter extends Lambda implements Function1 {
   // selects which branch this instance runs
   public final int kind;
   /**
    * Cast to FormBinding on every call; a null argument clears the chosen icon.
    */
   public final Object owner;

   public DrawableSetter(int kind, Object owner) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            ((FormBinding)this.owner).firstIcon.setImageDrawable((Drawable)value);
            return Unit.INSTANCE;
         case 1:
            ((FormBinding)this.owner).secondIcon.setImageDrawable((Drawable)value);
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }
}
