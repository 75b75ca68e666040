/*
 * Base class for screens built on Fragmentation's SupportFragment. It inflates the layout from
 * getLayoutId(), binds an optional title bar and progress view, and offers helpers that do nothing
 * when those views are absent. The lifecycle order is: onCreate reads the arguments, onCreateView
 * inflates and binds, onActivityCreated runs initTitleBar, Fragmentation's lazy-init callback runs
 * lazyLoad, and onDestroyView unbinds. Back presses go through interceptBackPress, which chooses
 * between double-press exit and default handling. pageIndex and pageSize hold paging state for
 * list subclasses.
 */
package com.talrolin.lib.toolkit.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talrolin.lib.toolkit.R;
import com.talrolin.lib.toolkit.event.EventMessage;
import com.talrolin.lib.toolkit.util.ToastUtils;
import com.talrolin.lib.toolkit.view.CustomProgressDialogView;
import com.talrolin.lib.toolkit.view.TitleBar;

import java.io.Serializable;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends SupportFragment {

    protected String fragmentId;
    private Unbinder unbinder;
    protected View rootView;
    protected LayoutInflater inflater;
    /**
     * Only ever cleared here, in onDestroyView; no code shown sets it to true.
     */
    protected boolean active;

    public boolean isActive() {
        return active;
    }

    public abstract int getLayoutId();

    @Nullable
    @BindView(R.id.titleBar1)
    protected TitleBar mTitleBar;

    @Nullable
    @BindView(R.id.progressBar)
    protected CustomProgressDialogView progressBar;

    /**
     * Pages are 1-based; BaseRecyclerFragment resets this to 1 on refresh and advances it after
     * each full page.
     */
    protected int pageIndex = 1;
    protected final int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional, and loadArguments is skipped when there are none, so fragmentId
        // stays null.
        Bundle args = getArguments();
        if (args != null) {
            loadArguments(args);
        }
    }

    /**
     * An override that does not call super leaves fragmentId null.
     */
    public void loadArguments(Bundle args) {
        fragmentId = args.getString("id");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.inflater = inflater;
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding needs the inflated root. The unbinder is released in onDestroyView(), which also clears
        // mTitleBar and progressBar, so the title and progress helpers become no-ops after that.
        unbinder = ButterKnife.bind(BaseFragment.this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView and the bound fields already exist when subclasses
        // hook setup into initTitleBar.
        initTitleBar();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        active = false;
        // Unbinding runs before super and nulls the bound view fields. A second unbind throws
        // IllegalStateException, because the binding clears its target on the first call.
        unbinder.unbind();
        super.onDestroyView();
    }

    public void initTitleBar() {
        if (mTitleBar == null) {
            // Fallback lookup for the case where binding left the field null.
            mTitleBar = (TitleBar) rootView.findViewById(R.id.titleBar1);
        }
    }

    protected void lazyLoad() {
    }

    public void onListLoaded(List list) {
    }

    public void onSerializableLoaded(Serializable serializable) {
    }

    public void setTitle(int resId) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(resId);
        }
    }

    public void setTitle(String title) {
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
        }
    }

    public void setTitleBarVisible(boolean visible) {
        if (mTitleBar != null) {
            // Passes this fragment and the flag to the title bar's back-button setup rather than
            // toggling the bar's own visibility.
            mTitleBar.setBackButton(this, visible);
        }
    }

    public void setTitleBarRightButton(Object label, View.OnClickListener clickListener) {
        if (mTitleBar != null) {
            mTitleBar.setRightButton(label, clickListener);
        }
    }

    public void postEvent(SupportFragment fragment) {
        // Wraps the given fragment in an EventMessage on the default EventBus, so any registered
        // subscriber can act on it.
        EventBus.getDefault().post(new EventMessage(fragment));
    }

    public void hideProgress() {
        setProgressVisible(false);
    }

    public void setProgressVisible(boolean visible) {
        if (progressBar != null) {
            progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected boolean superBackPress() {
        // The soft keyboard is hidden before the default back handling pops or finishes.
        hideSoftInput();
        return super.onBackPressedSupport();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (interceptBackPress()) {
            // A second press within exitIntervalMs (2000 ms) calls _mActivity.finish(). Otherwise the time
            // is stored and a toast asks for another press. Either way the press is consumed.
            if ((System.currentTimeMillis() - lastBackPressTime) < exitIntervalMs) {
                _mActivity.finish();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showToast(getActivity(), R.string.press_again_exit);
            }
            return true;
        } else {
            return superBackPress();
        }
    }

    private static final long exitIntervalMs = 2000;
    /**
     * Starting at 0 makes the first press always more than 2000 ms after it, so the first press
     * only shows the toast.
     */
    private long lastBackPressTime = 0;

    /**
     * Subclasses return true to turn on the double-press exit in onBackPressedSupport.
     */
    protected boolean interceptBackPress() {
        return false;
    }

    public void onReady() {

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 401 is handled, and any result code other than 200 calls pop().
        if (requestCode == 401 && resultCode != 200) {
            pop();
        }
    }
}
