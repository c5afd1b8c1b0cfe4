/*
 * Binds a list of CategoryModel entries to rows that show each category's name and a switch
 * reflecting whether its filter is applied. Rows are inflated once and then recycled, with a
 * ViewHolder kept in the view's tag so the child views are looked up only at inflation. Each bind
 * attaches a click listener that reports the row view and its position to the supplied callback.
 * The adapter never changes isFilterApplied itself, so the callback must update the model and
 * refresh the list for the switch to change.
 */
package com.aldario.yourappstudio.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.CategoryModel

class FilterListAdapter(context: Context, data: ArrayList<CategoryModel>, clickListener: IActionMenuItemClickListener) : BaseAdapter() {
    private var clickListener: IActionMenuItemClickListener? = clickListener
    private var layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Holds the caller's list itself, not a copy, so changes made through that list show up after
     * the list is refreshed.
     */
    private var categories = data

    interface IActionMenuItemClickListener {
        fun onMenuItemClicked(v: View, clickedActionMenuIndex: Int)
    }

    override fun getCount(): Int {
        return categories.size
    }

    override fun getItem(index: Int): Any {
        return categories[index]
    }

    override fun getItemId(index: Int): Long {
        // The position doubles as the row id, so ids shift when entries are inserted or removed.
        return index.toLong()
    }

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        var view: View?
        var holder: ViewHolder
        val category = categories[position]
        if (currentView == null) {
            holder = ViewHolder()
            view = layoutInflater.inflate(R.layout.row_filter_model_action, parent, false)
            holder.txtDisplayText = view.findViewById(R.id.txtDisplayText)
            holder.swIsSelected = view.findViewById(R.id.swIsSelected)
            holder.setDividerBottom(view.findViewById(R.id.dividerBottom))
            view.tag = holder
        } else {
            view = currentView
            // Recycled views come from this adapter's inflation branch, so their tag always holds
            // a ViewHolder.
            holder = view.tag as ViewHolder
        }

        holder.txtDisplayText?.text = category.categoryName
        holder.swIsSelected?.visibility = View.VISIBLE
        holder.swIsSelected?.isChecked = category.isFilterApplied
        // Rebinding on every call makes a recycled row report its current position rather than the
        // one it was created for.
        bindClickListener(view, position)
        return view
    }

    class ViewHolder {
        var txtDisplayText: TextView? = null
        var swIsSelected: SwitchCompat? = null

        fun setDividerBottom(div: View?) {

        }
    }

    private fun bindClickListener(view: View, index: Int) {
        view.setOnClickListener {
            if (clickListener != null) {
                clickListener!!.onMenuItemClicked(view, index)
            }
        }
    }
}
