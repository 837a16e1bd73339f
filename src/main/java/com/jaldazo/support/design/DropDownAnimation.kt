package com.jaldazo.support.design

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Toolbar-type drop down for animation. Constructs an animation given:
 *
 * @param view Content view for animation
 * @param targetHeight Height to drop content view down to
 * @param down false if content view is collapsing, or true for expanding
 */
class DropDownAnimation(private val view: View,
                        private val targetHeight: Int,
                        private val down: Boolean) : Animation() {

    /**
     * Handles the animation for transforming this object, overriding the superclass.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // With targetHeight 200 at interpolatedTime 0.25, expanding gives 50 and collapsing gives
        // 150.
        val newHeight: Int = when (down) {
            true -> (targetHeight * interpolatedTime).toInt()
            false -> (targetHeight * (1 - interpolatedTime)).toInt()
        }
        // The existing layout params are changed in place, so requestLayout is needed for the
        // height to apply.
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    /**
     * Initializes the animation.
     */
    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
    }

    /**
     * This tells the framework that each frame changes the view's bounds.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }
}
