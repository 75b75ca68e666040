/*
 * Base class for the app's fragments, built on the Fragmentation library's SupportFragment.
 * onCreate hands the arguments bundle to parseArguments, onCreateView inflates getLayoutId and
 * binds the optional title bar and progress view with ButterKnife, onActivityCreated calls
 * findViews, and onLazyInitView calls lazyLoad. Subclasses fill in hooks such as onDataLoaded,
 * onObjectLoaded and onRequestFailed. Pages are opened with startFragment, which only posts an
 * EventMessage on the default EventBus. A back press either asks for a second press within two
 * seconds or falls through to the default pop, depending on shouldConfirmExit.
 */
package com.solrorel.app.ui.fragment.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solrorel.app.R;
import com.solrorel.app.data.entity.CodeDataMsg;
import com.solrorel.app.ui.fragment.LoginFragment;
import com.talrolin.lib.toolkit.event.EventMessage;
import com.talrolin.lib.toolkit.util.ToastUtils;
import com.talrolin.lib.toolkit.view.CustomProgressDialogView;
import com.talrolin.lib.toolkit.view.TitleBar;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends SupportFragment {
    /**
     * Set in onCreateView; findViews and popDelayed depend on it.
     */
    protected View rootView;
    /**
     * Cleared in onDestroyView and read through isViewCreated.
     */
    protected boolean viewCreated;
    /**
     * 1-based page number for paged lists; refresh resets it to 1 and showData raises it after
     * each full page.
     */
    protected int pageIndex = 1;
    /**
     * The page size: a page with at least this many rows means more may follow.
     */
    protected final int pageSize = 10;
    /**
     * Written by subclasses and cleared when their data loads.
     */
    protected boolean needReload;
    protected String argument;

    protected LayoutInflater layoutInflater;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;

    @Nullable
    @BindView(R.id.titleBar1)
    protected TitleBar mTitleBar;
    @Nullable
    @BindView(R.id.progressBar)
    protected CustomProgressDialogView progressBar;
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private static final long exitInterval = 2000;
    /**
     * Starts at 0, so the first press is always far outside the window and only shows the toast.
     */
    private long lastBackPressTime = 0;

    public boolean isViewCreated() {
        return viewCreated;
    }

    public void parseArguments(Bundle argument) {
        this.argument = argument.getString("");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null when setArguments was never called, in which case
        // parseArguments is skipped.
        Bundle bundle = getArguments();
        if (bundle != null) {
            parseArguments(bundle);
        }
    }

    public abstract int getLayoutId();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState) {
        this.layoutInflater = inflater;
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Fills the @BindView fields through the generated BaseFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, so subclasses can set up their lists and title bar here.
        findViews();

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {

       // Fragmentation calls this once, when the fragment is first lazily initialised; subclasses
       // start their first load in lazyLoad.
       lazyLoad();
    }

    @Override
    public void onDestroyView() {
        viewCreated = false;
        // Nulls the bound fields; calling it a second time would throw, because the binding clears
        // its target.
        unbinder.unbind();
        super.onDestroyView();
        hideSoftInput();
    }

    public void findViews() {
        // Fallback lookup for the case where binding left the title bar null.
        if (mTitleBar == null) {
            mTitleBar = (TitleBar) rootView.findViewById(R.id.titleBar1);
        }
    }


    protected void lazyLoad() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshCartCount();
    }

    /**
     * Runs each time the page becomes visible; the tabs load their data here.
     */
    public void refreshCartCount() {
    }

    public void refreshUserInfo() {
    }

    public void onDataLoaded(List object) {
    }

    public void onObjectLoaded(Serializable object) {
    }

    public void onRequestFailed(String requestTag, int code, CodeDataMsg error) {
        // A toast appears only when the error carries a non-empty message.
        if (!TextUtils.isEmpty(error.getMessage())) {

            ToastUtils.showToast(getActivity(), error.getMessage());

        }
    }

    public void setTitle(int resId) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(resId);
        }
    }

    public void setTitle(String text) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(text);
        }
    }

    public void setBackVisible(boolean flag) {
        if (mTitleBar != null) {
            mTitleBar.setBackButton(this, flag);
        }
    }

    public void setTitleBarAction(Object label, View.OnClickListener listener) {
        if (mTitleBar != null) {
            mTitleBar.setRightButton(label, listener);
        }
    }

    /**
     * Nothing is started here: whatever subscribes to EventMessage on the default bus carries out
     * the navigation.
     */
    public void startFragment(SupportFragment fragment) {
        EventBus.getDefault().post(new EventMessage(fragment));
    }



    public void hideProgress() {
        setProgressVisible(false);
    }

    public void setProgressVisible(boolean visibility) {
        if (progressBar != null) {
            // GONE rather than INVISIBLE, so the hidden view takes no space.
            progressBar.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }


    protected boolean onBackDefault() {
        // Hides the keyboard first, then lets SupportFragment handle the back press as usual.
        hideSoftInput();
        return super.onBackPressedSupport();
    }


    @Override
    public boolean onBackPressedSupport() {
        // Example: with lastBackPressTime at 10000, a press at 11500 gives a difference of 1500,
        // below 2000, so the activity finishes; a press at 13000 instead records the time and
        // shows the toast. Both branches consume the press.
        if (shouldConfirmExit()) {
            if (System.currentTimeMillis() - lastBackPressTime < exitInterval) {
                _mActivity.finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showToast(getActivity(), R.string.press_again_exit);
            }
            return true;
        } else {
            return onBackDefault();
        }
    }

    protected boolean shouldConfirmExit() {
        // Defaults to false, so fragments use the default back handling unless they override this.
        return false;
    }

    public void openLogin() {
        startFragment(LoginFragment.newInstance());
    }


    /**
     * Pops the fragment after 1000 ms using the root view's queue; does nothing if the view was
     * never created.
     */
    public void popDelayed() {
        if (rootView != null) {
            rootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pop();
                }
            }, 1000);
        }
    }
}
