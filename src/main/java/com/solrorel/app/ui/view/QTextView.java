/*
 * Paints extras over a checked text view: an optional bottom strip lineHeight pixels tall, a
 * string right-aligned on the text baseline, and an optional red asterisk at the right edge. init
 * reads sizes, colours and flags from the QTextView styleable attributes. The setters update these
 * fields and call invalidate so onDraw repaints with them. Where the right-hand string lands
 * depends on textRightMargin. init sets it from rightGap plus right padding, and the
 * setCharSequence variants can replace it.
 */
package com.solrorel.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.solrorel.app.R;
import com.solrorel.app.util.DensityUtil;

public class QTextView extends AppCompatCheckedTextView {

	/**
	 * Raw pixels, 2 by default, unless the qtv_lineHeight attribute supplies a dimension.
	 */
	private float lineHeight = 2;
	private float lineOffset = 0;
	private float rightGap = 0;

	private int lineColor = 0xffeeeeee;
	private int textColor = 0xff333333;

	private boolean lineVisible = true;
	private boolean starVisible = false;

	private String text = null;
	private float textRightMargin = 0;
	private float textEndOffset = 0;
	Paint linePaint;
	Paint textPaint;
	

	public QTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	/**
	 * @param charSequence 要显示在右边的字符串
	 */
	public void setCharSequence(String charSequence) {
		text = charSequence;
		invalidate();
	}

	/**
	 * 设置距离右边10dp
	 * @param charSequence
	 */
	public void setCharSequence10dp(String charSequence) {
		text = charSequence;
		textRightMargin = DensityUtil.dp2px(10);
		invalidate();
	}

	
	public void setCharSequenceWithMargin(String charSequence,int rightMargin) {
		text = charSequence;
		textRightMargin = rightMargin;
		invalidate();
	}
	public void showStar(){
		starVisible = true;
		invalidate();
	}
	
	/**
	 * 设置边线的颜色
	 * @param color
	 */
	public void setLineColor(int color){
		lineColor = color;
		linePaint.setColor(lineColor);
		invalidate();
	}
	
	public String getCharSequence() {
		return text;
	}
	
	public QTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public QTextView(Context context) {
		super(context);
		init(context, null);
	}

	private void init(Context context, AttributeSet attrs) {

		if(attrs != null) {
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QTextView);
			lineHeight = ta.getDimension(R.styleable.QTextView_qtv_lineHeight, lineHeight);
			lineOffset = ta.getDimension(R.styleable.QTextView_qtv_lineOffset, lineOffset);
			rightGap = ta.getDimension(R.styleable.QTextView_qtv_rightGap, rightGap);
			textEndOffset = ta.getDimension(R.styleable.QTextView_qtv_textEndOffset, textEndOffset);

			lineColor = ta.getColor(R.styleable.QTextView_qtv_lineColor, lineColor);
			textColor = ta.getColor(R.styleable.QTextView_qtv_textColor, textColor);
			lineVisible = ta.getBoolean(R.styleable.QTextView_qtv_lineVisible, lineVisible);
			starVisible = ta.getBoolean(R.styleable.QTextView_qtv_starVisible, starVisible);
			ta.recycle();

			// Set only when attributes are supplied; a view created in code starts with a margin
			// of 0.
			textRightMargin = rightGap + this.getPaddingRight();
		}
		
		this.linePaint = new Paint();
		this.linePaint.setColor(lineColor);
		// textPaint is the paint from getPaint(), the same object onDraw uses for the asterisk and
		// for the disabled strip.
		this.textPaint = this.getPaint();
	}
	
	/**
	 * 动态设置底部 线条显示与隐藏 并不是 android:visibility="visible"
	 */
	 public void setDrawLine(boolean visible){ 
	        this.lineVisible=visible;
	        invalidate();
	    }
	 
	 public boolean getIsDrawLine(){
		 return lineVisible;
	 }

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int y = getHeight();

		if (lineVisible) {
			// When disabled, the strip is drawn with the text paint, so it takes that paint's
			// current colour instead of lineColor.
			if (isEnabled()) {
				canvas.drawRect(lineOffset, y - lineHeight, lineOffset + this.getWidth(), getHeight(), linePaint);
			} else {
				Paint paint = getPaint();
				canvas.drawRect(lineOffset, y - lineHeight, lineOffset + this.getWidth(), getHeight(), paint);
			}
		}

		if (!TextUtils.isEmpty(text)) {
			textPaint.setColor(textColor);
			// x = width - text width - textRightMargin - textEndOffset. With width 300, text width
			// 40, margin 10 and offset 5, drawing starts at 245 on the main text's baseline.
			canvas.drawText(text, this.getWidth() - getPaint().measureText(text) - textRightMargin - textEndOffset, getBaseline(), textPaint);
		}
		
		if (starVisible) {
			Paint paint = getPaint();
			// Draws the asterisk flush with the right edge and 10px above the baseline,
			// recolouring the shared text paint to red.
			paint.setColor(Color.RED);
			canvas.drawText("*", this.getWidth() - paint.measureText("*"), getBaseline()-10, paint);
		}

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, (int) (bottom + lineHeight));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec + (int) lineHeight);
	}
}
