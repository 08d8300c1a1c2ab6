package com.bigkoo.pickerview.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): one or two
 * linked lists (the second shows the sub-items of the item chosen in the first), each item shown by
 * IPickerViewData.getPickerViewText() or toString(). Submit (or returnData()) passes the chosen
 * indices to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final ListView list1;
    private final ListView list2;
    private List<T> options1Items = new ArrayList<>();
    private List<List<T>> options2Items;
    private int option1;
    private int option2;
    private final int contentTextSize;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title, String submitText,
                             String cancelText, int submitColor, int cancelColor, int titleSize, int contentTextSize,
                             int titleBgColor, int bgColor, boolean outSideCancelable) {
        super(context, title, submitText, cancelText, submitColor, cancelColor, titleSize, titleBgColor, bgColor,
                outSideCancelable);
        this.listener = listener;
        this.contentTextSize = contentTextSize;
        list1 = new ListView(context);
        list2 = new ListView(context);
        list1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list2.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        contentContainer.addView(list1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        contentContainer.addView(list2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelectOptions(position, 0);
            }
        });
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                option2 = position;
                list2.setItemChecked(position, true);
            }
        });
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
        list1.setAdapter(adapter(this.options1Items));
        list2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        if (option1 < options1Items.size()) {
            list1.setItemChecked(option1, true);
        }
        if (options2Items != null) {
            List<T> sub = option1 < options2Items.size() && options2Items.get(option1) != null
                    ? options2Items.get(option1) : new ArrayList<T>();
            list2.setAdapter(adapter(sub));
            if (option2 < sub.size()) {
                list2.setItemChecked(option2, true);
            }
        }
    }

    private ArrayAdapter<String> adapter(List<?> items) {
        List<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return new ArrayAdapter<String>(context, android.R.layout.simple_list_item_single_choice, texts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                if (view instanceof TextView) {
                    ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
                }
                return view;
            }
        };
    }

    @Override
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, 0, btnSubmit);
        }
    }
}
