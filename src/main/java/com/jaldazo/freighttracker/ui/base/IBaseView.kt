package com.jaldazo.freighttracker.ui.base

import android.app.Activity
import android.content.Context

/**
 * Base view of the MVP pattern, driven by a [BasePresenter].
 */
interface IBaseView {
    /**
     * Implemented by each screen; presenters reach it through baseView.
     */
    fun getContext(): Context
    fun showMessage(message: String)
    fun hideKeyboard(activity: Activity)
}
