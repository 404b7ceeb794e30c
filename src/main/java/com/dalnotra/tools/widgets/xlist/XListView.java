/*
 * Extends ListView with a header that grows as the top of the list is pulled down and a footer
 * whose bottom margin grows as the end is pushed up. onTouchEvent turns finger moves into header
 * height or footer margin, and on release decides whether to fire onRefresh or onLoadMore. The
 * state setters swap the hint text and the progress bar. One Scroller, read in computeScroll,
 * springs the released part back. mPullRefreshing and mPullLoading stay true until stopRefresh and
 * stopLoadMore, which blocks a second call in the meantime.
 */
package com.dalnotra.tools.widgets.xlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import com.dalnotra.tools.R;

/**
 * ListView with pull-down-to-refresh and pull-up (or tap the footer) to load more. The listener is
 * told once per gesture; the caller ends each with stopRefresh or stopLoadMore.
 */
public class XListView extends ListView {

	/** Pulled distance is divided by this, so the header follows the finger at a third. */
	private static final float OFFSET_RADIO = 1.8f;
	/** Footer lift in pixels past which a release loads more. */
	private static final int PULL_LOAD_MORE_DELTA = 50;
	private static final int SCROLL_DURATION = 400;
	private static final int SCROLL_BACK_HEADER = 0;
	private static final int SCROLL_BACK_FOOTER = 1;

	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;

	/**
	 * -1 means no gesture is in progress; onTouchEvent then takes the current raw Y as the start,
	 * so the first move makes no jump.
	 */
	private float mLastY = -1;
	private Scroller mScroller;
	/**
	 * Says which of header height or footer margin the shared Scroller's Y is written to in
	 * computeScroll.
	 */
	private int mScrollBack;
	private IXListViewListener mListViewListener;

	private LinearLayout mHeaderView;
	private View mHeaderContent;
	private ProgressBar mHeaderProgress;
	private TextView mHeaderHint;
	private TextView mHeaderTime;
	private int mHeaderState = STATE_NORMAL;

	private LinearLayout mFooterView;
	private View mFooterContent;
	private ProgressBar mFooterProgress;
	private TextView mFooterHint;
	private boolean mIsFooterReady = false;

	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;

