// Stand-in for Fragmentation's SupportActivity: an activity whose fragments form a back stack on the support FragmentManager.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends FragmentActivity {

    private FragmentAnimator fragmentAnimator;

    /** The animations of this activity's fragment starts and pops; asked for once. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    /** Puts the first fragment of the stack into the container; it is the stack's bottom entry. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentManager fm = getSupportFragmentManager();
        String tag = toFragment.getClass().getName();
        SupportFragment.commit(fm, fm.beginTransaction().add(containerId, (Fragment) toFragment, tag).addToBackStack(tag));
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopFragment() {
        return SupportFragment.top(getSupportFragmentManager());
    }

    public void pop() {
        SupportFragment.popBackStack(getSupportFragmentManager(), null, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        SupportFragment.popBackStack(getSupportFragmentManager(), targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /** The top fragment (its visible child first) may take the press; else the stack pops, and its last page closes the activity. */
    public void onBackPressedSupport() {
        SupportFragment top = SupportFragment.top(getSupportFragmentManager());
        if (top != null && top.dispatchBackPressed()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
