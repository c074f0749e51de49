/*
 * Displays GameBean records as HomeH5GameHolder rows for the MainActivity given at construction;
 * setData replaces the list and redraws, getData hands back the same list object.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.GameBean;
import com.mineza.customized.holder.HomeH5GameHolder;
import com.mineza.customized.ui.MainActivity;

import java.util.ArrayList;

public class HomeGameAdapter extends BaseAdapter {

 private final MainActivity mainActivity;
 private ArrayList<GameBean> gameBeen = new ArrayList<>();

 public HomeGameAdapter(MainActivity activity) {
  this.mainActivity = activity;
 }

 @Override
 public int getCount() {
  return gameBeen.size();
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
  HomeH5GameHolder holder = null;
  if (convertView == null) {
   holder = new HomeH5GameHolder();
  } else {
   // Reusing a row requires its tag to be the HomeH5GameHolder that built it; a missing tag leaves
   // holder null and setData then throws NullPointerException.
   holder = (HomeH5GameHolder) convertView.getTag();
  }

  GameBean gameBean = gameBeen.get(position);
  holder.setData(gameBean, position , mainActivity);
  return holder.getContentView();
 }

 public void setData(ArrayList<GameBean> list) {
  this.gameBeen = list;
  notifyDataSetChanged();
 }

 /**
  * Returns the live list; edits need notifyDataSetChanged to appear.
  */
 public ArrayList<GameBean> getData() {
  return gameBeen;
 }

}
