/*
 * Shows the static terms page: inflates fragment_terms and binds it without setting any data.
 */
package tn.anypli.taxi216.ui.main.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.binding.TermsFragmentBinding
import tn.anypli.taxi216chauffeur.R

/**
 * The static general terms page.
 */
class TermsFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_terms, container, false)
        TermsFragmentBinding.bind(view)
        return view
    }
}
