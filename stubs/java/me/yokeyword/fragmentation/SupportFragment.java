// Stand-in for Fragmentation's SupportFragment: a support Fragment that starts and pops pages on its FragmentManager's back stack.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {

    private static final String ARG_REQUESTER = "fragmentation_requester";
    private static final String ARG_REQUEST_CODE = "fragmentation_request_code";

    protected FragmentActivity _mActivity;

    private Bundle savedState;
    private boolean supportVisible;
    private boolean lazyInitDone;
    private int resultCode = Activity.RESULT_CANCELED;
    private Bundle resultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateSupportVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateSupportVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a page started for a result hands it back when it is popped off the stack
        Bundle args = getArguments();
        if (isRemoving() && args != null && args.containsKey(ARG_REQUESTER)) {
            Fragment requester = getFragmentManager().findFragmentByTag(args.getString(ARG_REQUESTER));
            args.remove(ARG_REQUESTER);
            if (requester instanceof SupportFragment && !requester.isRemoving()) {
                ((SupportFragment) requester).onFragmentResult(args.getInt(ARG_REQUEST_CODE), resultCode, resultData);
            }
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (transit == 0 || !(getActivity() instanceof SupportActivity)) {
            return null;
        }
        return ((SupportActivity) getActivity()).getFragmentAnimator()
                .createAnimation(transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN, enter);
    }

    /** Runs once, the first time this page is shown to the user. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** This page became visible: resumed, not hidden, its pager page selected and its parent visible. */
    public void onSupportVisible() {
    }

    /** Return true to consume the back press; the default lets the stack pop. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        if (launchMode == SINGLETASK && getFragmentManager().findFragmentByTag(toFragment.getClass().getName()) != null) {
            // The fragment popped back to gets no onNewBundle call here, as it would in
            // Fragmentation, and the new toFragment instance is never added.
            popTo(toFragment.getClass(), false);
        } else {
            start(getFragmentManager(), getId(), (Fragment) toFragment);
        }
    }

    /** Starts a page whose setFragmentResult() comes back to onFragmentResult() once it is popped. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        Fragment to = (Fragment) toFragment;
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.putInt(ARG_REQUEST_CODE, requestCode);
        args.putString(ARG_REQUESTER, getTag());
        start(toFragment);
    }

    /** Pops this page and starts the new one in its place. */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        int containerId = getId();
        popBackStack(fm, null, 0);
        start(fm, containerId, (Fragment) toFragment);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public void pop() {
        popBackStack(getFragmentManager(), null, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popBackStack(getFragmentManager(), targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
    }

    /** Adds the pages as children in the container, showing the one at showPosition and hiding the others. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = (Fragment) toFragments[i];
            ft.add(containerId, to, to.getClass().getName());
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        commit(fm, ft);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        FragmentManager fm = ((Fragment) showFragment).getFragmentManager();
        commit(fm, fm.beginTransaction().show((Fragment) showFragment).hide((Fragment) hideFragment));
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        View view = activity == null ? null : activity.getWindow().peekDecorView();
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(View view) {
        if (view == null) {
            return;
        }
        view.requestFocus();
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The visible child asks first, then this page. */
    boolean dispatchBackPressed() {
        List<Fragment> children = getChildFragmentManager().getFragments();
        for (int i = children.size() - 1; i >= 0; i--) {
            Fragment child = children.get(i);
            if (child instanceof SupportFragment && ((SupportFragment) child).supportVisible) {
                if (((SupportFragment) child).dispatchBackPressed()) {
                    return true;
                }
                break;
            }
        }
        return onBackPressedSupport();
    }

    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean visible = isResumed() && !isHidden() && getUserVisibleHint()
                && (!(parent instanceof SupportFragment) || ((SupportFragment) parent).supportVisible);
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        // Fragmentation also calls onSupportInvisible when a page stops being visible; this stub
        // has no such callback, so only the change to visible is reported.
        if (visible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                onLazyInitView(savedState);
            }
            onSupportVisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                ((SupportFragment) child).updateSupportVisible();
            }
        }
    }

    /** Adds the page on top of the stack in the container and hides the page it covers. */
    static void start(FragmentManager fm, int containerId, Fragment to) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(containerId, to, tag);
        Fragment top = top(fm);
        if (top != null) {
            ft.hide(top);
        }
        commit(fm, ft.addToBackStack(tag));
    }

    /** Commits and runs the transaction at once, unless the manager is already inside one (then it runs right after it). */
    static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commit();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // queued behind the transaction in progress
        }
    }

    /** Pops at once, or right after the transaction in progress. */
    static void popBackStack(FragmentManager fm, String name, int flags) {
        try {
            fm.popBackStackImmediate(name, flags);
        } catch (IllegalStateException alreadyExecuting) {
            fm.popBackStack(name, flags);
        }
    }

    static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        return (T) fm.findFragmentByTag(fragmentClass.getName());
    }
}
