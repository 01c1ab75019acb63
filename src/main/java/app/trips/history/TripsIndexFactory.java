/*
 * Derives an integer index from a TripsFragment's arguments bundle and returns it boxed as the
 * provided value. The fragment comes from its provider; the module and fragment are null-checked
 * first. The key "trip_fragment_index" is then read, with 0 as the result when there is no bundle
 * or the key is absent.
 */
package app.trips.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import javax.inject.Provider;

import tn.anypli.taxi216.ui.main.history.TripsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TripsIndexFactory implements dagger.internal.Factory {
  public final EmptyHelper  module;

  public final Provider<TripsFragment> fragment;

  public TripsIndexFactory(EmptyHelper  module, Provider<TripsFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public Object get() {
    EmptyHelper module = this.module;
    Fragment tripsFragment = fragment.get();
    if (module == null) {
      throw null;
    }
    if (tripsFragment == null) {
      Intrinsics.checkNotNullParameter(tripsFragment, "tripsFragment");
      throw null;
    }
    // Index taken from the fragment's arguments, 0 when not given
    int index;
    // getArguments is read again at each step instead of being kept in a local, and each fresh
    // read is null-checked on its own.
    if (tripsFragment.getArguments() != null) {
      Bundle arguments = tripsFragment.getArguments();
      if (arguments == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      // Example: a bundle holding trip_fragment_index set to 3 yields 3; a bundle without that key
      // yields 0.
      if (arguments.containsKey("trip_fragment_index")) {
        Bundle indexArguments = tripsFragment.getArguments();
        Integer value;
        if (indexArguments != null) {
          // Bundle.getInt returns 0 if the key maps to a non-int value, so a key of the wrong type
          // also yields 0 rather than an error.
          value = indexArguments.getInt("trip_fragment_index");
        } else {
          value = null;
        }
        // value is null only when the re-read bundle came back null, since getInt itself always
        // returns a primitive that is boxed here.
        if (value == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        index = value;
      } else {
        index = 0;
      }
    } else {
      index = 0;
    }
    // The int is autoboxed to Integer because get returns Object.
    return index;
  }
}
