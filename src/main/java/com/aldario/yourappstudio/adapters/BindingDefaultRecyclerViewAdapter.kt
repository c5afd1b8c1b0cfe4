/*
 * Shows an observable list in a RecyclerView using one data-binding row layout, with everything
 * configured from layout attributes. The XmlAdapter binding adapter creates or reuses the adapter
 * and sets its layout manager and flags. It then calls bindRecyclerView, which resolves the row's
 * binding variable ids by name through reflection on BR, passes them to setIBindingRecyclerView
 * and hands over the list. Rows are inflated from the layout id returned as their view type, and
 * the model and optional search term are bound to them. Click listeners forward to the supplied
 * interface. An outer list shares its RecycledViewPool with nested lists through a tag on its row
 * roots.
 */
package com.aldario.yourappstudio.adapters

import android.graphics.Rect
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.BR
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.fantasychampions.R

import java.util.Locale

/**
 * One adapter instance serves one RecyclerView. Its configuration (layout, variable ids, flags,
 * listener) is mutated in place each time the binding adapter runs, so it must be complete before
 * rows are created or bound.
 */
class BindingDefaultRecyclerViewAdapter : RecyclerView.Adapter<BindingDefaultRecyclerViewAdapter.BindingHolder>() {
    /**
     * Used both as the single view type and as the layout inflated for it, so 0 until
     * setIBindingRecyclerView runs.
     */
    private var rowLayoutId = 0
    /**
     * BR id of the row variable that receives each list item; bindRecyclerView sets it to -1 when
     * no model name is given.
     */
    private var bindModelId = 0

    /**
     * Only values above 0 cause the search observable to be bound, so the -1 from bindRecyclerView
     * disables it.
     */
    private var searchTermId: Int = 0
    private var searchTermObservable: ObservableField<String>? = null

    var rowClickable = false
    var rowChildrenClickable = false

    private var list: ObservableArrayList<*>? = null
    private var iBindingRecyclerView: IBindingRecyclerView? = null
    /**
     * Assigned in onAttachedToRecyclerView; onCreateViewHolder reads it, so rows must not be
     * created before the adapter is attached.
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * Created only for a top-level adapter; nested adapters leave it null and adopt the outer pool
     * instead.
     */
    private var viewPoolProvider: SharedViewPoolProvider? = null
    var isNestedRecyclerView = false

    /**
     * One-shot flag so the scroll to startPositionModel happens at most once per adapter, on the
     * first view creation where the model is in the list.
     */
    private var pendingStartScroll = true
    var nestedRecyclerViewParentObject: Any? = null

    // Tag key under which the shared view pool is stored on row roots
    private val viewTagKey: Int = -125

    var startPositionModel: Any? = null

    /**
     * Wrapper stored as a view tag on outer rows so that nested adapters below them can find and
     * share the same RecycledViewPool.
     */
    class SharedViewPoolProvider(val viewPool: RecyclerView.RecycledViewPool) : IBindingRecyclerView

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun getList(): ObservableArrayList<*>? {
        return list
    }

