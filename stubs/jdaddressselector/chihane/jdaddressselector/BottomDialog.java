// Stand-in for JDAddressSelector (chihane.jdaddressselector): a small replacement written from the app's callers.
package chihane.jdaddressselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/**
 * A dialog at the bottom of the screen where the user picks province, city, county and street in
 * turn from a small built-in list; tapping the title goes back one level.
 */
public class BottomDialog extends Dialog {
    /**
     * The choices are only these ten fixed province/city/county/street paths, whereas the library
     * reads every level from its own bundled address database.
     */
    private static final String[] PATHS = {
            "北京市/北京市/朝阳区/建外街道", "北京市/北京市/朝阳区/三里屯街道",
            "北京市/北京市/海淀区/中关村街道", "北京市/北京市/海淀区/学院路街道",
            "四川省/成都市/武侯区/浆洗街街道", "四川省/成都市/武侯区/玉林街道",
            "四川省/成都市/锦江区/春熙路街道", "四川省/绵阳市/涪城区/城厢街道",
            "广东省/广州市/天河区/石牌街道", "广东省/深圳市/南山区/粤海街道"};
    private final List<String> picked = new ArrayList<>();
    private final TextView title;
    private final ArrayAdapter<String> adapter;
    private OnAddressSelectedListener listener;

    public BottomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        title = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!picked.isEmpty()) {
                    picked.remove(picked.size() - 1);
                    refresh();
                }
            }
        });
        root.addView(title);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                picked.add(adapter.getItem(position));
                if (picked.size() < 4) {
                    refresh();
                } else if (listener != null) {
                    // The id fields of these four models stay 0 because nothing sets them here,
                    // while the library fills them from its address database.
                    Province province = new Province();
                    province.name = picked.get(0);
                    City city = new City();
                    city.name = picked.get(1);
                    County county = new County();
                    county.name = picked.get(2);
                    Street street = new Street();
                    street.name = picked.get(3);
                    listener.onAddressSelected(province, city, county, street);
                }
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(-1, (int) (300 * context.getResources().getDisplayMetrics().density)));
        setContentView(root);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        refresh();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the choices of the next level under what is picked so far. */
    private void refresh() {
        StringBuilder path = new StringBuilder();
        for (String p : picked) {
            path.append(p).append(' ');
        }
        title.setText(path + "请选择");
        List<String> names = new ArrayList<>();
        for (String line : PATHS) {
            String[] parts = line.split("/");
            boolean match = true;
            for (int i = 0; i < picked.size(); i++) {
                match &= parts[i].equals(picked.get(i));
            }
            if (match && !names.contains(parts[picked.size()])) {
                names.add(parts[picked.size()]);
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }
}
