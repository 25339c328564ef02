/*
 * Binds NormGoodsBean items to rows and keeps a set of selected goods ids. setGoods and
 * setEditMode both clear that set. select and taps in edit mode add or remove ids. Outside edit
 * mode, a tap goes to FootprintStore and IntentUtil instead. Callers read the selection with
 * getSelected.
 */
package com.lanroren.shoppingguide.page.goods;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dataoke.shoppingguide.app1241137.R;
import com.lanroren.shoppingguide.model.NormGoodsBean;
import com.lanroren.shoppingguide.page.footprint.FootprintStore;
import com.lanroren.shoppingguide.util.common.IntentUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A goods list. A tap opens the goods' url and records it as a footprint; in edit mode a tap
 * selects or unselects the item instead.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.Holder> {

    private final List<NormGoodsBean> goods = new ArrayList<>();
    /**
     * Holds ids, not positions, so a selection survives a redraw. Goods sharing an id select
     * together.
     */
    private final Set<String> selected = new HashSet<>();
    private boolean editMode;

    /**
     * Copies into its own list, so later changes to the caller's list do not show. The old
     * selection is dropped.
     */
    public void setGoods(List<NormGoodsBean> list) {
        goods.clear();
        goods.addAll(list);
        selected.clear();
        notifyDataSetChanged();
    }

    /**
     * Each switch, into or out of edit mode, drops the selection.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        selected.clear();
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** Selects every item (onlyInvalid false) or every invalid item, or unselects them. */
    public void select(boolean onlyInvalid, boolean checked) {
        for (NormGoodsBean g : goods) {
            // Passes every item when onlyInvalid is false; otherwise only items whose invalid is
            // exactly 1.
            if (!onlyInvalid || g.getInvalid() == 1) {
                if (checked) {
                    selected.add(g.getId());
                } else {
                    selected.remove(g.getId());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live set itself, not a copy. A caller sees later changes, and changes made
     * through it affect the adapter.
     */
    public Set<String> getSelected() {
        return selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final NormGoodsBean g = goods.get(position);
        holder.title.setText(g.getTitle());
        // Fills the goods_price format with price, original price, coupon value and sell count.
        // Items with invalid == 1 get the goods_invalid text appended.
        holder.price.setText(holder.itemView.getResources().getString(R.string.goods_price,
                g.getPrice(), g.getOriginal_price(), g.getCoupon_value(), g.getSell_num())
                + (g.getInvalid() == 1 ? holder.itemView.getResources().getString(R.string.goods_invalid) : ""));
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        // The check box is always set from the set, so a recycled row never shows another item's
        // check.
        holder.check.setChecked(selected.contains(g.getId()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // remove returns false when the id was absent, so the add toggles it on.
                    if (!selected.remove(g.getId())) {
                        selected.add(g.getId());
                    }
                    notifyDataSetChanged();
                } else {
                    // Records before opening, so the footprint exists even if the url leaves the
                    // app.
                    FootprintStore.record(v.getContext(), g);
                    IntentUtil.openUrl(v.getContext(), g.getUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Finds the three views once per row, so binding does no lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final TextView title;
        final TextView price;

        Holder(View itemView) {
            super(itemView);
            check = (CheckBox) itemView.findViewById(R.id.goods_check);
            title = (TextView) itemView.findViewById(R.id.goods_title);
            price = (TextView) itemView.findViewById(R.id.goods_price);
        }
    }
}
