/*
 * Extends NavigationView so that touches reaching its own onTouchEvent are consumed. createHeader
 * inflates a layout without attaching it, adds it as a child whose touch listener also consumes
 * touches, and returns it. sizeMenu uses getActionBarHeight and getPixelsFromDip to give a view
 * bottom-anchored, full-width layout params with a height derived from the screen.
 */
package com.jaldazo.support.design

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.navigation.NavigationView

/**
 * Navigation view with a fixed header; it consumes all touch events.
 */
class FixedHeaderNavigationView : NavigationView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun createHeader(res: Int): View {
        val header = android.view.LayoutInflater.from(context).
                inflate(res, this, false)!!
        header.setOnTouchListener { _, _ -> true }
        addView(header)
        return header
    }

    fun getActionBarHeight(context: Context): Int {
        var actionBarHeight = 0
        val tv = TypedValue()
        // resolveAttribute returns false when the theme has no actionBarSize, leaving the height
        // 0.
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        }
        return actionBarHeight
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10 dp at density 1.75 is
     * 17.5, giving 18.
     */
    fun getPixelsFromDip(context: Context, dps: Float) = ((dps * context.resources.displayMetrics.density) + .5f).toInt()

    fun sizeMenu(context: Context, view: View) {
        // Menu fills the screen height minus the action bar and a 40dp offset, anchored to the bottom
        val additionalHeight = this.getPixelsFromDip(context, 40f)
        // E.g. a 1920 px screen, a 168 px action bar and density 3 give 1920 - (168 + 120) = 1632.
        val menuHeight = (resources.displayMetrics.heightPixels.toFloat() - (this.getActionBarHeight(context) + additionalHeight)).toInt()
        val fl: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        fl.gravity = Gravity.BOTTOM
        fl.height = menuHeight
        view.layoutParams = fl
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(me: MotionEvent): Boolean {
        return true
    }

}
