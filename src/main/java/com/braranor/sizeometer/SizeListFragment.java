/*
 * Shows one tab's list of size categories. newInstance packs the title, colour, items and sex code
 * into arguments. onViewCreated reads back the items and the sex code, fills the ListView and
 * wires SizeListItemClickListener, which routes clicks by sex.
 */
package com.braranor.sizeometer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class SizeListFragment extends Fragment {
    /**
     * The listener is created with the fragment and keeps a reference to it. It reads sex only
     * when a row is clicked, after onViewCreated has set it.
     */
    private AdapterView.OnItemClickListener itemClickListener = new SizeListItemClickListener(this);

    /**
     * sex stays 0 until the arguments are read, and the click listener treats 0 as the man list.
     */
    int sex;

    public static SizeListFragment newInstance(CharSequence title, int indicatorColor,
    		String[] listItems, int sex) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("title", title);
        bundle.putInt("tabColor", indicatorColor);
        bundle.putStringArray("listItems", listItems);
        bundle.putInt("Sex", sex);

        SizeListFragment fragment = new SizeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }   

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {
            return inflater.inflate(R.layout.main_pager_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            Bundle args = getArguments();
            // Without arguments the list stays empty and has no click listener.
            if (args != null) {
                ListView sizeList = (ListView) view.findViewById(R.id.main_pager_lv);
                sex = args.getInt("Sex");
                String[] listItems = args.getStringArray("listItems");
                sizeList.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, listItems));
                sizeList.setOnItemClickListener(itemClickListener);
            }
    }
}
