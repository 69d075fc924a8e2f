/*
 * Holds the web page view of fragment_web together with its progress bar and the error layout with
 * its message and retry button. Inflate and bind both go through the data binding library, which
 * calls the public constructor to map the tree once. The constructor then tags the root and marks
 * one dirty bit, and a rebind pass only resets that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tortetec.consigner.R;

/** Binding of layout/fragment_web: the views that its screen reads, no variables. */
public class FragmentWebBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 5, with slot 0 being the root, so mapBindings below is sized
        // 6.
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.errorLayout, 3);
        sViewsWithIds.put(R.id.errorMessage, 4);
        sViewsWithIds.put(R.id.retryButton, 5);
    }

    @NonNull
    public final WebView webView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout errorLayout;
    @NonNull
    public final TextView errorMessage;
    @NonNull
    public final Button retryButton;

    /**
     * All bits are set: the binding stays pending until the constructor's invalidateAll sets the
     * word to 0x1, and then until the first pass clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWebBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webView = (WebView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.errorLayout = (LinearLayout) bindings[3];
        this.errorMessage = (TextView) bindings[4];
        this.retryButton = (Button) bindings[5];
        // Attaches this binding to the root so DataBindingUtil.getBinding(root) finds it. The
        // invalidateAll after it asks for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Asks the library to inflate fragment_web with its default component. The parent and
        // attach flag behave as in LayoutInflater.inflate.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View view) {
        // Goes through the library's mapper for fragment_web rather than the constructor. The
        // result is cast to this class.
        return (FragmentWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web);
    }
}
