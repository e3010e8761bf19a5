/*
 * Base activity that sets up presenter, layout, state view and title bar in a fixed order inside
 * onCreate, with hooks for subclasses to adjust them. The presenter, the binding and the state
 * view last for the whole activity. showLoading and hideLoading switch the state view between the
 * loading layer over the content and the plain content. bindToLife ties Rx streams to this
 * activity by ending them when onDestroy emits.
 */
package mvp.ljb.kt.act;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys.base.databinding.BaseTitleLayoutBinding;
import com.ys.base.lib.state.YsStateView;
import com.ys.base.lib.widget.TitleBar;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import mvp.ljb.kt.MvpViews;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * MVP Activity:创建 Presenter 并绑定 View,getLayoutId() 的布局放在 TitleBar 下(supportTitle() 为 false 时不要标题栏),
 * 外面包一层 YsStateView,VB(第二个泛型参数)绑定到该布局
 */
public abstract class BaseMvpAppCompatActivity<P extends IPresenterContract, VB extends ViewBinding>
        extends AppCompatActivity implements IViewContract {
    private P presenter;
    private VB binding;
    private YsStateView stateView;
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    public abstract Class<? extends P> registerPresenter();

    public abstract int getLayoutId();

    public boolean supportTitle() {
        return true;
    }

    public void initCommonTitleBar(TitleBar titleBar) {
    }

    public void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected first, so routed extras are already in fields before the presenter and views
        // are set up.
        ARouter.getInstance().inject(this);
        presenter = MvpViews.createPresenter(registerPresenter(), this);
        stateView = new YsStateView(this);
        // Inflated with stateView as parent to get its layout params, then added as its first
        // child, so YsStateView treats it as content.
        View content = getLayoutInflater().inflate(getLayoutId(), stateView, false);
        stateView.addView(content);
        // Bound to the content only, so the title bar is not part of the binding.
        binding = MvpViews.bind(this, BaseMvpAppCompatActivity.class, content);
        TitleBar titleBar = null;
        if (supportTitle()) {
            BaseTitleLayoutBinding titleLayout = BaseTitleLayoutBinding.inflate(getLayoutInflater());
            titleLayout.baseFl.addView(stateView);
            titleBar = titleLayout.titleBar;
            setContentView(titleLayout.getRoot());
        } else {
            setContentView(stateView);
        }
        // Receives null when supportTitle() is false. It runs after setContentView and before
        // initView, so the views already exist.
        initCommonTitleBar(titleBar);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Emits before super.onDestroy, so streams using bindToLife end before the activity is
        // torn down.
        destroyed.onNext(this);
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    public VB getBinding() {
        return binding;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public YsStateView getStateView() {
        return stateView;
    }

    @Override
    public void showLoading() {
        // Uses the core layer, so the content stays visible under the indicator.
        stateView.showLoadingCore();
    }

    @Override
    public void hideLoading() {
        // Hides every state layer, including the empty and retry layers.
        stateView.showContent();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        // takeUntil ends the stream and disposes its upstream when destroyed emits.
        return upstream -> upstream.takeUntil(destroyed);
    }
}
