// Stand-in for Google Mobile Ads' AdView: an ad service is not rebuilt here. A plain View that a
// layout can hold; loadAd takes the request and fetches nothing, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void loadAd(AdRequest request) {
  }
}
