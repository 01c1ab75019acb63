package app.trips.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import e1.a.a;

import tn.anypli.taxi216.ui.main.history.TripsFragment;

import y.v.c.i;

public final class TripsIndexFactory implements c1.c.b {
  public final EmptyHelper  module;

  public final a<TripsFragment> fragment;

  public TripsIndexFactory(EmptyHelper  module, a<TripsFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    EmptyHelper module = this.module;
    // The fragment provider runs before the module null check.
    Fragment tripsFragment = fragment.get();
    if (module == null) {
      throw null;
    }
    if (tripsFragment == null) {
      i.a("tripsFragment");
      throw null;
    }
    // Index taken from the fragment's arguments, 0 when not given
    int index;
    if (tripsFragment.getArguments() != null) {
      Bundle arguments = tripsFragment.getArguments();
      if (arguments == null) {
        i.a();
        throw null;
      }
      // The key is checked first, so getInt is only reached when the entry exists.
      if (arguments.containsKey("trip_fragment_index")) {
        // getArguments is read again here rather than reusing arguments.
        Bundle indexArguments = tripsFragment.getArguments();
        Integer value;
        if (indexArguments != null) {
          value = indexArguments.getInt("trip_fragment_index");
        } else {
          value = null;
        }
        if (value == null) {
          i.a();
          throw null;
        }
        index = value;
      } else {
        index = 0;
      }
    } else {
      index = 0;
    }
    // Boxed to Integer because get returns Object.
    return index;
  }
}
