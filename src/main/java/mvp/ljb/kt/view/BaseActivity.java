package mvp.ljb.kt.view;

import com.ys.base.fragmentation.SupportActivity;

/**
 * 承载 Fragment 的 Activity,findFragment / loadRootFragment 见 SupportActivity
 */
public class BaseActivity extends SupportActivity {
}
