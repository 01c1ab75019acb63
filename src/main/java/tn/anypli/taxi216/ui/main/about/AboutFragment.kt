/*
 * Shows the static about page: inflates fragment_about and binds it without setting any data.
 */
package tn.anypli.taxi216.ui.main.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.ui.binding.AboutFragmentBinding
import tn.anypli.taxi216chauffeur.R

/**
 * The static "about" page.
 */
class AboutFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        AboutFragmentBinding.bind(view)
        return view
    }
}
