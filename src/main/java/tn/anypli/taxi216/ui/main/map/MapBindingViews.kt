package tn.anypli.taxi216.ui.main.map

import android.view.View
import app.ui.binding.MapFragmentBinding
import tn.anypli.taxi216chauffeur.R

// fragment_map views under the names the map code reads them by.

/** The drawer's content, slid aside while the drawer opens. */
val MapFragmentBinding.content: View get() = root.findViewById<View>(R.id.mapContent)!!

/** The text beside the acceptance countdown, coloured while it runs. */
val MapFragmentBinding.statusTextView: View? get() = root.findViewById(R.id.textViewMessageLimitTimer)
