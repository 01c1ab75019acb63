/*
 * Makes a CoordinatedImageView visible when an animation it listens to starts, so the view shows
 * for the whole run. The other callbacks keep the adapter's empty defaults.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import tn.anypli.taxi216.ui.shared.view.CoordinatedImageView;

public class ShowOnStartListener extends AnimatorListenerAdapter {

    public final CoordinatedImageView view;

    public ShowOnStartListener(CoordinatedImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }
}
