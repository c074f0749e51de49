/*
 * Lists GiftGBean entries through HomePhoneGiftHolder rows bound to the construction-time
 * activity. Switch replaces the whole list and redraws; getList returns that same list object.
 */
package com.mineza.customized.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.GiftGBean;
import com.mineza.customized.holder.HomePhoneGiftHolder;

import java.util.ArrayList;

public class HomeGiftAdapter extends BaseAdapter {

    private boolean holderType = true;

 private final Activity activity;
 private ArrayList<GiftGBean> giftGBeen = new ArrayList<>();


 public HomeGiftAdapter(Activity activity) {
  this.activity = activity;
 }

 @Override
 public int getCount() {
  return giftGBeen.size();
 }

 @Override
 public Object getItem(int position) {
  return null;
 }

 @Override
 public long getItemId(int position) {
  return 0;
 }

 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
  HomePhoneGiftHolder holder = null;
  if (convertView == null) {
   holder = new HomePhoneGiftHolder();
  } else {
   // A recycled row must carry its holder as tag; reusing it lets the holder rebind to a new
   // position.
   holder = (HomePhoneGiftHolder) convertView.getTag();
  }

  GiftGBean giftGBean = giftGBeen.get(position);
  holder.setData(giftGBean, position, activity);
  return holder.getContentView();
 }

 /**
  * Passing null makes the next getCount throw, since the reference is stored as is.
  */
 public void Switch(ArrayList<GiftGBean> abuot) {
  this.giftGBeen = abuot;
  notifyDataSetChanged();
 }

 public ArrayList<GiftGBean> getList() {
  return giftGBeen;
 }

}
