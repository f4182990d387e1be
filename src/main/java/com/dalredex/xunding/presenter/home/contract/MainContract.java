/*
 * Declares an empty presenter role and a view that is handed its presenter.
 */
package com.dalredex.xunding.presenter.home.contract;

public interface MainContract {
    interface Presenter{

    }
    interface View{
        void setPresenter(Presenter presenter);
    }
}
