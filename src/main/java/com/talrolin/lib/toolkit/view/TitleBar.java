/*
 * A title bar that inflates its layout into itself and binds the title, back and right views
 * through ButterKnife. Each binding is optional, so every setter first checks its view for null
 * and does nothing when the layout lacks that view.
 */
package com.talrolin.lib.toolkit.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrolin.lib.toolkit.R;
import com.talrolin.lib.toolkit.R2;

import me.yokeyword.fragmentation.SupportFragment;

public class TitleBar extends RelativeLayout {

    @Nullable
    @BindView(R2.id.titleTv)
    TextView titleTv;
    @Nullable
    @BindView(R2.id.backBtn)
    TextView backBtn;
    @Nullable
    @BindView(R2.id.rightBtn)
    TextView rightBtn;

    public TitleBar(Context context) {
        super(context);
        initView();
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflation must come first, because binding looks the views up among this view's children.
     */
    private void initView() {
        inflate(getContext(), R.layout.toolkit_merge_title, this);
        ButterKnife.bind(this, this);
    }

    public void setTitle(String text) {
        if (titleTv != null && !TextUtils.isEmpty(text)) {
            titleTv.setText(text);
        }
    }

    /**
     * Only positive ids are applied, and 0 leaves the current title.
     */
    public void setTitle(int resId) {
        if (titleTv != null && resId > 0) {
            titleTv.setText(resId);
        }
    }

    /**
     * flag only sets visibility. The click listener is installed either way and pops the given
     * fragment, or does nothing when that fragment is null.
     */
    public void setBackButton(final SupportFragment fragment, boolean flag) {
        if (backBtn != null) {
            backBtn.setVisibility(flag ? VISIBLE : GONE);
            backBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment != null) {
                        fragment.pop();
                    }
                }
            });
        }
    }

    /**
     * An Integer is taken as a string resource id and a String as literal text. Any other content
     * leaves the text as it was but still shows the button with the listener.
     */
    public void setRightButton(Object content, OnClickListener onClickListener) {
        if (rightBtn != null) {
            if (content instanceof Integer) {
                rightBtn.setText((Integer) content);
            } else if (content instanceof String) {
                rightBtn.setText((String) content);
            }
            rightBtn.setVisibility(VISIBLE);
            rightBtn.setOnClickListener(onClickListener);
        }
    }
}
