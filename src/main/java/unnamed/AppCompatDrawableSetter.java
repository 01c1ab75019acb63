/*
 * A one-argument function object that puts the Drawable it receives into one of three image views
 * of a ProfileFragment's binding. Kind 0 targets firstImage, 1 thirdImage and 2 secondImage. The
 * binding is read on every call, and a null view throws through Intrinsics.throwNpe. Any other
 * kind throws a NullPointerException, and each valid kind returns Unit.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.account.profile.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppCompatDrawableSetter extends Lambda implements Function1 {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public AppCompatDrawableSetter(int kind, Object owner) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      AppCompatImageView view;
      switch (this.kind) {
         case 0:
            view = ((ProfileFragment)this.owner).getBinding().firstImage;
            if (view == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            // The argument is cast to Drawable: null passes through to setImageDrawable and clears
            // the image, while a non-Drawable throws ClassCastException.
            view.setImageDrawable((Drawable)value);
            return Unit.INSTANCE;
         case 1:
            view = ((ProfileFragment)this.owner).getBinding().thirdImage;
            if (view == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            view.setImageDrawable((Drawable)value);
            return Unit.INSTANCE;
         case 2:
            view = ((ProfileFragment)this.owner).getBinding().secondImage;
            if (view == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            view.setImageDrawable((Drawable)value);
            return Unit.INSTANCE;
         default:
            throw null;
      }
   }
}
