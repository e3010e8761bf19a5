/*
 * A presenter base that stores the view given to registerMvpView as V. It also builds its model
 * lazily by reflection on the first getModel() call. If registerModel() returns null, the model
 * stays null and each later getModel() call asks again.
 */
package mvp.ljb.kt.presenter;

import mvp.ljb.kt.contract.IModelContract;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * Java 类,Kotlin 里 getModel()/model 与 getMvpView()/mvpView 两种写法都可用
 */
public abstract class BaseMvpPresenter<V extends IViewContract, M extends IModelContract> implements IPresenterContract {
    private V mvpView;
    private M model;

    /**
     * Model 的类,第一次 getModel() 时创建
     */
    public abstract Class<? extends M> registerModel();

    @SuppressWarnings("unchecked")
    @Override
    public void registerMvpView(IViewContract mvpView) {
        // The cast is unchecked, so a view of another type is only caught where it is later used
        // as V.
        this.mvpView = (V) mvpView;
    }

    public V getMvpView() {
        return mvpView;
    }

    public M getModel() {
        if (model == null) {
            Class<? extends M> modelClass = registerModel();
            if (modelClass != null) {
                try {
                    // This needs a no-argument constructor; any reflection failure is rethrown as
                    // an unchecked RuntimeException.
                    model = modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return model;
    }
}
