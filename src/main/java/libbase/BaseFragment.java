package libbase;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import model.EventMsgBaseModel;

/**
 * Base of the app's fragments: onCreateView inflates getLayoutId(), binds the views (ButterKnife),
 * calls initView(view) and then initData(). Fragments with @Subscribe methods are registered with
 * EventBus while their view exists.
 */
public abstract class BaseFragment extends Fragment {

    public Context context;
    /**
     * This is the same object as context. Both are null until onCreateView runs.
     */
    public Context mContext;
    public Activity activity;
    public View rootView;

    /**
     * True only while this fragment is registered. This keeps unregister to one call, and stops a
     * recreated view from registering twice.
     */
    private boolean eventBusRegistered;

    /** The layout resource of this fragment. */
    public abstract int getLayoutId();

    /** Fills the fragment; runs after initView. */
    public abstract void initData();

    /** Looks up views; overrides call super first. */
    public void initView(View view) {
    }

    /** EventBus hook; fragments that listen override it with @Subscribe. */
    public void updateViewStatus(EventMsgBaseModel eventMsgBaseModel) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        mContext = context;
        activity = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        // EventBus.register throws for a class without @Subscribe methods, so only fragments that
        // have them are registered.
        if (!eventBusRegistered && BaseActivity.hasSubscriber(getClass(), BaseFragment.class)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
        // Views are bound first and initView runs before initData, so initData can use fields that
        // initView set.
        initView(rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // This runs before super so that no event reaches a fragment whose view is being torn
        // down.
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        super.onDestroyView();
    }
}
