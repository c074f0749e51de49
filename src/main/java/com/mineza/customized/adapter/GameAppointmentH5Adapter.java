/*
 * Shows YuYueBean records in an AdapterView: setData swaps in a list and asks for a redraw, and
 * getView binds each position's record to a GameAppointmentHolder along with the construction-time
 * activity.
 */
package com.mineza.customized.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.YuYueBean;
import com.mineza.customized.holder.GameAppointmentHolder;

import java.util.ArrayList;

public class GameAppointmentH5Adapter extends BaseAdapter {

 private final Activity activity;
 private ArrayList<YuYueBean> yuYueBeen = new ArrayList<>();


 public GameAppointmentH5Adapter(Activity activity) {
  this.activity = activity;
 }

 @Override
 public int getCount() {
  return yuYueBeen.size();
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
  GameAppointmentHolder holder = null;
  if (convertView == null) {
   holder = new GameAppointmentHolder();
  } else {
   // A recycled row must carry its holder as its tag; the cast fails on any other tag type.
   holder = (GameAppointmentHolder) convertView.getTag();
  }

  YuYueBean yuYueBean = yuYueBeen.get(position);
  holder.setData(yuYueBean, position , activity);
  return holder.getContentView();
 }

 /**
  * Keeps the caller's list by reference, so a null list breaks getCount.
  */
 public void setData(ArrayList<YuYueBean> abuot) {
  this.yuYueBeen = abuot;
  notifyDataSetChanged();
 }

 public ArrayList<YuYueBean> getData() {
  return yuYueBeen;
 }

}
