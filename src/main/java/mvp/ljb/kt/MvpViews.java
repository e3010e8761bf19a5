/*
 * Reflection helpers shared by the MVP base classes. createPresenter builds a presenter and
 * registers the view on it. bind finds the binding class in the subclass's generic declaration and
 * calls its static bind(View).
 */
package mvp.ljb.kt;

import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * Activity 与 Fragment 基类共用:创建 Presenter 并绑定 View,把 VB(第二个泛型参数)绑定到布局
 */
public final class MvpViews {
    private MvpViews() {
    }

    public static <P extends IPresenterContract> P createPresenter(Class<? extends P> presenterClass, IViewContract view) {
        if (presenterClass == null) {
            return null;
        }
        try {
            // Needs a no-argument constructor reachable from here, and any reflection error is
            // rethrown as RuntimeException.
            P presenter = presenterClass.getDeclaredConstructor().newInstance();
            presenter.registerMvpView(view);
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <VB> VB bind(Object owner, Class<?> base, View content) {
        Class<?> c = owner.getClass();
        Type type = c.getGenericSuperclass();
        // Climbs the class chain until a superclass declaration is base with type arguments.
        // Example: MyapplicationdetailsActivity directly extends
        // BaseMvpAppCompatActivity<IPresenter, ActivityMyapplicationdetailsBinding>, so the first
        // step matches and argument 1 is the binding class.
        while (!(type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base)) {
            c = c.getSuperclass();
            type = c.getGenericSuperclass();
        }
        Class<?> vbClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
        try {
            // Generated view binding classes have a static bind(View), so null is passed as the
            // receiver.
            return (VB) vbClass.getMethod("bind", View.class).invoke(null, content);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
