/*
 * Presents GameBean records as GameHotH5Holder rows, handing each holder the BaseActivity supplied
 * at construction. setData swaps in a list and redraws, and getData returns that same list.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.base.BaseActivity;
import com.mineza.customized.enity.GameBean;
import com.mineza.customized.holder.GameHotH5Holder;

import java.util.ArrayList;

public class GameHotH5Adapter extends BaseAdapter {

 private final BaseActivity baseActivity;
 private ArrayList<GameBean> gameBeen = new ArrayList<>();


 public GameHotH5Adapter(BaseActivity activity) {
  this.baseActivity = activity;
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
  GameHotH5Holder holder = null;
  if (convertView == null) {
   holder = new GameHotH5Holder();
  } else {
   // A recycled row must have its GameHotH5Holder as tag; otherwise the cast throws
   // ClassCastException, or setData fails on a null holder.
   holder = (GameHotH5Holder) convertView.getTag();
  }

  GameBean gameBean = gameBeen.get(position);
  holder.setData(gameBean, position , baseActivity);
  return holder.getContentView();
 }

 /**
  * Held by reference; a null argument breaks getCount.
  */
 public void setData(ArrayList<GameBean> abuot) {
  this.gameBeen = abuot;
  notifyDataSetChanged();
 }

 public ArrayList<GameBean> getData() {
  return gameBeen;
 }

}
