/*
 * Robolectric tests of the RecyclerView binding adapter. A list bound through XmlAdapter gets one
 * card_notification_preference row per model. Row clicks and child clicks reach the handler with
 * the model, position and view id, and a handler that cannot take clicks is refused. Search terms
 * add or drop a highlight span on a TextView. Every list is set as the content of the test's
 * AppCompatActivity and laid out by idling the main looper.
 */
package com.aldario.yourappstudio.adapters

import android.os.Looper
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.aldario.yourappstudio.fantasychampions.R
import com.aldario.yourappstudio.models.CategoryModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BindingDefaultRecyclerViewAdapterTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun bindList(handler: BindingDefaultRecyclerViewAdapter.IBindingRecyclerView, models: ObservableArrayList<*>): RecyclerView {
        val list = RecyclerView(activity)
        activity.setContentView(list)
        // Rows inflate card_notification_preference, and each model is set as the row's
        // categoryModel variable.
        BindingDefaultRecyclerViewAdapter.XmlAdapter.setBindingRecyclerViewProperties(list, handler, R.layout.card_notification_preference,
            "categoryModel", models, null, true, true, null, null, null, null, null)
        // Idling runs the layout pass, so the rows exist as children when the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun bindsRowsFromTheListAndReportsRowAndClickableChildClicks() {
        val models = ObservableArrayList<CategoryModel>().apply {
            add(Gson().fromJson("""{"id":1,"name":"League News","leaderPhone":"555-0101"}""", CategoryModel::class.java))
            add(Gson().fromJson("""{"id":2,"name":"Events","leaderPhone":"555-0102"}""", CategoryModel::class.java))
        }
        val clicks = ArrayList<Triple<Any?, Int, Int>>()
        val list = bindList(object : BindingDefaultRecyclerViewAdapter.IClickableBindingRecyclerView {
            override fun onItemClick(model: Any?, position: Int, view: View) { clicks.add(Triple(model, position, view.id)) }
        }, models)

        assertEquals(2, list.childCount)
        assertEquals("Events", list.getChildAt(1).findViewById<TextView>(R.id.txtCategoryName).text.toString())
        list.getChildAt(0).performClick()
        list.getChildAt(1).findViewById<View>(R.id.rlLeaderPhone).performClick()
        // A row click reports the row's root card, and a click on the phone area reports that
        // child. Both carry the row's model and position.
        assertEquals(listOf(Triple(models[0], 0, R.id.cardViewAccountInfo), Triple(models[1], 1, R.id.rlLeaderPhone)), clicks)
    }

    @Test
    fun rowClicksWithoutAClickableHandlerAreRefused() {
        val models = ObservableArrayList<CategoryModel>().apply { add(CategoryModel()) }
        // A handler that implements only IBindingRecyclerView makes the bind itself throw.
        assertThrows(Exception::class.java) { bindList(object : BindingDefaultRecyclerViewAdapter.IBindingRecyclerView {}, models) }
    }

    @Test
    fun searchTermHighlightSpansTheMatchedText() {
        val view = TextView(activity).apply { text = "Fantasy Draft Night" }
        // The match ignores case: "DRAFT" finds "Draft" at index 8, so the single span covers 8 to
        // 13.
        BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(view, "DRAFT")
        val text = view.text as Spanned
        val span = text.getSpans(0, text.length, TextAppearanceSpan::class.java).single()
        assertEquals(8 to 13, text.getSpanStart(span) to text.getSpanEnd(span))

        // A term with no match leaves plain text, dropping the earlier span.
        BindingDefaultRecyclerViewAdapter.XmlAdapter.searchTextChanged(view, "kickoff")
        assertEquals(false, view.text is Spanned)
    }
}
