package com.cool.selectlibrary;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CitySelect (com.cool.selectlibrary): a province → city → area chooser. The data is
 * the asset province.json (a JSON array of {"name", "city":[{"name", "area":[...]}]}). The dialog
 * lists the provinces; a tap moves on to that province's cities, then to the city's areas; the
 * last tap calls OnSelectListener.onSelect(province, city, area) and closes it (an empty area list
 * gives area ""). The title shows the path so far in the main colour.
 */
public class CitySelect {

    private final Context context;
    private int mainColor = 0xFF0B5EDA;
    private OnSelectListener listener;
    private final List<JSONObject> provinces = new ArrayList<>();

    public CitySelect(Context context) {
        this.context = context;
        loadProvinces();
    }

    public CitySelect setMainColor(int color) {
        this.mainColor = color;
        return this;
    }

    public CitySelect listener(OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /** The chooser as a dialog (call show()). */
    public Dialog dialog() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        final TextView title = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(mainColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        final ListView list = new ListView(context);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (360 * context.getResources().getDisplayMetrics().density)));
        final String[] chosen = new String[2];
        final JSONObject[] current = new JSONObject[2];
        showLevel(list, title, names(provinces, "name"), "请选择");
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = (String) parent.getItemAtPosition(position);
                if (current[0] == null) {
                    current[0] = provinces.get(position);
                    chosen[0] = name;
                    List<JSONObject> cities = objects(current[0].optJSONArray("city"));
                    if (cities.isEmpty()) {
                        finish(dialog, name, "", "");
                    } else {
                        showLevel(list, title, names(cities, "name"), name);
                    }
                } else if (current[1] == null) {
                    current[1] = objects(current[0].optJSONArray("city")).get(position);
                    chosen[1] = name;
                    List<String> areas = strings(current[1].optJSONArray("area"));
                    if (areas.isEmpty()) {
                        finish(dialog, chosen[0], name, "");
                    } else {
                        showLevel(list, title, areas, chosen[0] + "  " + name);
                    }
                } else {
                    finish(dialog, chosen[0], chosen[1], name);
                }
            }
        });
        dialog.setContentView(root);
        return dialog;
    }

    private void finish(Dialog dialog, String province, String city, String area) {
        dialog.dismiss();
        if (listener != null) {
            listener.onSelect(province, city, area);
        }
    }

    private void showLevel(ListView list, TextView title, List<String> items, String heading) {
        title.setText(heading);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
    }

    private void loadProvinces() {
        try (InputStream in = context.getAssets().open("province.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            provinces.addAll(objects(new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8))));
        } catch (Exception e) {
            // no data: the chooser lists nothing
        }
    }

    private static List<JSONObject> objects(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<String> names(List<JSONObject> items, String key) {
        List<String> out = new ArrayList<>();
        for (JSONObject o : items) {
            out.add(o.optString(key));
        }
        return out;
    }

    private static List<String> strings(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optString(i));
        }
        return out;
    }

    public interface OnSelectListener {
        void onSelect(String province, String city, String area);
    }
}
