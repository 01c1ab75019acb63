/*
 * A one-argument function object that works on a MapFragment and is fed a Boolean. For kind 1,
 * true makes it call refresh and then resumeFetchData on the fragment's MapViewModel, and false
 * does nothing. Kind 0 shows or hides socketErrorTxt in the fragment's binding. Both return Unit,
 * and other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.ViewGroup;

import tn.anypli.taxi216.ui.main.map.MapFragment;
import tn.anypli.taxi216.ui.main.map.MapViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapSocketStateHandler extends Lambda implements Function1 {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public MapSocketStateHandler(int kind, Object owner) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 unboxes the value without a check, so null throws a NullPointerException there,
      // while kind 1 checks it first.
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            throw null;
         }
         Boolean shouldResume = (Boolean) value;
         // checkNotNullExpressionValue throws on null, so kind 1 rejects a null Boolean before
         // unboxing it.
         Intrinsics.checkNotNullExpressionValue(shouldResume, "it");
         if (shouldResume) {
            MapViewModel model = MapFragment.viewModelOf((MapFragment) this.owner);
            model.refresh();
            model.resumeFetchData();
         }
         return Unit.INSTANCE;
      }
      // the socket error text is shown while the value is false
      if (!(Boolean) value) {
         ViewGroup errorView = MapFragment.bindOf((MapFragment) this.owner).socketErrorTxt;
         Intrinsics.checkNotNullExpressionValue(errorView, "bind.socketErrorTxt");
         // 0 is View.VISIBLE; the 8 below is View.GONE, which also frees the view's layout space.
         errorView.setVisibility(0);
      } else {
         ViewGroup errorView = MapFragment.bindOf((MapFragment) this.owner).socketErrorTxt;
         Intrinsics.checkNotNullExpressionValue(errorView, "bind.socketErrorTxt");
         errorView.setVisibility(8);
      }
      return Unit.INSTANCE;
   }
}
