/*
 * Supplies ViewPager pages in one of two modes, chosen by the constructor used: web views that
 * each load one URL, or images taken from resource ids. Every page inflates the same item layout,
 * shows one of its two child views and hides the other. Each page is added to the pager's
 * container when created and removed from it when destroyed.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.lorsatix.casa_transactiondetail_extn.R;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class WelcomeScreenPagerAdapter extends PagerAdapter {

 Context context;
 private int[] imageIds;
 private String[] urls;
 private boolean useDrawable;

 /**
  * URL mode leaves imageIds unset, so urls must be non-null here for getCount and instantiateItem
  * to stay on the web-view branch.
  */
 WelcomeScreenPagerAdapter(Context context, String[] urls) {
  this.context = context;
  this.urls = urls;
 }

 @Override
 public int getCount() {
  // A null url array selects image mode, so the page count comes from whichever array the chosen
  // constructor supplied.
  return urls == null ? imageIds.length : urls.length;
 }

 @NonNull
 @Override
 public Object instantiateItem(@NonNull ViewGroup container, int position) {
  LayoutInflater inflater = (LayoutInflater) context
          .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  View itemView = inflater.inflate(R.layout.zoki_viewpager_item, container, false);
  if (urls == null) {
   itemView.findViewById(R.id.quickstart_wv).setVisibility(View.GONE);
   ImageView imageView = itemView.findViewById(R.id.image_view);
   imageView.setVisibility(View.VISIBLE);
   // With useDrawable the image fills the view as its background instead of being set as the
   // ImageView's content.
   if (useDrawable) {
    imageView.setBackground(context.getResources().getDrawable(imageIds[position]));
   } else {
    imageView.setImageResource(imageIds[position]);
   }
  } else {
   DBSCustomWebview webView = itemView.findViewById(R.id.quickstart_wv);
   webView.getSettings().setSupportZoom(false);
   webView.getSettings().setBuiltInZoomControls(false);
   webView.setURL(urls[position]);
  }
  // The pager expects instantiateItem to attach the view itself. The returned view is the key that
  // isViewFromObject later compares by identity.
  container.addView(itemView);
  return itemView;
 }

 @Override
 public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
  container.removeView((ConstraintLayout) object);

 }

 @Override
 public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
  return view == object;
 }

 /**
  * Image mode keeps urls null, and getCount and instantiateItem use that null as their switch.
  */
 public WelcomeScreenPagerAdapter(Context context, int[] imageList, boolean useDrawable) {
  this.context = context;
  this.imageIds = imageList;
  this.useDrawable = useDrawable;
 }
}
