/*
 * Renders all RoleBean entries of a ShuShanBean, uncapped, as IPShuShanWorldRoleHolder rows that
 * receive null for their third argument. setData is the only way to replace the list and it
 * triggers a redraw.
 */
package com.mineza.customized.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mineza.customized.enity.ShuShanBean;
import com.mineza.customized.holder.IPShuShanWorldRoleHolder;

import java.util.ArrayList;
import java.util.List;

public class IPShuShanWorldRoleAdapter extends BaseAdapter {

    private List<ShuShanBean.RoleBean> roleBeen = new ArrayList<>();

    @Override
    public int getCount() {
        return roleBeen.size();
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
        IPShuShanWorldRoleHolder holder = null;
        if (convertView == null) {
            holder = new IPShuShanWorldRoleHolder();
        } else {
            // A reused row hands back the holder stored in its tag, which is then rebound to this
            // position.
            holder = (IPShuShanWorldRoleHolder) convertView.getTag();
        }

        ShuShanBean.RoleBean roleBean = roleBeen.get(position);
        holder.setData(roleBean, position, null);
        return holder.getContentView();
    }

    /**
     * Keeps the given reference, not a copy.
     */
    public void setData(List<ShuShanBean.RoleBean> role) {
        this.roleBeen = role;
        notifyDataSetChanged();
    }
}
