/*
 * Binds a trips view model to a swipe-to-refresh list screen. Six LiveData values from the model
 * drive the list items, the list's network state, the pull-to-refresh spinner and its enabled
 * state, the progress bar, the empty header and the error text. Setters and LiveData callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits, re-fetches and re-registers each LiveData whose bit is set, and updates only the
 * views tied to it. Pull and click events return through onRefresh and onClick to the current view
 * model.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.generated.callback.ClickListener;
import app.databinding.generated.callback.RefreshListener;
import app.trips.history.TripsViewModel;
import tn.anypli.taxi216.global.enumeration.State;
import tn.anypli.taxi216.ui.shared.view.CustomProgressBar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.adapters.ViewBindingAdapters;

/**
 * Binding for a refreshable list screen.
 */
public class ListScreenBinding3 extends TripsFragmentBinding implements RefreshListener.RefreshHandler, ClickListener.ClickHandler {

	/**
	 * Built with source id 1; a pull gesture on refreshLayout arrives in onRefresh.
	 */
	public final SwipeRefreshLayout.OnRefreshListener refreshListener;
	/**
	 * Built with source id 2 and attached to subtitleText in the full-invalidate pass; onClick
	 * answers id 2 with onRetry.
	 */
	public final View.OnClickListener actionClickListener;

	/**
	 * Built with source id 3 and attached to actionButton, not subtitleText; onClick also answers
	 * id 3 with onRetry.
	 */
	public final View.OnClickListener retryClickListener;
	public final ConstraintLayout rootLayout;

	/**
	 * Pending-change bits, read and written only under this object's monitor. Bits 0x1 to 0x20 are
	 * the six LiveData slots, 0x40 is a new view model and 0x80 is a full invalidate.
	 */
	public long dirtyFlags = -1L;