	public XListView(Context context) {
		super(context);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		mScroller = new Scroller(context);
		LayoutInflater inflater = LayoutInflater.from(context);

		// The header is an empty box whose height is the pulled distance; its content sits at the bottom.
		mHeaderView = new LinearLayout(context);
		mHeaderContent = inflater.inflate(R.layout.xlistview_header, mHeaderView, false);
		mHeaderView.addView(mHeaderContent, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		mHeaderProgress = mHeaderContent.findViewById(R.id.xlistview_header_progressbar);
		mHeaderHint = mHeaderContent.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTime = mHeaderContent.findViewById(R.id.xlistview_header_time);
		addHeaderView(mHeaderView, null, false);

		mFooterView = new LinearLayout(context);
		mFooterContent = inflater.inflate(R.layout.xlistview_footer, mFooterView, false);
		mFooterView.addView(mFooterContent);
		mFooterProgress = mFooterContent.findViewById(R.id.xlistview_footer_progressbar);
		mFooterHint = mFooterContent.findViewById(R.id.xlistview_footer_hint_textview);
		// The footer starts hidden and only joins the list in setAdapter.
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer goes in once, last, so it stays below every row.
		if (!mIsFooterReady) {
			mIsFooterReady = true;
			addFooterView(mFooterView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		// INVISIBLE keeps the space. The header can still be pulled open and springs back, but
		// onTouchEvent fires no refresh.
		mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * false hides the footer, so the list cannot load more; true shows "load more" and lets a tap
	 * or an upward pull start loading.
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (!enable) {
			mFooterContent.setVisibility(View.GONE);
			mFooterContent.setOnClickListener(null);
		} else {
			// Re-enabling clears any pending load, so the footer can start a new one.
			mPullLoading = false;
			mFooterContent.setVisibility(View.VISIBLE);
			setFooterState(STATE_NORMAL);
			mFooterContent.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	public void stopRefresh() {
		if (mPullRefreshing) {
			// Cleared before resetHeaderHeight, so the header springs to 0 instead of to its full
			// content height.
			mPullRefreshing = false;
			setHeaderState(STATE_NORMAL);
			resetHeaderHeight();
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			// Only the hint and the progress bar change here; the margin was already sprung back
			// on release.
			setFooterState(STATE_NORMAL);
		}
	}

	/** Shown under the header hint, e.g. "10:05". */
	public void setRefreshTime(String time) {
		mHeaderTime.setText(getContext().getString(R.string.xlistview_header_last_time, time));
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	private int getHeaderVisibleHeight() {
		// The pulled height is kept as the content's layout params height, which starts at 0.
		return mHeaderContent.getLayoutParams().height;
	}

	private void setHeaderVisibleHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mHeaderContent.getLayoutParams();
		// Clamped so that pushing back up past closed stops at 0.
		lp.height = Math.max(0, height);
		mHeaderContent.setLayoutParams(lp);
	}

	/** Height of the header content when it shows whole. */
	private int getHeaderContentHeight() {
		// Measures with no limits and takes the tallest direct child, so the result does not come
		// from the layout params height that holds the pulled distance.
		mHeaderContent.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int height = 0;
		ViewGroup content = (ViewGroup) mHeaderContent;
		for (int i = 0; i < content.getChildCount(); i++) {
			height = Math.max(height, content.getChildAt(i).getMeasuredHeight());
		}
		return height;
	}

	private void setHeaderState(int state) {
		// An unchanged state returns early, so the hint text is not reset on every move.
		if (state == mHeaderState)
			return;
		mHeaderProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		if (state == STATE_READY)
			mHeaderHint.setText(R.string.xlistview_header_hint_ready);
		else if (state == STATE_LOADING)
			mHeaderHint.setText(R.string.xlistview_header_hint_loading);
		else
			mHeaderHint.setText(R.string.xlistview_header_hint_normal);
		mHeaderState = state;
	}

	private void setFooterState(int state) {
		mFooterProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		if (state == STATE_READY)
			mFooterHint.setText(R.string.xlistview_footer_hint_ready);
		else if (state == STATE_LOADING)
			mFooterHint.setText(R.string.xlistview_header_hint_loading);
		else
			mFooterHint.setText(R.string.xlistview_footer_hint_normal);
	}

	private int getFooterBottomMargin() {
		return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
	}

	private void setFooterBottomMargin(int margin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
		lp.bottomMargin = Math.max(0, margin);
		mFooterContent.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float delta) {
		// Example: a 90px finger move arrives here as 50 (90 / 1.8).
		setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
		if (mEnablePullRefresh && !mPullRefreshing) {
			// READY once the header is taller than its content, so a release at that point starts
			// a refresh.
			setHeaderState(getHeaderVisibleHeight() > getHeaderContentHeight() ? STATE_READY : STATE_NORMAL);
		}
		// Keeps the list scrolled to the header while the header grows.
		setSelection(0);
	}

	/** Springs back: to nothing, or to the whole header while refreshing. */
	private void resetHeaderHeight() {
		int height = getHeaderVisibleHeight();
		int contentHeight = getHeaderContentHeight();
		// Does nothing when the header is closed, or while refreshing if it is no taller than its
		// content. Example: while refreshing at 200 with content 120, it animates by -80 to 120
		// over 400 ms.
		if (height == 0 || (mPullRefreshing && height <= contentHeight))
			return;
		int finalHeight = mPullRefreshing ? contentHeight : 0;
		mScrollBack = SCROLL_BACK_HEADER;
		mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		// An upward finger move of 100px arrives as +55, which passes PULL_LOAD_MORE_DELTA (50)
		// and shows READY.
		int height = getFooterBottomMargin() + (int) delta;
		if (mEnablePullLoad && !mPullLoading) {
			setFooterState(height > PULL_LOAD_MORE_DELTA ? STATE_READY : STATE_NORMAL);
		}
		setFooterBottomMargin(height);
	}

	private void resetFooterHeight() {
		int bottomMargin = getFooterBottomMargin();
		if (bottomMargin > 0) {
			mScrollBack = SCROLL_BACK_FOOTER;
			mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
			invalidate();
		}
	}

	private void startLoadMore() {
		// A load already under way ignores further taps and pulls until stopLoadMore or
		// setPullLoadEnable(true) clears it.
		if (mPullLoading)
			return;
		mPullLoading = true;
		setFooterState(STATE_LOADING);
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Covers a gesture whose DOWN never reached this method.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// Once the header is open, moves in both directions resize it, so moving back up
			// shrinks it again.
			if (getFirstVisiblePosition() == 0 && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
				// At the top: the pull grows the header.
				updateHeaderHeight(deltaY / OFFSET_RADIO);
			} else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
					&& (getFooterBottomMargin() > 0 || deltaY < 0)) {
				// At the bottom: the pull lifts the footer.
				updateFooterHeight(-deltaY / OFFSET_RADIO);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mLastY = -1;
			if (getFirstVisiblePosition() == 0) {
				// A release refreshes only when the header was pulled past its content height,
				// pull refresh is enabled and no refresh is running; resetHeaderHeight then holds
				// the header at its content height.
				if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > getHeaderContentHeight()) {
					mPullRefreshing = true;
					setHeaderState(STATE_LOADING);
					if (mListViewListener != null) {
						mListViewListener.onRefresh();
					}
				}
				resetHeaderHeight();
			}
			// getCount includes the header and footer, so this is true when the footer row is on
			// screen.
			if (getLastVisiblePosition() == getCount() - 1) {
				// A release loads more only when the footer was lifted more than 50px.
				if (mEnablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		// The list always gets the event too, so normal scrolling and clicks carry on.
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			// mScrollBack decides whether the Scroller's Y becomes the header height or the footer
			// margin.
			if (mScrollBack == SCROLL_BACK_HEADER) {
				setHeaderVisibleHeight(mScroller.getCurrY());
			} else {
				setFooterBottomMargin(mScroller.getCurrY());
			}
			postInvalidate();
		}
		super.computeScroll();
	}

	/**
	 * Told when the user pulls the list down past the header, or asks for more rows at the foot.
	 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
