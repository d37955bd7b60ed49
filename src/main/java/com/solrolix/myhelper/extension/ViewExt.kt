package com.solrolix.myhelper.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import java.util.WeakHashMap

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

infix fun View.visible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Loads [url] with Picasso; null or empty clears the image. */
fun ImageView.setImagePicasso(url: String?) {
    if (url.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    Picasso.get().load(url).into(this)
}

fun View.setBackgroundTint(colorRes: Int) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun ImageView.setTintColor(context: Context, colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    )
}

/** The refresh spinner in the theme's colorPrimary. */
fun SwipeRefreshLayout.setDefaultColor() {
    val value = TypedValue()
    if (context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)) {
        setColorSchemeColors(value.data)
    }
}

/** Strikes the text through (the old price next to a discounted one). */
fun TextView.coret() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

private const val LOAD_ERROR = "Gagal memuat data. Ketuk untuk mencoba lagi"

/** The texts that error views showed before [setErrors]. */
private val formerTexts = WeakHashMap<TextView, CharSequence>()

/**
 * Shows a load error in this view; a tap hides it, puts its former text back (e.g. "no data")
 * and calls [onRetry].
 */
fun TextView.setErrors(onRetry: () -> Unit) {
    if (text.toString() != LOAD_ERROR) formerTexts[this] = text
    text = LOAD_ERROR
    toVisible()
    setOnClickListener {
        setOnClickListener(null)
        text = formerTexts.remove(this) ?: ""
        toGone()
        onRetry()
    }
}

fun Context.popUpMenu(view: View, list: List<String>, onClicked: (String) -> Unit) {
    val popupMenu = PopupMenu(this, view)
    list.forEach { popupMenu.menu.add(it) }
    popupMenu.setOnMenuItemClickListener { item ->
        onClicked(item.title.toString())
        true
    }
    popupMenu.show()
}

/** Centres the prefix (e.g. "Rp") vertically against the input text. */
fun TextInputLayout.setCenterPrefix() {
    prefixTextView.apply {
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = layoutParams?.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
    }
}

/** Makes the view as tall as it is wide, once it has been laid out. */
fun View.toSquare() {
    post {
        if (width > 0 && layoutParams != null) {
            layoutParams = layoutParams.apply { height = width }
        }
    }
}
