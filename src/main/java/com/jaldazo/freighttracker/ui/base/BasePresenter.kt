package com.jaldazo.freighttracker.ui.base

import javax.inject.Inject

open class BasePresenter<V : IBaseView> @Inject internal constructor() : IBasePresenter<V> {

     var view: V? = null
         private set

    fun isViewAttached() = view != null

    fun checkViewAttached() {
        if (!isViewAttached()) throw MvpViewNotAttachedException()
    }

    override fun onAttach(mvpView: V) {
        this.view = mvpView
    }

    override fun onDetach() {
        // baseView throws from here until onAttach runs again.
        view = null
    }

    /**
     * Throws NullPointerException while detached; call checkViewAttached first to get
     * MvpViewNotAttachedException instead.
     */
    override val baseView: V
        get() = view!!

    class MvpViewNotAttachedException : RuntimeException("Please call Presenter.onAttach(MvpView) before requesting data to the Presenter")

    companion object
}
