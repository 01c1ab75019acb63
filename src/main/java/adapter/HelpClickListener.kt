package adapter

import android.view.View
import tn.anypli.taxi216.data.model.help.HelpData

/**
 * Tap handler that hands its HelpData item to the holder's item listener.
 */
class HelpClickListener(val holder: HelpViewHolder, val help: HelpData) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onItemClickListener.onValue(help)
    }
}