	public ListScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The seven slots cover indices 0 to 6 used below; the two nulls mean no included layouts
		// and no views found by id alone.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
	}

	private ListScreenBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Slots 1 to 6 are handed to the base class in its parameter order, not index order, so
		// reordering these casts binds views to the wrong fields; slot 0 is kept below as the
		// root.
		super(bindingComponent, root, 6, (AppCompatButton) bindings[6], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (CustomProgressBar) bindings[3]);

		// mapBindings has already located each view through its binding tag, so the tags are
		// cleared once the views are mapped.
		this.actionButton.setTag(null);

		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.tripsList.setTag(null);

		this.refreshLayout.setTag(null);

		this.headerText.setTag(null);

		this.subtitleText.setTag(null);

		this.progressBar.setTag(null);

		// Associates the root view with this binding so the binding can be found again from the
		// view.
		setRootTag(root);

		// The ids 1 to 3 are how onRefresh and onClick tell which listener fired.
		this.refreshListener = new RefreshListener(this, 1);
		this.retryClickListener = new ClickListener(this, 3);
		this.actionClickListener = new ClickListener(this, 2);
		// This sets only bit 0x80, yet every mask in executeBindings includes it. The first pass
		// therefore binds every view and attaches the listeners.
		invalidateAll();

	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 48 is the only variable id this binding accepts; any other id returns false and changes
		// nothing.
		switch (variableId) {
			case 48:
				setViewModel((TripsViewModel) variable);
				return true;
			default:
				return false;
		}
	}

	@Override
	public void setViewModel(TripsViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			// 0x40 is part of every LiveData mask, so the next pass re-fetches and re-registers
			// all six LiveData from the new model.
			this.dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	/**
	 * Reached from onFieldChange slot 3, the error-message LiveData. fieldId 0 means the value
	 * changed, and bit 0x8 then reruns the subtitle text; other ids leave the flags alone.
	 */
	public final boolean onChangeViewModelLoading(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reached from slot 4, the network-state LiveData; bit 0x10 reruns bindState on the list.
	 */
	public final boolean onChangeViewModelEmpty(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// This assigns rather than ORs, so earlier bits are dropped. Nothing is lost, because
			// 0x80 makes every mask match.
			dirtyFlags = 128L;
		}
		requestRebind();
	}

	/**
	 * Reached from slot 5, the refreshing LiveData; bit 0x20 reruns setRefreshing on
	 * refreshLayout.
	 */
	public final boolean onChangeViewModelTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reached from slot 2, the paged-trips LiveData; bit 0x4 reruns bindItems on the list.
	 */
	public final boolean onChangeViewModelTrip(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reached from slot 0, the empty LiveData; bit 0x1 reruns the header visibility.
	 */
	public final boolean onChangeViewModelError(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reached from slot 1, the initial-loading LiveData; bit 0x2 reruns the refresh enabled state
	 * and the progress bar together.
	 */
	public final boolean onChangeViewModelState(int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0 : {
			LiveData viewModelEmpty = (LiveData) object;
			return onChangeViewModelError(fieldId);
		}
		case 1 : {
			LiveData viewModelLoading = (LiveData) object;
			return onChangeViewModelState(fieldId);
		}
		case 2 : {
			androidx.lifecycle.MediatorLiveData viewModelTrips = (androidx.lifecycle.MediatorLiveData) object;
			return onChangeViewModelTrip(fieldId);
		}
		case 3 : {
			androidx.lifecycle.MutableLiveData viewModelMessage = (androidx.lifecycle.MutableLiveData) object;
			return onChangeViewModelLoading(fieldId);
		}
		case 4 : {
			LiveData viewModelState = (LiveData) object;
			return onChangeViewModelEmpty(fieldId);
		}
		case 5 : {
			LiveData viewModelRefreshing = (LiveData) object;
			return onChangeViewModelTitle(fieldId);
		}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are snapshotted and cleared under the lock. A change that arrives while views
		// are being updated sets a fresh bit and leads to another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		TripsViewModel viewModel = this.viewModel;
		String viewModelMessageValue;
		State viewModelStateValue;
		androidx.paging.PagedList viewModelTripsValue;
		boolean refreshEnabled;
		int emptyVisibility;
		boolean viewModelRefreshingValue;
		int progressVisibility;

		// 0xff covers every bit a setter or callback can set. Each view update further down tests
		// the same mask as the value it applies, so placeholder values from skipped branches never
		// reach a view.
		if ((dirtyFlags & 0xffL) != 0L) {
			// The progress bar stays GONE unless the initial-loading value is true.
			progressVisibility = View.GONE;
			// Example: if only the empty LiveData fired, dirtyFlags is 0x1 and this gives 0x1, so
			// the header visibility is recomputed. Meanwhile 0x1 & 0xc2 is 0, so the refresh and
			// progress views are skipped.
			long emptyFlags = dirtyFlags & 0xc1L;
			if (emptyFlags != 0L) {
				LiveData<Boolean> viewModelEmpty;
				if (viewModel != null) {
					viewModelEmpty = viewModel.isEmpty();
				} else {
					viewModelEmpty = null;
				}
				// Registering slot 0 with the current LiveData, or null, routes its later changes
				// to onFieldChange. A new view model swaps the observed instance here.
				updateLiveDataRegistration(0, viewModelEmpty);
				// A null LiveData or null value unboxes to false, so the header stays GONE until
				// the model reports true.
				boolean viewModelEmptyValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
				if (emptyFlags != 0L) {
					dirtyFlags |= viewModelEmptyValue ? 2048L : 1024L;
				}
				if (!viewModelEmptyValue) {
					emptyVisibility = View.GONE;
				} else {
					emptyVisibility = View.VISIBLE;
				}
			} else {
				emptyVisibility = 0;
			}
			long loadingFlags = dirtyFlags & 0xc2L;
			if (loadingFlags != 0L) {
				LiveData<Boolean> viewModelLoading;
				if (viewModel != null) {
					viewModelLoading = viewModel.isInitialLoading();
				} else {
					viewModelLoading = null;
				}
				updateLiveDataRegistration(1, viewModelLoading);
				boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
				if (loadingFlags != 0L) {
					dirtyFlags |= viewModelLoadingValue ? 512L : 256L;
				}
				if (viewModelLoadingValue) {
					progressVisibility = View.VISIBLE;
				}
				// Refresh is enabled only while the initial-loading value is false or absent, the
				// opposite of the progress bar.
				refreshEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelLoadingValue));
			} else {
				refreshEnabled = false;
				progressVisibility = 0;
			}
			if ((dirtyFlags & 0xc4L) != 0L) {
				LiveData viewModelTrips;
				if (viewModel != null) {
					viewModelTrips = viewModel.getPagedTrips();
				} else {
					viewModelTrips = null;
				}
				updateLiveDataRegistration(2, viewModelTrips);
				if (viewModelTrips != null) {
					// The value is cast to PagedList; a missing LiveData or value passes null to
					// bindItems.
					viewModelTripsValue = (androidx.paging.PagedList) viewModelTrips.getValue();
				} else {
					viewModelTripsValue = null;
				}
			} else {
				viewModelTripsValue = null;
			}
			if ((dirtyFlags & 0xc8L) != 0L) {
				LiveData viewModelMessage;
				if (viewModel != null) {
					viewModelMessage = viewModel.getErrorMessage();
				} else {
					viewModelMessage = null;
				}
				updateLiveDataRegistration(3, viewModelMessage);
				if (viewModelMessage != null) {
					viewModelMessageValue = (String) viewModelMessage.getValue();
				} else {
					viewModelMessageValue = null;
				}
			} else {
				viewModelMessageValue = null;
			}
			if ((dirtyFlags & 0xd0L) != 0L) {
				LiveData<State> viewModelState;
				if (viewModel != null) {
					viewModelState = viewModel.getNetworkState();
				} else {
					viewModelState = null;
				}
				updateLiveDataRegistration(4, viewModelState);
				if (viewModelState != null) {
					viewModelStateValue = viewModelState.getValue();
				} else {
					viewModelStateValue = null;
				}
			} else {
				viewModelStateValue = null;
			}
			if ((dirtyFlags & 0xe0L) != 0L) {
				LiveData<Boolean> viewModelRefreshing;
				if (viewModel != null) {
					viewModelRefreshing = viewModel.isRefreshing();
				} else {
					viewModelRefreshing = null;
				}
				updateLiveDataRegistration(5, viewModelRefreshing);
				// A missing LiveData or null value unboxes to false, which stops the spinner.
				viewModelRefreshingValue = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
			} else {
				viewModelRefreshingValue = false;
			}
		} else {
			// Nothing is dirty, so only placeholders are set here, and none of the view updates
			// below run because all their masks lie inside 0xff.
			progressVisibility = 0;
			viewModelRefreshingValue = false;
			emptyVisibility = 0;
			viewModelMessageValue = null;
			viewModelStateValue = null;
			refreshEnabled = false;
			viewModelTripsValue = null;
		}

		// set only by invalidateAll: attach the listeners once
		if ((dirtyFlags & 0x80L) != 0L) {
			ViewBindingAdapters.setOnClick(this.actionButton, this.retryClickListener);
			this.refreshLayout.setOnRefreshListener(this.refreshListener);
			ViewBindingAdapters.setOnClick(this.subtitleText, this.actionClickListener);
		}
		if ((dirtyFlags & 0xc4L) != 0L) {
			ViewBindingAdapters.BindingAdapters.bindItems(this.tripsList, viewModelTripsValue);
		}
		if ((dirtyFlags & 0xd0L) != 0L) {
			ViewBindingAdapters.BindingAdapters.bindState(this.tripsList, viewModelStateValue);
		}
		// The enabled state and the progress visibility share the loading mask, so they always
		// change together.
		if ((dirtyFlags & 0xc2L) != 0L) {
			this.refreshLayout.setEnabled(refreshEnabled);
			this.progressBar.setVisibility(progressVisibility);
		}
		if ((dirtyFlags & 0xe0L) != 0L) {
			this.refreshLayout.setRefreshing(viewModelRefreshingValue);
		}
		if ((dirtyFlags & 0xc1L) != 0L) {
			this.headerText.setVisibility(emptyVisibility);
		}
		if ((dirtyFlags & 0xc8L) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleText, viewModelMessageValue);
		}
	}

	@Override
	public final void onRefresh(int sourceId) {
		// sourceId is not read. Without a view model the gesture does nothing, and afterwards the
		// spinner follows the model's refreshing LiveData in slot 5.
		TripsViewModel viewModel = this.viewModel;
		// viewModel != null
		boolean viewModelJavaLangObjectNull = false;

		viewModelJavaLangObjectNull = (viewModel) != (null);
		if (viewModelJavaLangObjectNull) {

			viewModel.refresh();
		}
	}

	@Override
	public final void onClick(int sourceId, View callbackArg_0) {
		switch(sourceId) {
			case 3: {
				TripsViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {

					viewModel.onRetry();
				}
				break;
			}
			case 2: {
				TripsViewModel viewModel = this.viewModel;
				// viewModel != null
				boolean viewModelJavaLangObjectNull = false;
				viewModelJavaLangObjectNull = (viewModel) != (null);
				if (viewModelJavaLangObjectNull) {
					viewModel.onRetry();
				}
				break;
			}
		}
	}
}
