/*
 * Declares the binding type for the mobile key screen: a toolbar, two progress includes, a mobile
 * key content include and a coordinator root, plus the boolean variable isLoading. The variable is
 * held in mIsLoading and written by subclasses through setIsLoading. Static factories inflate or
 * bind layout fragment_mobile_key, using DataBindingUtil's default component when none is passed.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class FragmentMobileKeyBinding extends ViewDataBinding {

	/**
	 * Backs the isLoading variable; it is false until setIsLoading is called.
	 */
	protected boolean mIsLoading;
	public final CustomToolbarBinding appBarLayout;
	public final ContentProgressBinding contentProgress;
	public final ContentProgressMobileKeyBinding contentProgressMobileKey;
	public final ContentMobileKeyBinding contentRoomKey;
	public final CoordinatorLayout rootLayout;
	/**
	 * Each child binding and the root come from the subclass's mapped slot array; _localFieldCount
	 * is the number of children the subclass observes.
	 */
	protected FragmentMobileKeyBinding(Object _bindingComponent, View _root, int _localFieldCount
		, CustomToolbarBinding appBarLayout
		, ContentProgressBinding contentProgress
		, ContentProgressMobileKeyBinding contentProgressMobileKey
		, ContentMobileKeyBinding contentRoomKey
		, CoordinatorLayout rootLayout
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.contentProgress = contentProgress;
		this.contentProgressMobileKey = contentProgressMobileKey;
		this.contentRoomKey = contentRoomKey;
		this.rootLayout = rootLayout;
	}
	/**
	 * Subclasses decide whether storing the value also marks the binding dirty and schedules a
	 * rebind.
	 */
	public abstract void setIsLoading(boolean IsLoading);
	public boolean getIsLoading() {
		// Returns the stored value, or false before any setIsLoading call.
		return mIsLoading;
	}
	@NonNull
	public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component and delegates to the four-argument overload.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates fragment_mobile_key; attachToRoot true with a non-null root adds the tree to
		// that root.
		return ViewDataBinding.<FragmentMobileKeyBinding>inflateInternal(inflater, R.layout.fragment_mobile_key, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent and no attach, so the caller must add the returned root view to a container.
		return ViewDataBinding.<FragmentMobileKeyBinding>inflateInternal(inflater, R.layout.fragment_mobile_key, null, false, bindingComponent);
	}
	public static FragmentMobileKeyBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentMobileKeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds a tree already inflated from fragment_mobile_key and casts the base result to this
		// type.
		return (FragmentMobileKeyBinding)bind(bindingComponent, view, R.layout.fragment_mobile_key);
	}
}
