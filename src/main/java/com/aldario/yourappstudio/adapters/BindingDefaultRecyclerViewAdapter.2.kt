package com.aldario.yourappstudio.adapters

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldario.a35.a35logger.logging.A35Log
import com.aldario.yourappstudio.BR
import com.aldario.yourappstudio.application.YAApplication
import com.aldario.yourappstudio.fantasychampions.R
import java.util.Locale

/**
 * A single span instance is created once from the application context and reused for every
 * highlighted view.
 */
private val highlightSpan = TextAppearanceSpan(YAApplication.getApplication(), R.style.SearchTextHighlight)

// Looks up the generated BR id of a binding variable by its name.
@Throws(Exception::class)
private fun getBRId(variableName: String?, view: View, layoutId: Int): Int? {
    return if (variableName != null) {
        try {
            // Reads the static int of the generated BR field with that name; if no field matches,
            // [0] throws and the error is rethrown naming the layout.
            BR::class.java.declaredFields.filter { it.name == variableName }[0].getInt(null)
        } catch (e: Exception) {
            throw Exception(
                "Binding Model " + variableName +
                    " not found in BR file, confirm your layout file has a variable that matches this name at the top of the " +
                    view.context.resources.getResourceEntryName(layoutId)
            )
        }
    } else {
        // A null name means the variable was not requested; the caller maps this to -1.
        null
    }
}

// Collects the ids of all descendant views whose class the given object is an instance of.
internal fun <T> findChildIdsOfClass(viewGroup: ViewGroup, target: T): ArrayList<Int> {
    val ids = ArrayList<Int>()
    for (index in 0 until viewGroup.childCount) {
        val child: View = viewGroup.getChildAt(index)
        if (child is ViewGroup) {
            // Nested ids are added before the id of the group that contains them.
            ids.addAll(findChildIdsOfClass(child, target))
        }
        // Matches when target is an instance of the child's runtime class, so children of a
        // supertype of target's class also match.
        if (child::class.isInstance(target)) {
            ids.add(child.id)
        }
    }
    return ids
}

// Collects the ids of all descendant views carrying the given tag.
internal fun findChildIdsWithTag(viewGroup: ViewGroup, tag: String): ArrayList<Int> {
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

private fun indexOfIgnoreCase(text: String, searchTerm: String?): Int {
    if (searchTerm != null && !TextUtils.isEmpty(searchTerm)) {
        // A null or empty term returns -1, so nothing is highlighted.
        return text.toLowerCase(Locale.getDefault()).indexOf(searchTerm.toLowerCase(Locale.getDefault()))
    }
    return -1
}

// Walks up the view hierarchy until a parent holding a tag for the given key is found.
internal fun findParentWithTag(view: View, tagId: Int): View? {
    // Stops at the root, whose parent is not a View; the starting view's own tag is never checked.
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
        val startIndex = indexOfIgnoreCase(view.text.toString(), searchTerm)
        if (startIndex >= 0) {
            val spannable = SpannableString(view.text.toString())
            // Span covers the term length from the match, e.g. "ab" found at 3 spans 3 to 5.
            spannable.setSpan(highlightSpan, startIndex, (searchTerm?.length ?: 0) + startIndex, 0)
            view.text = spannable
        } else {
            // Resetting to a plain string drops any earlier highlight.
            view.text = view.text.toString()
        }
    } catch (e: Exception) {
        // Errors are logged and not rethrown.
        A35Log.e("BindingDefaultRVAdapter", "error highlighting search term: " + e.message)
    }
}

@Throws(Exception::class)
internal fun bindRecyclerView(
    view: RecyclerView,
    bindingListener: BindingDefaultRecyclerViewAdapter.IBindingRecyclerView,
    list: ObservableArrayList<*>?,
    layoutId: Int,
    modelIdString: String?,
    isSelectedIdString: String?,
    selectedId: ObservableField<String>?
) {
    // A null list leaves the adapter unchanged.
    if (list == null) {
        return
    }
    // The adapter must already be set; any other type makes this cast throw.
    val adapter = view.adapter as BindingDefaultRecyclerViewAdapter
    val modelId = getBRId(modelIdString, view, layoutId) ?: -1
    val isSelectedId = getBRId(isSelectedIdString, view, layoutId) ?: -1
    // The listener and variable ids are set before the list is handed over.
    adapter.setIBindingRecyclerView(bindingListener, layoutId, modelId, isSelectedId, selectedId)
    adapter.setList(list)
}

internal fun setupLayoutManager(view: RecyclerView, isHorizontal: Boolean) {
    if (isHorizontal) {
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    } else {
        view.layoutManager = LinearLayoutManager(view.context)
    }
    // Decorations are re-laid out for the new layout manager.
    view.invalidateItemDecorations()
    view.addItemDecoration(BindingDefaultRecyclerViewAdapter.VerticalItemDecoration(0))
}
