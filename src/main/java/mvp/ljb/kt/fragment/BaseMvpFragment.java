/*
 * A base fragment that builds its presenter in onCreate and its view in onCreateView, then runs
 * the subclass setup hooks in onViewCreated. onCreate fills ARouter-injected fields and creates
 * the presenter from the class that registerPresenter() returns. onCreateView inflates
 * getLayoutId() into a YsStateView and binds VB to that content. When supportTitle() is true, it
 * also places the state view under the shared title layout. onViewCreated passes the title bar to
 * initCommonTitleBar and then calls initView. The state view backs the loading calls, and the
 * destroyed subject ends every stream composed with bindToLife() when onDestroy runs.
 */
package mvp.ljb.kt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys.base.databinding.BaseTitleLayoutBinding;
import com.ys.base.fragmentation.SupportFragment;
import com.ys.base.lib.state.YsStateView;
import com.ys.base.lib.widget.TitleBar;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;
import mvp.ljb.kt.MvpViews;
import mvp.ljb.kt.contract.IPresenterContract;
import mvp.ljb.kt.contract.IViewContract;

/**
 * MVP Fragment:创建 Presenter 并绑定 View,getLayoutId() 的布局放在 TitleBar 下(supportTitle() 为 false 时不要标题栏),
 * 外面包一层 YsStateView,VB(第二个泛型参数)绑定到该布局;第一次显示时调用 lazyInit()
 */
public abstract class BaseMvpFragment<P extends IPresenterContract, VB extends ViewBinding>
        extends SupportFragment implements IViewContract {
    /**
     * Holds the title layout's root when there is a title, or the state view itself otherwise;
     * onCreateView returns whichever one this is.
     */
    protected View mRootView;
    private P presenter;
    private VB binding;
    private YsStateView stateView;
    private TitleBar titleBar;
    /**
     * Emits once, at the start of onDestroy; bindToLife() stops its streams on that emission.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    /**
     * Called once in each onCreate to choose the presenter that MvpViews.createPresenter builds
     * for this fragment.
     */
    public abstract Class<? extends P> registerPresenter();

    public abstract int getLayoutId();

    /**
     * When this returns false, onCreateView never sets titleBar, so initCommonTitleBar receives
     * null.
     */
    public boolean supportTitle() {
        return true;
    }

    /**
     * Receives the title bar from onViewCreated, which is null when supportTitle() returns false.
     */
    public void initCommonTitleBar(TitleBar titleBar) {
    }

    public void initView() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the presenter is built, so routed extras are already in their
        // fields when registerPresenter() is called.
        ARouter.getInstance().inject(this);
        presenter = MvpViews.createPresenter(registerPresenter(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The state view is passed as the inflation parent so the content gets layout params for
        // it; attachToRoot is false because the next line adds the content explicitly.
        stateView = new YsStateView(requireContext());
        View content = inflater.inflate(getLayoutId(), stateView, false);
        stateView.addView(content);
        // Only the getLayoutId() content is bound, never the title wrapper, so VB sees just the
        // subclass layout.
        binding = MvpViews.bind(this, BaseMvpFragment.class, content);
        if (supportTitle()) {
            // The title layout is inflated without attaching, because the fragment manager
            // attaches whatever onCreateView returns.
            BaseTitleLayoutBinding titleLayout = BaseTitleLayoutBinding.inflate(inflater, container, false);
            // The state view, with the content inside it, goes into the title layout's frame, so
            // loading states cover the content but leave the title bar visible.
            titleLayout.baseFl.addView(stateView);
            titleBar = titleLayout.titleBar;
            mRootView = titleLayout.getRoot();
        } else {
            mRootView = stateView;
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already run at this point, so titleBar is set, or null when there is no
        // title.
        initCommonTitleBar(titleBar);
        initView();
    }

    @Override
    public void onDestroy() {
        // The signal goes out before super.onDestroy, so bound streams complete while the fragment
        // is still being destroyed.
        destroyed.onNext(this);
        super.onDestroy();
    }

    public P getPresenter() {
        return presenter;
    }

    public VB getBinding() {
        return binding;
    }

    @Override
    public YsStateView getStateView() {
        return stateView;
    }

    @Override
    public void showLoading() {
        stateView.showLoadingCore();
    }

    @Override
    public void hideLoading() {
        // Hiding the loading state switches the state view back to its content.
        stateView.showContent();
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindToLife() {
        // takeUntil completes the upstream at the first emission of destroyed; callers compose
        // this into a chain so the chain ends with the fragment.
        return upstream -> upstream.takeUntil(destroyed);
    }
}
