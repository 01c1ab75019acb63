package unnamed;

import android.view.ViewGroup;

import tn.anypli.taxi216.ui.main.map.MapFragment;
import tn.anypli.taxi216.ui.main.map.MapViewModel;

import y.o;
import y.v.b.l;
import y.v.c.i;
import y.v.c.j;

/**
 * Kind 0 shows or hides the socket error view; kind 1 resumes map data. The owner must be a
 * MapFragment.
 */
public final class MapSocketStateHandler extends j implements l {
   // selects which branch this instance runs
   public final int kind;
   public final Object owner;

   public MapSocketStateHandler(int kind, Object owner) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object b(Object value) {
      int kind = this.kind;
      if (kind != 0) {
         if (kind != 1) {
            // Any kind other than 0 or 1 throws NullPointerException.
            throw null;
         }
         Boolean shouldResume = (Boolean) value;
         i.a(shouldResume, "it");
         // A false value does nothing here; true refreshes before resuming fetching.
         if (shouldResume) {
            MapViewModel model = MapFragment.viewModelOf((MapFragment) this.owner);
            model.refresh();
            model.resumeFetchData();
         }
         return o.a;
      }
      // the socket error text is shown while the value is false
      if (!(Boolean) value) {
         ViewGroup errorView = MapFragment.bindOf((MapFragment) this.owner).socketErrorTxt;
         i.a(errorView, "bind.socketErrorTxt");
         // 0 is View.VISIBLE and 8 is View.GONE.
         errorView.setVisibility(0);
      } else {
         ViewGroup errorView = MapFragment.bindOf((MapFragment) this.owner).socketErrorTxt;
         i.a(errorView, "bind.socketErrorTxt");
         errorView.setVisibility(8);
      }
      return o.a;
   }
}
