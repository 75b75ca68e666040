// Stand-in for VerticalTabLayout's QTabView: a tab showing its title text in the selected or normal colour.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unlike the library's QTabView, this one shows no icon or badge, only the title text.
 */
public class QTabView extends TabView {

    private final TextView titleView;
    private TabTitle title = new TabTitle(new TabTitle.Builder());

    public QTabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding / 2, padding, padding / 2, padding);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setTitle(title);
    }

    public QTabView setBackground(int resId) {
        setBackgroundResource(resId);
        return this;
    }

    public QTabView setTitle(TabTitle title) {
        this.title = title;
        titleView.setText(title.content);
        titleView.setTextColor(isChecked() ? title.colorSelected : title.colorNormal);
        return this;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setTitle(title);
    }
}
