/*
 * Keeps a CoordinatedImageView's animating flag and visibility in step with an animation. The view
 * is shown and flagged when the animation starts, and hidden and unflagged when it ends.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import tn.anypli.taxi216.ui.shared.view.CoordinatedImageView;

public class VisibilityToggleListener extends AnimatorListenerAdapter {

    public final CoordinatedImageView view;

    public VisibilityToggleListener(CoordinatedImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel only clears the flag. Android's Animator calls onAnimationEnd after
        // onAnimationCancel, and that call hides the view.
        view.animating = false;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.animating = false;
        // The flag is cleared before the view is hidden, so anything that reacts to the visibility
        // change already sees the animation as finished.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.animating = true;
        view.setVisibility(View.VISIBLE);
    }
}
