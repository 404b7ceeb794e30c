/*
 * Shows the title and content of one search result fetched from the server, with the content
 * collapsed to three lines and an arrow that expands or collapses it. initData requests the detail
 * for the item in the launching intent. The listener fills the text and decides after layout
 * whether the arrow is needed. Clicks on the content area then animate the text height and rotate
 * the arrow together.
 */
package com.veltatec.ipu.home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.SearchItemBean;

import java.text.ParseException;

import org.json.JSONObject;

public class SearchDetailActivity extends BaseActivity {

  @BindView(R.id.text_title)
  TextView textTitle;
  @BindView(R.id.text_content)
  TextView textContent;
  @BindView(R.id.image_arrow)
  ImageView imageArrow;
  private SearchItemBean item;
  /**
   * Collapsed height in lines; the arrow appears only when the text needs more than this.
   */
  private final int maxContentLength = 3;//3行字
  /**
   * True while the full text is shown; flipped by each effective click and used to choose the
   * animation direction.
   */
  private boolean isExpand = false;

  @Override
  public void initView() {
    setContentView(R.layout.activity_search_detail);
  }

  @Override
  public void initData() throws ParseException {
    ActionBarManager.init(this,getString(R.string.text_detail),true,null,null);
    item = (SearchItemBean) getIntent().getSerializableExtra("item");
    // Request code 0 is the only case onSuccess handles.
    netRequest.startBaseRequest(RequestUrls.hostUrl + NetParams.getSearchDetail(mContext,item.getId())
        ,0,"",0,listener);

  }

  @Override
  public void initListener() {

  }

  private BaseRequestListener listener = new JsonRequestListener() {
    @Override
    public void onStart(int requestCode) {
      showDialg();
    }

    @Override
    public void onSuccess(int requestCode, String hintMsg, JSONObject results) {
      disMissDialog();
      switch (requestCode) {
        case 0:
          textTitle.setText(Tools.getJson(results,"title"));
          textContent.setText(Tools.getJson(results, "content"));
          textContent.setHeight(maxContentLength * textContent.getLineHeight());
          // getLineCount() is 0 until the TextView is laid out, so the check runs after the new
          // text is measured.
          textContent.post(new Runnable() {
            @Override public void run() {
              if (textContent.getLineCount() > maxContentLength) {

                imageArrow.setVisibility(View.VISIBLE);
              } else {
                imageArrow.setVisibility(View.GONE);
              }
            }
          });
          break;
      }

    }

    @Override
    public void onError(int requestCode, String errorCode, String errorMsg) {
      disMissDialog();

    }
  };

  @OnClick(R.id.linear_content)
  public void onClick() {
    showOrHide();
  }

  private void showOrHide() {
    // Short text has nothing to expand, so clicks change neither isExpand nor the arrow.
    if (textContent.getLineCount() <= maxContentLength) {
      return;
    }
    isExpand = !isExpand;
    textContent.clearAnimation();
    final int startValue = textContent.getHeight();
    int delta;
    if (isExpand) {
      // Example: line height 40 px and 5 lines, collapsed at 120 px, gives delta 200 - 120 = 80;
      // collapsing from 200 gives 120 - 200 = -80.
      delta = (textContent.getLineHeight() * textContent.getLineCount()-startValue);
      RotateAnimation animation = new RotateAnimation(0f,180f,
          Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
      animation.setDuration(350);
      // Keeps the arrow at 180°, where the collapse rotation starts.
      animation.setFillAfter(true);
      imageArrow.startAnimation(animation);
    } else {
      delta = (textContent.getLineHeight() * maxContentLength-startValue);
      RotateAnimation animation = new RotateAnimation(180f,0f,
          Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
      animation.setDuration(350);
      animation.setFillAfter(true);
      imageArrow.startAnimation(animation);
    }
    final int deltaValue = delta;
    Animation animation = new Animation() {
      @Override
      protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The height follows interpolatedTime; at 0.5 on an 80 px expand from 120 px it is 160 px.
        textContent.setHeight((int) (startValue + deltaValue * interpolatedTime));
      }
    };
    animation.setDuration(350);
    textContent.startAnimation(animation);
  }
}
