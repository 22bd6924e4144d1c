/*
 * Abstract RecyclerView adapter that shows a modelDevice list as tiles and hands taps to four
 * callbacks a subclass implements. Each row binds in one of four looks: an add tile for id "0",
 * edit mode with edit and delete icons while G.isEditDevice is true, a selected tile, or a
 * tappable unselected tile. The list is the caller's own object, shared with removeItem, so
 * changes made elsewhere need a notify call to show up.
 */
package ir.selvolor.smartUser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ir.selvolor.smartUser.model.modelDevice;

import java.text.DecimalFormat;
import java.util.List;

public abstract  class adapterDevice extends RecyclerView.Adapter<adapterDevice.viewHolder> {

    private Context context;
    /**
     * Assigned, not copied, from the constructor argument.
     */
    private List<modelDevice> modelDeviceList;
    public adapterDevice(Context context, List<modelDevice> modelDeviceList) {
        this.context = context;
        this.modelDeviceList= modelDeviceList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_device, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        Log.e("rmmAdapter",""+modelDeviceList.get(position).getId());
        holder.txtName.setTypeface(G.typeface);
        // Holders are recycled, so every branch sets visibility, background and listener again
        // instead of relying on defaults. The add check comes first, so the add tile ignores edit
        // mode and selection.
        if (modelDeviceList.get(position).getId().equals("0")){
            holder.cons_edit.setVisibility(View.GONE);
            holder.cons_name.setVisibility(View.GONE);
            holder.bac_cons.setBackgroundColor(context.getColor(R.color.colorPrimary_lite));
            holder.ic_add.setVisibility(View.VISIBLE);
            holder.circle_select.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the list size as a string, counting the add tile; a list of the add
                    // tile and three devices gives "4".
                    click(""+modelDeviceList.size());
                }
            });
        }else if (G.isEditDevice){
            holder.cons_edit.setVisibility(View.VISIBLE);
            holder.cons_name.setVisibility(View.VISIBLE);
            holder.bac_cons.setBackgroundColor(context.getColor(R.color.brow_lite));
            holder.ic_add.setVisibility(View.GONE);
            holder.circle_select.setVisibility(View.GONE);
            holder.txtName.setText(""+modelDeviceList.get(position).getName());
            holder.txtName.setTextColor(Color.WHITE);
            holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorPrimary_lite), PorterDuff.Mode.SRC_ATOP);
            holder.itemView.setOnClickListener(null);
            holder.edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // modelDeviceList.get(position) runs at click time using the position captured
                    // at bind time. If the list changes without a rebind, it can hit a different
                    // item or go out of range.
                    clickEdit(modelDeviceList.get(position));
                }
            });
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickDelete(modelDeviceList.get(position));
                }
            });
        }else {
            // A selected item gets no click listener, and drops the one a recycled holder had, so
            // tapping it again does nothing.
            if (modelDeviceList.get(position).isSeleceted()){
                holder.cons_edit.setVisibility(View.GONE);
                holder.cons_name.setVisibility(View.VISIBLE);
                holder.bac_cons.setBackgroundColor(context.getColor(R.color.brow_lite));
                holder.ic_add.setVisibility(View.GONE);
                holder.circle_select.setVisibility(View.VISIBLE);
                holder.txtName.setText(""+modelDeviceList.get(position).getName());
                holder.txtName.setTextColor(Color.WHITE);
                holder.imageView.setColorFilter(context.getResources().getColor(R.color.colorPrimary_lite), PorterDuff.Mode.SRC_ATOP);
                holder.itemView.setOnClickListener(null);
            }else {
                holder.cons_edit.setVisibility(View.GONE);
                holder.cons_name.setVisibility(View.VISIBLE);
                holder.bac_cons.setBackgroundColor(context.getColor(R.color.colorPrimary_lite));
                holder.ic_add.setVisibility(View.GONE);
                holder.circle_select.setVisibility(View.GONE);
                holder.txtName.setText(""+modelDeviceList.get(position).getName());
                holder.txtName.setTextColor(Color.GRAY);
                holder.imageView.setColorFilter(context.getResources().getColor(R.color.brow_lite), PorterDuff.Mode.SRC_ATOP);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        clickItem(modelDeviceList.get(position));
                        // Rebinding every row after clickItem shows any selection flags the
                        // callback changed, on this row and on the one selected before.
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }


    /**
     * Groups digits in threes with the default locale's separator, e.g. "1234567" becomes
     * 1,234,567; text that isn't an int, like "12.5", "" or a value over 2147483647, comes back
     * unchanged.
     */
    public String moneyFormat(String price) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            return decimalFormat.format(Integer.parseInt(price));
        } catch (Exception ignored) {
            return price;
        }
    }

    @Override
    public int getItemCount() {
        return modelDeviceList.size();
    }

    /**
     * Only rebinds the list the adapter already holds.
     */
    public void addItem(List<modelDevice> modelDeviceList) {
        notifyDataSetChanged();

    }

    class viewHolder extends RecyclerView.ViewHolder {

        ImageView edit,delete;
        ConstraintLayout cons_edit , bac_cons , consSelect , cons_name;
        ImageView imageView,ic_add;
        TextView txtName;
        View circle_select;

        /**
         * Looks up each row view once per holder, so binding reuses them.
         */
        public viewHolder(View itemView) {
            super(itemView);
            edit = itemView.findViewById(R.id.edit);
            delete = itemView.findViewById(R.id.delete);
            bac_cons = itemView.findViewById(R.id.bac_cons);
            imageView = itemView.findViewById(R.id.imageView);
            cons_edit = itemView.findViewById(R.id.cons_edit);
            cons_name = itemView.findViewById(R.id.cons_name);
            consSelect = itemView.findViewById(R.id.consSelect);
            ic_add = itemView.findViewById(R.id.ic_add);
            circle_select = itemView.findViewById(R.id.circle_select);
            txtName=itemView.findViewById(R.id.txtName);
        }
    }
    /**
     * Removes from the shared list, then notifies; the full notifyDataSetChanged rebinds all rows
     * so each listener's captured position matches its row again. A position outside 0 to size-1
     * throws IndexOutOfBoundsException.
     */
    public void removeItem(int position){
        modelDeviceList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }
    /**
     * Called with the row's item from the delete icon in edit mode.
     */
    public abstract void clickDelete(modelDevice modelDevice);
    /**
     * Called with the row's item from the edit icon in edit mode.
     */
    public abstract void clickEdit(modelDevice modelDevice);
    /**
     * Called from the add tile with the list size as text.
     */
    public abstract void click(String id);
    /**
     * Called when an unselected tile is tapped, just before every row is rebound.
     */
    public abstract void clickItem(modelDevice modelDevice);
}
