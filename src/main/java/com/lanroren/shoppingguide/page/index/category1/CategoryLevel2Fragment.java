/*
 * Builds one category page from the CategoryLevel2Base passed in its arguments. It inflates a
 * TextView per node, picking the layout by the node's item_type, and adds the views to a vertical
 * container in list order. Each node's tap handler either starts SearchResultActivity with a
 * keyword or opens a url through IntentUtil.
 */
package com.lanroren.shoppingguide.page.index.category1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.lanroren.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.lanroren.shoppingguide.page.search.SearchResultActivity;
import com.lanroren.shoppingguide.util.common.IntentUtil;

/**
 * The page of one level-1 category: its nodes in order, by item_type (4 header, 2 banner, 1
 * sub-class). A tap on a node opens what its jump fields name: jump_type 1 the goods of the
 * keyword in jump_value on the results page, 2 the url in jump_value.
 */
public class CategoryLevel2Fragment extends Fragment {

    /**
     * Indexed directly by item_type, so only types 1, 2 and 4 have a layout. Slots 0 and 3 hold 0,
     * and any type above 4 falls outside the array.
     */
    private static final int[] LAYOUTS = {0, R.layout.category_node_sub, R.layout.category_node_banner, 0,
            R.layout.category_node_header};

    /**
     * The base travels in the arguments Bundle, so it is restored with the fragment after
     * recreation. That is why CategoryLevel2Base must be Serializable.
     */
    public static CategoryLevel2Fragment newInstance(CategoryLevel2Base base) {
        Bundle args = new Bundle();
        args.putSerializable("base", base);
        CategoryLevel2Fragment fragment = new CategoryLevel2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.category_page, container, false);
        LinearLayout nodes = (LinearLayout) root.findViewById(R.id.category_nodes);
        // The arguments exist only when the fragment was made through newInstance.
        CategoryLevel2Base base = (CategoryLevel2Base) getArguments().getSerializable("base");
        for (final CategoryLevel2 node : base.getCategoryLevel2()) {
            // Inflated against nodes without attaching, so the layout params come from the
            // container before addView below. Every node layout's root must be a TextView for this
            // cast to hold.
            TextView item = (TextView) inflater.inflate(LAYOUTS[node.getItem_type()], nodes, false);
            item.setText(node.getTitle());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only jump_type 1 goes to the results page; every other value is treated as a
                    // url.
                    if (node.getJump_type() == 1) {
                        startActivity(new Intent(getActivity(), SearchResultActivity.class)
                                .putExtra(SearchResultActivity.EXTRA_KEYWORD, node.getJump_value()));
                    } else {
                        IntentUtil.openUrl(getActivity(), node.getJump_value());
                    }
                }
            });
            nodes.addView(item);
        }
        return root;
    }
}
