// Stand-in for Fragmentation's FragmentAnimator: the animations used when fragments are started and popped.
package me.yokeyword.fragmentation.anim;

import android.view.animation.Animation;

public class FragmentAnimator {

    /**
     * Animation of a fragment that enters or leaves when another one is started (open) or popped;
     * null keeps the support library's own open/close animation.
     */
    public Animation createAnimation(boolean open, boolean enter) {
        return null;
    }
}
