/*
 * Builds and removes one page of the settings UI inside the activity's container. The constructor
 * inflates a layout chosen by flag bits, points a SettingsAdapter's shared screen stack at this
 * page's preference screen, sets up a RecyclerView below a toolbar, fills the header text and
 * links the rubber-band layouts used for overscroll. The adapter holds a back-reference to this
 * screen from construction until animateOut clears it. animateOut then shrinks and fades the root
 * view, with a TaskRunnable running when the animation ends.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import android.animation.AnimatorInflater;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.ui.MotionLayoutRubberBandChild;
import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.util.SwitchCaseException;

import java.util.Stack;
import kotlin.jvm.internal.Intrinsics;

public class SettingsScreen {

    public static final SettingsScreenCompanion Companion = new SettingsScreenCompanion();
    public final SettingsAdapter adapter;
    public final ViewGroup container;
    /**
     * Its parent is cast to the PreferenceScreen this page shows.
     */
    public final ScreenRef owner;
    public final RecyclerView recyclerView;
    public final ViewGroup rootView;
    public final SettingsViewModel state;
    /**
     * Coroutine scope made by HandlerFactory from the activity's scope.
     */
    public final CoroutineScope viewModel;

    public SettingsScreen(SettingsActivity activity, ScreenRef owner, int flags) {
        // Bit 4 picks the default layout, otherwise the look layout; bit 8 hides the logo.
        // Example: flags 12 (4 and 8) gives the default layout with the logo hidden.
        int layoutId = (flags & 4) != 0 ? R.layout.settings_screen_default : R.layout.settings_screen_look;
        boolean logoVisible = true;
        if ((flags & 8) != 0) logoVisible = false;

        this.owner = owner;
        this.viewModel = HandlerFactory.create(ResultUtils.scopeOf(activity));
        // Taken from the activity's lazy holder, so each screen of the same activity gets the same
        // view model instance.
        this.state = (SettingsViewModel) activity.viewModelLazy.getValue();

        ViewGroup container = activity.containerView;
        if (container == null) container = null;
        this.container = container;

        // Inflated with attachToRoot false and then added by hand, so the inflate call returns the
        // page's own root view rather than the container.
        View inflated = activity.getLayoutInflater().inflate(layoutId, container, false);
        container.addView(inflated);
        this.rootView = (ViewGroup) inflated;

        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);

        // Setup adapter
        SettingsAdapter adapter = new SettingsAdapter();
        PreferenceScreen rootScreen = (PreferenceScreen) owner.parent;
        PreferenceGroup currentGroup = adapter.currentGroup();
        // The previously current group is unlinked from the adapter before the stack changes.
        currentGroup.adapter = null;
        // Pop back to the root screen before pushing this screen's root
        Stack stack = adapter.stack;
        // Pops until the shared root from rootSupplier is on top; the root must be somewhere in
        // the stack, since peek on an empty Stack throws EmptyStackException.
        while (!Intrinsics.areEqual(stack.peek(), (PreferenceScreen) SettingsAdapter.rootSupplier.getValue())) {
            stack.pop();
        }
        stack.push(rootScreen);
        // Listeners are told about the change after the push, so they see this page's screen as
        // current.
        adapter.listener.onChanged();
        PreferenceGroup newGroup = adapter.currentGroup();
        // Links the now-current group back to the adapter, matching the unlink above.
        newGroup.adapter = adapter;
        // selection_scale_down animator
        adapter.animator = AnimatorInflater.loadStateListAnimator(activity, R.animator.selection_scale_down);
        // The adapter keeps this back-reference until animateOut sets it to null.
        adapter.screen = this;
        this.adapter = adapter;

        // Setup RecyclerView
        RecyclerView rv = rootView.findViewById(R.id.recycler_view);
        rv.getContext();
        rv.setLayoutManager(new LinearLayoutManager(1));
        rv.setAdapter(adapter);

        boolean laidOut = rv.isLaidOut();
        boolean needsLayout = rv.isLayoutRequested();

        // The toolbar height is only reliable after layout, so if the list has not been laid out
        // or a layout is pending, the toolbar setup is handed to a ToolbarLayoutChangeListener;
        // otherwise it is done right here.
        if (!laidOut || needsLayout) {
            // Post a layout change listener
            ToolbarLayoutChangeListener listener2 = new ToolbarLayoutChangeListener(this, rv, 2);
            rv.addOnLayoutChangeListener(listener2);
        } else {
            // Directly set up toolbar background and clipping
            View toolbarBg = rootView.findViewById(R.id.toolbar_background);
            int toolbarHeight = toolbarBg.getHeight();
            int halfHeight = toolbarHeight / 2;
            int width = rv.getWidth();
            // Clips drawing above half the toolbar height: a 112 px toolbar gives a clip top of
            // 56, so items stay visible behind the lower half of the toolbar and are hidden above
            // it.
            Rect clipRect = new Rect(0, halfHeight, width, Integer.MAX_VALUE);
            rv.setClipBounds(clipRect);
            int paddingTop = rv.getPaddingTop();
            // Top padding grows by the full toolbar height so the first item starts below it;
            // padding 16 with a 112 px toolbar becomes 128.
            paddingTop += toolbarHeight;
            int paddingLeft = rv.getPaddingLeft();
            int paddingRight = rv.getPaddingRight();
            int paddingBottom = rv.getPaddingBottom();
            rv.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            // Returns to the first item after the padding change.
            rv.scrollToPosition(0);
        }
        this.recyclerView = rv;

        // Logo
        View logo = rootView.findViewById(R.id.niagara_logo);
        // The logo is looked up with a null check; when flag bit 8 is set it becomes INVISIBLE,
        // which keeps its space in the layout.
        if (logo != null) {
            logo.setVisibility(logoVisible ? View.VISIBLE : View.INVISIBLE);
        }

        // Text view
        TextView textView = rootView.findViewById(R.id.header_text_view);
        PreferenceGroup currentGroupForText = adapter.currentGroup();
        CharSequence textContent;
        int textRes = currentGroupForText.textRes;
        // A string resource id takes priority over plain text, with -1 meaning no resource; with
        // neither a resource nor non-empty text the constructor throws SwitchCaseException.
        if (textRes != -1) {
            textContent = textView.getContext().getString(textRes);
        } else {
            CharSequence textVal = currentGroupForText.text;
            if (textVal.length() > 0) {
                textContent = textVal;
            } else {
                throw new SwitchCaseException("no text");
            }
        }
        textView.setText(textContent);

        // Motion layout
        MotionLayoutRubberBandChild motionLayout = rootView.findViewById(R.id.motion_layout);
        RubberBandEdgeListener edgeListener = new RubberBandEdgeListener(4);
        // Applies inset padding to the motion layout through the edge listener before handing it
        // the rubber-band layout.
        ShapeBase.applyViewInsetPadding(motionLayout, edgeListener);
        RubberBandLayout rubberBandLayout = rootView.findViewById(R.id.rubber_band_layout);
        // The same rubber-band layout is also given to the list's edge-effect factory just below,
        // so both the motion layout and overscroll use one instance.
        motionLayout.setRubberBandLayout(rubberBandLayout);

        // Edge effect
        recyclerView.setEdgeEffectFactory(new HomeEdgeEffectFactory(rubberBandLayout));
    }

    /**
     * Clears the adapter's back-reference first, then scales the root to 0.9345794 while fading it
     * to transparent over 250 ms on an accelerating curve, with no start delay; a TaskRunnable
     * built with 3 and this screen runs at the end.
     */
    public final void animateOut() {
        this.adapter.screen = null;
        ViewPropertyAnimator animator = this.rootView.animate();
        animator = animator.scaleX(0.9345794f);
        animator = animator.scaleY(0.9345794f);
        animator = animator.alpha(0.0f);
        animator = animator.setDuration(250L);
        animator = animator.setInterpolator(MotionCurves.emphasizedAccelerate);
        animator = animator.setStartDelay(0L);
        animator.withEndAction(new TaskRunnable(3, this));
    }
}
