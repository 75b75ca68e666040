// Stand-in for Fragmentation's DefaultHorizontalAnimator: started fragments slide in from the right, popped ones slide back out.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class DefaultHorizontalAnimator extends FragmentAnimator {

    @Override
    public Animation createAnimation(boolean open, boolean enter) {
        // open: the new page comes in from the right and the old one leaves to the left; pop reverses it
        float from = enter ? (open ? 1f : -1f) : 0f;
        float to = enter ? 0f : (open ? -1f : 1f);
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(300);
        return animation;
    }
}