    /**
     * Notifies a full data change, so every visible row is rebound even when the new list differs
     * only slightly.
     */
    fun setList(list: ObservableArrayList<*>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * The lambda captures the model and position at bind time, so a click reports the values from
     * the last bind of this row. The nested callback is used only when this adapter is nested and
     * the listener implements the nested interface. Otherwise the listener is cast to
     * IClickableBindingRecyclerView, which XmlAdapter checks when it builds a new adapter.
     */
    private fun setRowClickListener(binder: BindingHolder, currentObject: Any?, position: Int) {
        if (rowClickable) {
            binder.binding.root.setOnClickListener { view ->
                if (iBindingRecyclerView is IClickableBindingWithNestedRecyclerView && isNestedRecyclerView) {
                    (iBindingRecyclerView as IClickableBindingWithNestedRecyclerView).onNestedItemClick(
                        currentObject,
                        position,
                        binder.binding.root, nestedRecyclerViewParentObject
                    )
                } else {
                    (iBindingRecyclerView as IClickableBindingRecyclerView).onItemClick(
                        currentObject,
                        position,
                        binder.binding.root
                    )
                }
            }
        }
    }

    /**
     * Only views whose tag equals the string "clickable" get listeners. Each id is looked up again
     * with findViewById, so several tagged views sharing one id resolve to the first match. The
     * view passed to the callback is the clicked child, not the row root.
     */
    private fun setChildClickListeners(binder: BindingHolder, currentObject: Any?, position: Int) {
        if (rowChildrenClickable) {
            // Searches the whole row subtree each time a row is bound, not once per created view.
            val clickableList = findChildIdsWithTag(binder.binding.root as ViewGroup, "clickable")
            if (clickableList.isEmpty()) {
                Log.w(
                    "BindingDefaultAdapter",
                    "No UI Elements found with 'android:tag=\"clickable\"' in layout " +
                            "${binder.binding.root.context.resources.getResourceName(rowLayoutId)} " +
                            "for Recyclerview marked as containing clickable children "
                )
            }

            clickableList.forEach {
                val clickableView = binder.binding.root.findViewById<View>(it)
                clickableView?.setOnClickListener { view ->
                    if (iBindingRecyclerView is IClickableBindingWithNestedRecyclerView && isNestedRecyclerView) {
                        (iBindingRecyclerView as IClickableBindingWithNestedRecyclerView).onNestedItemClick(
                            currentObject,
                            position,
                            clickableView,
                            nestedRecyclerViewParentObject
                        )
                    } else {
                        (iBindingRecyclerView as IClickableBindingRecyclerView).onItemClick(
                            currentObject,
                            position,
                            clickableView
                        )
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // With no list set yet, the adapter reports zero rows and nothing is bound.
        return list?.size ?: 0
    }

    /**
     * Every position shares one view type, so all rows recycle interchangeably and
     * onCreateViewHolder receives the layout id as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return rowLayoutId
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * A null listener keeps the previously set one. The shared pool is created here only for a
     * non-nested adapter, so isNestedRecyclerView must already be set; XmlAdapter assigns it
     * before calling bindRecyclerView. A pool created earlier is kept across later calls.
     */
    fun setIBindingRecyclerView(
        ibindingRecyclerView: IBindingRecyclerView?,
        rowResourceId: Int,
        bindModelId: Int,
        searchTermId: Int,
        searchTermObservable: ObservableField<String>?
    ) {
        ibindingRecyclerView?.let {
            this.iBindingRecyclerView = it
        }

        if (!isNestedRecyclerView && viewPoolProvider == null) {
            viewPoolProvider = SharedViewPoolProvider(RecyclerView.RecycledViewPool())
        }

        this.searchTermObservable = searchTermObservable
        this.searchTermId = searchTermId

        this.rowLayoutId = rowResourceId
        this.bindModelId = bindModelId
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Assumes a list has been set; getItemCount returns 0 without one, so the framework does
        // not bind in that case.
        val bindModel = list!![position]
        holder.binding.setVariable(bindModelId, bindModel)

        if (searchTermId > 0 && searchTermObservable != null) {
            holder.binding.setVariable(searchTermId, searchTermObservable)
        }

        bindHolderExtras(holder)
        setRowClickListener(holder, bindModel, position)
        setChildClickListeners(holder, bindModel, position)

        // Forces the bindings to apply now, so the row has its final content before it is measured
        // instead of waiting for the next frame.
        holder.binding.executePendingBindings()
    }

    /**
     * Tagging each outer row root with the pool provider is what lets findParentWithTag, called
     * from a nested adapter inside this row, locate the pool.
     */
    private fun bindHolderExtras( holder: BindingHolder) {
        viewPoolProvider?.let {
            holder.binding.root.setTag(viewTagKey, viewPoolProvider)
        }

        if (rowClickable || rowChildrenClickable) {
            // For a top-level list whose listener also serves nested lists, the listener itself is
            // bound into the row under the variable id it reports. The row's nested RecyclerView
            // can then bind to it.
            if (iBindingRecyclerView is IDefaultBindingWithNestedRecyclerView && !isNestedRecyclerView) {
                holder.binding.setVariable(
                    (iBindingRecyclerView as IDefaultBindingWithNestedRecyclerView).getNestedListInterfaceVariable(),
                    iBindingRecyclerView
                )
            } else if (iBindingRecyclerView !is IClickableBindingWithNestedRecyclerView && isNestedRecyclerView) {
                if (findChildIdsOfClass(
                        (holder.binding.root) as ViewGroup, androidx.recyclerview.widget.RecyclerView::class
                    ).any()
                ) {
                    Log.e(
                        "BindingDefaultRVAdapter",
                        "Clickable nested recyclerview was found, but invalid interface was provided for nested recyclerview callbacks." +
                                "\nParent must be of type IClickableBindingWithNestedRecyclerView and return the appropriate data tag member variable to set" +
                                "example: in nested recycler view row item add the following" +
                                "<variable name=\"bindingInterface\" type=\"com.sixflags.android.binding.BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView.\" />" +
                                "\nThen insure your parent recycler view layout inflating class implements IClickableBindingWithNestedRecyclerView." +
                                "\nThis enables sharing the parent as the handler for supplying data and interactions to the nested Recyclerview" +
                                "\nlastly set the nested recyclerviews interface variable" +
                                "\nbind:iBindingRecyclerView=\"@{fragment}\"" +
                                "Then ensure your fragment class callback returns the BR.bindingInterface in the override" +
                                "if you are using an include layout that contains your nested RecyclerView, then pass the interface to it first" +
                                "<include layout=\"myLayoutFile\"    bind:bindingInterface=\"@{bindingInterface}\""
                    )
                }
            }
        }
    }

    /**
     * Inflating with DataBindingUtil returns null for a layout without a <layout> root, which
     * becomes an exception naming that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binder = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        ) ?: throw Exception(
            "ViewType specified must have a root of type <layout> for: " +
                    parent.context.resources.getResourceName(viewType)
        )

        // A nested adapter's parent is its own RecyclerView, which sits inside an outer row tagged
        // with the provider. Walking upward finds that row, and the nested list adopts the outer
        // pool. If no ancestor is tagged, it keeps its own pool.
        if (isNestedRecyclerView) {
            findParentWithTag(parent, viewTagKey)?.let {
                recyclerView.setRecycledViewPool((it.getTag(viewTagKey) as SharedViewPoolProvider).viewPool)
            }
        }

        // Example: with list [a, b, c] and startPositionModel b, the first view creation scrolls
        // smoothly to index 1, and later creations skip this block.
        if (pendingStartScroll && startPositionModel != null && list?.contains(startPositionModel) == true) {
            pendingStartScroll = false
            recyclerView.smoothScrollToPosition(list!!.indexOf(startPositionModel))
        }

        return BindingHolder(binder)
    }

    interface IBindingRecyclerView

    interface IClickableBindingRecyclerView : IBindingRecyclerView {
        fun onItemClick(model: Any?, position: Int, view: View)
    }

    interface IDefaultBindingWithNestedRecyclerView : IBindingRecyclerView {
        fun getNestedListInterfaceVariable(): Int
    }

    /**
     * Combines the plain click callback with the nested variable id, adding a click callback that
     * also receives the parent row's object.
     */
    interface IClickableBindingWithNestedRecyclerView : IClickableBindingRecyclerView,
        IDefaultBindingWithNestedRecyclerView {
        fun onNestedItemClick(model: Any?, position: Int, view: View, parentObject: Any?)
    }

    /**
     * Sets only the bottom offset, leaving the left, top and right offsets unchanged.
     */
    class VerticalItemDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = spacingPx
        }
    }

    object XmlAdapter {
        @JvmStatic
        @BindingAdapter(
            "iBindingRecyclerView",
            "listLayoutId",
            "listModelName",
            "listObservableSource",
            "startPositionModel",
            "enableRowClick",
            "enableRowChildrenClick",
            "isNestedRecyclerView",
            "nestedRecyclerViewParentObject",
            "isHorizontal",
            "searchTermObservable",
            "searchTermName",
            requireAll = false
        )
        /**
         * Every attribute is optional (requireAll = false), so any unset one arrives as null, or 0
         * for listLayoutId.
         */
        fun setBindingRecyclerViewProperties(
            view: RecyclerView, iBindingRecyclerView: IBindingRecyclerView?,
            listLayoutId: Int, listModelName: String, listObservableSource: ObservableArrayList<*>?,
            startPositionModel: Any?,
            enableRowClick: Boolean?, enableRowChildrenClick: Boolean?, isNestedRecyclerView: Boolean?,
            nestedRecyclerViewParentObject: Any?, isHorizontal: Boolean?,
            searchTermObservable: ObservableField<String>?, searchTermName: String?
        ) {
            // With no adapter yet, a null or empty source does nothing, so a list that starts
            // empty gets its adapter on the first call where it has items.
            if (view.adapter == null && (listObservableSource == null || listObservableSource.isEmpty())) return

            // The == here is ArrayList equality, so an existing adapter is reused when its list
            // has equal contents, including when both are null. The cast assumes any existing
            // adapter is of this class.
            val adapter: BindingDefaultRecyclerViewAdapter =
                if (view.adapter != null && (view.adapter as BindingDefaultRecyclerViewAdapter).getList() == listObservableSource)
                    view.adapter as BindingDefaultRecyclerViewAdapter
                else {
                    // The layout manager is replaced only when a new adapter is built, so changing
                    // isHorizontal later has no effect while the adapter is reused.
                    setupLayoutManager(view, isHorizontal == true)
                    (BindingDefaultRecyclerViewAdapter().apply {

                        // Assigning the adapter attaches it, which sets recyclerView before any
                        // row can be created.
                        view.adapter = this

                        // Example: enableRowClick true with a non-clickable listener produces a
                        // message that starts with "enableRowClick was enabled". The adapter has
                        // already been assigned to the view at that point.
                        if ((enableRowClick == true || enableRowChildrenClick == true)
                            && (iBindingRecyclerView !is IClickableBindingRecyclerView && iBindingRecyclerView !is IClickableBindingWithNestedRecyclerView)
                        ) {
                            throw Exception(
                                "${
                                    if (enableRowClick == true && enableRowChildrenClick == true)
                                        "enableRowClick was enabled and enableRowChildrenClick was enabled"
                                    else if (enableRowClick == true)
                                        "enableRowClick was enabled"
                                    else
                                        "enableRowChildrenClick was enabled"
                                }\nRecyclerview owning class does not implement a clickable interface. To resolve this change the " +
                                        "interface to a type that inherits from:\n" +
                                        "BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView.\n" +
                                        "Interfaces that will work depending on your need, include\n" +
                                        "BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView or\n" +
                                        "BindingDefaultRecyclerViewAdapter.IClickableBindingWithNestedRecyclerView or\n" +
                                        "BindingMultiViewRecyclerViewAdapter.IClickableMultiViewBindingRecyclerView or\n" +
                                        "BindingMultiViewRecyclerViewAdapter.IClickableMultiViewBindingWithNestedRecyclerView"
                            )
                        }
                    })
                }

            // Flags are reapplied on every call, whether the adapter is new or reused. They must
            // be set before bindRecyclerView, because setIBindingRecyclerView reads
            // isNestedRecyclerView.
            adapter.rowClickable = enableRowClick == true
            adapter.rowChildrenClickable = enableRowChildrenClick == true

            adapter.isNestedRecyclerView = isNestedRecyclerView == true
            adapter.nestedRecyclerViewParentObject = nestedRecyclerViewParentObject
            adapter.startPositionModel = startPositionModel

            bindRecyclerView(
                view,
                iBindingRecyclerView, listObservableSource, listLayoutId, listModelName,
                searchTermName, searchTermObservable
            )
        }

        @JvmStatic
        @BindingAdapter("searchText")
        fun searchTextChanged(view: TextView, searchText: String?) {
            highlightSearchTerm(view, searchText)
        }
    }
}

/**
 * A single span instance created from the application context is shared by every highlighted
 * TextView.
 */
private val highlightSpan = TextAppearanceSpan(YAApplication.application, R.style.SearchTextHighlight)

// Looks up the generated BR id of a binding variable by its name.
@Throws(Exception::class)
private fun getBRId(variableName: String?, view: View, layoutId: Int): Int? {
    return if (variableName != null) {
        try {
            // Scans the generated BR fields for one named exactly like the variable. When nothing
            // matches, the [0] index throws, which is caught and rethrown with the layout's entry
            // name.
            BR::class.java.declaredFields.filter { it.name == variableName }[0].getInt(null)
        } catch (e: Exception) {
            throw Exception(
                "Binding Model " + variableName +
                    " not found in BR file, confirm your layout file has a variable that matches this name at the top of the " +
                    view.context.resources.getResourceEntryName(layoutId)
            )
        }
    } else {
        // A null name gives null, which bindRecyclerView turns into -1.
        null
    }
}

// Collects the ids of all descendant views whose class the given object is an instance of.
internal fun <T> findChildIdsOfClass(viewGroup: ViewGroup, target: T): ArrayList<Int> {
    // Depth-first: the ids of a child's descendants are added before the child's own id. A
    // matching view without an id contributes View.NO_ID.
    val ids = ArrayList<Int>()
    for (index in 0 until viewGroup.childCount) {
        val child: View = viewGroup.getChildAt(index)
        if (child is ViewGroup) {
            ids.addAll(findChildIdsOfClass(child, target))
        }
        if (child::class.isInstance(target)) {
            ids.add(child.id)
        }
    }
    return ids
}

// Collects the ids of all descendant views carrying the given tag.
internal fun findChildIdsWithTag(viewGroup: ViewGroup, tag: String): ArrayList<Int> {
    // Compares tags with equals, so only a String tag with exactly the same text matches, and
    // nested groups are searched depth-first.
    val ids = ArrayList<Int>()
    for (index in 0 until viewGroup.childCount) {
        val child: View = viewGroup.getChildAt(index)
        if (child is ViewGroup) {
            ids.addAll(findChildIdsWithTag(child, tag))
        }
        if (child.tag == tag) {
            ids.add(child.id)
        }
    }
    return ids
}

/**
 * Both strings are lowercased with the default locale before searching. Example: text "Dragon
 * Slayer" with term "slay" returns 7. A null or empty term returns -1.
 */
private fun indexOfIgnoreCase(text: String, searchTerm: String?): Int {
    if (searchTerm != null && !TextUtils.isEmpty(searchTerm)) {
        return text.lowercase(Locale.getDefault()).indexOf(searchTerm.lowercase(Locale.getDefault()))
    }
    return -1
}

// Walks up the view hierarchy until a parent holding a tag for the given key is found.
internal fun findParentWithTag(view: View, tagId: Int): View? {
    // Starts from the parent, so the view's own tag is never checked. The walk ends with null once
    // the parent is no longer a View, at the top of the hierarchy.
    if (view.parent != null && view.parent is View) {
        return if ((view.parent as View).getTag(tagId) != null) {
            view.parent as View
        } else {
            findParentWithTag(view.parent as View, tagId)
        }
    }
    return null
}

internal fun highlightSearchTerm(view: TextView, searchTerm: String?) {
    try {
        // The search runs on the plain text, so spans already on the view do not affect the index.
        val startIndex = indexOfIgnoreCase(view.text.toString(), searchTerm)
        if (startIndex >= 0) {
            val spannable = SpannableString(view.text.toString())
            // The span covers the term's length from the match, so "slay" at 7 covers characters 7
            // to 11. Only the first match is highlighted.
            spannable.setSpan(highlightSpan, startIndex, (searchTerm?.length ?: 0) + startIndex, 0)
            view.text = spannable
        } else {
            // Resetting to a plain string clears any earlier highlight when the term no longer
            // matches or is empty.
            view.text = view.text.toString()
        }
    } catch (e: Exception) {
        // Any failure during highlighting is logged and the view's text is left as it was at that
        // point.
        A35Log.e("BindingDefaultRVAdapter", "error highlighting search term: " + e.message)
    }
}

@Throws(Exception::class)
internal fun bindRecyclerView(
    view: RecyclerView,
    bindingListener: BindingDefaultRecyclerViewAdapter.IBindingRecyclerView?,
    list: ObservableArrayList<*>?,
    layoutId: Int,
    modelIdString: String?,
    searchTermName: String?,
    searchTermObservable: ObservableField<String>?
) {
    // A null list returns before the adapter is touched, so its previous list, ids and listener
    // stay in place.
    if (list == null) {
        return
    }
    // XmlAdapter only reaches this call with an adapter of this class already set on the view.
    val adapter = view.adapter as BindingDefaultRecyclerViewAdapter
    // Missing names become -1, which onBindViewHolder's searchTermId > 0 check treats as absent.
    val modelId = getBRId(modelIdString, view, layoutId) ?: -1
    val searchTermId = getBRId(searchTermName, view, layoutId) ?: -1
    adapter.setIBindingRecyclerView(bindingListener, layoutId, modelId, searchTermId, searchTermObservable)
    // The list is set last, so its full data-change notification rebinds rows with the ids and
    // listener just configured.
    adapter.setList(list)
}

internal fun setupLayoutManager(view: RecyclerView, isHorizontal: Boolean) {
    if (isHorizontal) {
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    } else {
        view.layoutManager = LinearLayoutManager(view.context)
    }
    // Marks the existing decorations for re-layout before another one is added; each call here
    // adds a new decoration.
    view.invalidateItemDecorations()
    // A spacing of 0 sets no bottom gap, and this runs whether the orientation is vertical or
    // horizontal.
    view.addItemDecoration(BindingDefaultRecyclerViewAdapter.VerticalItemDecoration(0))
}
