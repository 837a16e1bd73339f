/*
 * Draws a horizontally centred row of mDotCount circles, filling the one whose index equals
 * position with the blue paint and the rest with the black_30 paint. onMeasure stores the width
 * from the parent's spec and a height of one dot diameter plus vertical padding, and onDraw lays
 * the dots out from those stored sizes; setPosition changes the filled dot and redraws.
 */
package com.jaldazo.support.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Row of dots for showing a loading progress.
 */
class DotsProgressBar : View {

    /**
     * Index of the filled dot; a value outside 0 until mDotCount leaves every dot unfilled.
     */
    internal var position: Int = 0
    internal val mPaintFill = Paint(Paint.ANTI_ALIAS_FLAG)
    internal val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal var mDotCount: Int = 5
    internal var mRadius: Float = 0.toFloat()
    private var widthSize: Int = 0
    private var heightSize: Int = 0

    fun setDotsCount(count: Int) {
        // Read only in onDraw, so the new count shows on the next redraw.
        mDotCount = count
    }

    private fun init() {
        mRadius = 10f

        mPaintFill.style = Paint.Style.FILL
        mPaintFill.color = resources.getColor(R.color.ux_blue)

        mPaint.style = Paint.Style.FILL
        mPaint.color = resources.getColor(R.color.black_30 )
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    fun setPosition(position: Int) {
        this.position = position
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var yPos = heightSize / 2

        // This is the first dot's centre, with dots spaced 8 px apart. For example, width 300, 5
        // dots and radius 10 give (300 - 100 - 32) / 2 + 10 = 94.
        var xPos = (widthSize - mDotCount * mRadius * 2 - (mDotCount - 1) * 8) / 2 + mRadius
        for (i in 0 until mDotCount) {
            if (i == position)
                canvas.drawCircle(xPos, yPos.toFloat(), mRadius, mPaintFill)
            else
                canvas.drawCircle(xPos, yPos.toFloat(), mRadius, mPaint)
            // Each step is one diameter plus the 8 px gap: with radius 10 the centres in the
            // example run 94, 122, 150, 178, 206.
            xPos += ((2 * mRadius) + 8).toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        heightSize = mRadius.toInt() * 2 + paddingBottom + paddingTop
        setMeasuredDimension(widthSize, heightSize)
    }
}
