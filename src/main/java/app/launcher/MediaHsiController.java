/*
 * Shows one media session as a tile in a home widget list, and drives that session from the tile's
 * buttons. The constructor reads the controller's metadata and playback state once, then registers
 * a session callback and a palette observer. bindHolder writes the title, subtitle and artwork by
 * launching a coroutine task, and each holder keeps only its newest task. Clicks go to the
 * transport controls with spring animations, or open the session's activity and fall back to a
 * launcher intent. Playback and palette changes reach the adapter through updateState, which finds
 * this item's index in the fragment's list.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemeManager;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MediaHsiController extends ItemViewType implements WorkItem, Playable {
    public static final Companion Companion = new Companion();
    /**
     * Metadata URI keys for artwork, in order: album art, then art, then display icon.
     */
    public static final String[] artworkKeys = {MediaMetadata.METADATA_KEY_ALBUM_ART_URI, MediaMetadata.METADATA_KEY_ART_URI, MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI};
    public Job artworkJob;
    /**
     * Time from SystemClock.elapsedRealtime, set by skipTrack and zero until the first skip;
     * bindHolder compares it with lastSkipPreviousTime to tell which way the last skip went.
     */
    public long lastSkipNextTime;
    public long lastSkipPreviousTime;
    /**
     * Cleared on every palette change so that it is rebuilt against the new theme.
     */
    public PaletteCache paletteCache;
    /**
     * Passed to ArtworkTask; when it already equals the bitmap in the holder's backdrop and both
     * texts match, bindHolder does nothing more.
     */
    public Bitmap lastArtwork;
    /**
     * Compared with the current time in a 300 ms window to decide whether the artwork change
     * animates.
     */
    public long lastRefreshTime;
    public final ActiveSession viewState;
    public final HomeWidgetsFragment playerState;
    public final ScreenStackController screenStack;
    public final Context appContext;
    public final Marker3 marker;
    public final BroadcastHandler themeProvider;
    public final CoroutineScope coroutineScope;
    public final Comments mediaRepository;
    public final Analytics3 analytics;
    public final CacheConfig clock;
    public final MediaController mediaController;
    public final int itemPosition;
    public final MediaController.TransportControls transportControls;
    public SessionEntry mediaSession;
    public MediaDescription description;
    /**
     * Play-button spring: it starts at 1.0, is fairly bouncy (damping 0.6) and stiff (400);
     * skipSpring starts at 0 and is softer (damping 0.75, stiffness 200).
     */
    public final SpringConfig playSpring;
    public final SpringConfig skipSpring;
    public final int viewType2 = 6;
    public final boolean enabled = true;
    public final int layoutId = 3;
    public final MediaCallback mediaCallback;
    /**
     * Nullable Boolean, set to true in the constructor; updatePlaybackState still handles null.
     */
    public Boolean isPlaying;

    public MediaHsiController(ActiveSession viewState, HomeWidgetsFragment playerState, ScreenStackController screenStack, Context appContext, Marker3 marker, BroadcastHandler themeProvider, CoroutineScope coroutineScope, Comments mediaRepository, Analytics3 analytics, CacheConfig clock) {
        super(45);
        this.viewState = viewState;
        this.playerState = playerState;
        this.screenStack = screenStack;
        this.appContext = appContext;
        this.marker = marker;
        this.themeProvider = themeProvider;
        this.coroutineScope = coroutineScope;
        this.mediaRepository = mediaRepository;
        this.analytics = analytics;
        this.clock = clock;
        this.mediaController = viewState.controller;
        this.itemPosition = viewState.position;
        this.transportControls = this.mediaController.getTransportControls();
        this.mediaSession = viewState.mediaSession;
        MediaMetadata metadata = this.mediaController.getMetadata();
        this.description = metadata != null ? metadata.getDescription() : null;
        SpringConfig springConfig = new SpringConfig(1.0f);
        springConfig.setDamping(0.6f);
        springConfig.setStiffness(400.0f);
        this.playSpring = springConfig;
        springConfig = new SpringConfig(0.0f);
        springConfig.setDamping(0.75f);
        springConfig.setStiffness(200.0f);
        this.skipSpring = springConfig;
        this.mediaCallback = new MediaCallback(this);
        // Starting at true means a controller with no playback state, or one that is buffering,
        // shows as playing.
        this.isPlaying = Boolean.valueOf(true);
        PlaybackState playbackState = this.mediaController.getPlaybackState();
        if (playbackState != null) {
            // Passes false so that construction never calls updateState; the item may not be in
            // the adapter yet.
            updatePlaybackState(playbackState, false);
        }
        // Registered only after the initial state is read; later session changes arrive through
        // the callback, and palette updates arrive through onChanged.
        this.mediaController.registerCallback(this.mediaCallback);
        ((ThemeManager) this.themeProvider).paletteState.observeForever(this);
    }

    /**
     * Maps STATE_PLAYING (3) to true and leaves the value untouched on STATE_BUFFERING (6); any
     * other state counts as not playing. Only a real change is stored. For example, if isPlaying
     * is true and a paused state arrives with notifyIfChanged set, the value becomes false and
     * updateState(true) sends a partial rebind.
     */
    public final void updatePlaybackState(PlaybackState state, boolean notifyIfChanged) {
        boolean isPlaying;
        switch (state.getState()) {
            case 3:
                isPlaying = true;
                break;
            case 6:
                // Buffering keeps the previous state
                return;
            default:
                isPlaying = false;
                break;
        }
        Boolean bool = this.isPlaying;
        if (bool == null || !bool.equals(Boolean.valueOf(isPlaying))) {
            this.isPlaying = Boolean.valueOf(isPlaying);
            if (notifyIfChanged) {
                updateState(true);
            }
        }
    }

    @Override
    public final int getViewType() {
        return this.viewType2;
    }

    @Override
    public final boolean isExpandable() {
        return this.enabled;
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutId;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final int compareTo(Object other) {
        // Casts without checking, so a non-WorkItem argument throws ClassCastException.
        return WorkUtils.compareWorkItems(this, (WorkItem) other);
    }

    @Override
    public final int compareWith(WorkItem other) {
        return WorkUtils.compareWorkItems(this, other);
    }

    /**
     * Accepts only an ImageViewHolder and throws IllegalArgumentException otherwise. A missing
     * title or subtitle becomes an empty string, so the comparisons below never see null.
     */
    @Override
    public final void bindHolder(BaseTileHolder holder) {
        if (!(holder instanceof ImageViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Bitmap loadedBitmap = this.lastArtwork;
        MediaDescription titleDescription = this.description;
        CharSequence title;
        String titleText;
        if (titleDescription != null && (title = titleDescription.getTitle()) != null) {
            titleText = ObjectUtils.stringOf(title);
        } else {
            titleText = null;
        }
        if (titleText == null) {
            titleText = "";
        }
        MediaDescription subtitleDescription = this.description;
        CharSequence subtitle;
        String subtitleText;
        if (subtitleDescription != null && (subtitle = subtitleDescription.getSubtitle()) != null) {
            subtitleText = ObjectUtils.stringOf(subtitle);
        } else {
            subtitleText = null;
        }
        if (subtitleText == null) {
            subtitleText = "";
        }
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        // Set on every bind, even when the early return below skips the artwork task: placeholder
        // artwork while playing, default artwork otherwise.
        IconDrawable drawable = Intrinsics.areEqual(this.isPlaying, Boolean.valueOf(true)) ? imageHolder.placeholderArtwork : imageHolder.defaultArtwork;
        imageHolder.artworkView.setImageDrawable(drawable);
        // The early return needs a loaded bitmap, so while lastArtwork is null every bind launches
        // a new task.
        if (loadedBitmap != null && Intrinsics.areEqual(((Artwork) imageHolder.artworkBackdrop.getDrawable()).artwork, loadedBitmap) && Intrinsics.areEqual(imageHolder.titleView.getText(), titleText) && Intrinsics.areEqual(imageHolder.subtitleView.getText(), subtitleText)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        boolean animateChange = !ContinuationRunner2.isWithin(this.lastRefreshTime, 300L, now);
        // Counts as a backward skip only when skipPrevious is within the 5000 ms window and more
        // recent than the last skipNext; if skipNext happened later, the task sees false.
        boolean skippedBack = ContinuationRunner2.isWithin(this.lastSkipPreviousTime, 5000L, now) && this.lastSkipPreviousTime > this.lastSkipNextTime;
        ArtworkTask task = new ArtworkTask(holder, titleText, subtitleText, animateChange, this, skippedBack, loadedBitmap, null);
        Job newArtworkJob = BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        // The holder's earlier task is cancelled before the new one is stored, so a slow older
        // load cannot overwrite newer content.
        LaunchableJob oldJob = imageHolder.artworkJob;
        if (oldJob != null) {
            oldJob.cancel(null);
        }
        imageHolder.artworkJob = newArtworkJob;
    }

    @Override
    public final boolean handleClick(TileEvent event, BaseTileHolder holder, View view) {
        // Builds a modal from the repository's model for this screen stack and pushes it;
        // returning true consumes the click.
        ScreenModel model = this.mediaRepository.getModel(this.screenStack);
        ModalScreen modal = new ModalScreen(false, model);
        ((ModalNavigator) model.navigator).pushModal(modal);
        return true;
    }

    @Override
    public final void onBindView(AppActionsListener self, BaseTileHolder holder, View view) {
        View itemView = holder.itemView;
        switch (view.getId()) {
            case R.id.action_play: {
                // Chooses the action from the cached isPlaying; the field itself changes only
                // later, when the session callback reports the new state.
                if (Intrinsics.areEqual(this.isPlaying, Boolean.valueOf(true))) {
                    this.transportControls.pause();
                } else {
                    this.transportControls.play();
                }
                // A small negative kick: with a minimum fling velocity of 50 px/s this is -2.5.
                // Both the start and the end properties spring back to 1.0 with the same spring,
                // so the button pops evenly.
                float velocity = -((float) ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity()) * 0.05f;
                SpringAnimator startAnimation = new SpringAnimator(view, SpringAnimator.PROP_START);
                startAnimation.spring = this.playSpring;
                startAnimation.velocity = velocity;
                startAnimation.animateTo(1.0f);
                SpringAnimator endAnimation = new SpringAnimator(view, SpringAnimator.PROP_END);
                endAnimation.spring = this.playSpring;
                endAnimation.velocity = velocity;
                endAnimation.animateTo(1.0f);
                break;
            }
            case R.id.action_skip_next:
                skipTrack(itemView, true);
                break;
            case R.id.action_skip_previous:
                skipTrack(itemView, false);
                break;
            default: {
                // Reports the session's component to the state sink first, then launches only when
                // the session does not block it for this marker and view.
                AppActions actions = (AppActions) self;
                MediaComponent component = this.mediaSession.component;
                ((ActionSink) actions.stateHolder.sink).accept(component);
                if (!this.mediaSession.isLaunchBlocked(this.marker, view)) {
                    MediaController mediaController = this.mediaController;
                    PendingIntent sessionActivity = mediaController.getSessionActivity();
                    AppHelper appHelper = AppHelper.INSTANCE;
                    Context context = this.appContext;
                    if (sessionActivity != null) {
                        // The options bundle comes from one of two builders, chosen by
                        // FeatureFlags.useNewApi; only the forceSecure path below passes it on.
                        Bundle bundle = FeatureFlags.useNewApi ? IntentLauncher.toBundle(ActivityOptionsHelper.allowBackgroundActivityStart(ActivityOptions.makeBasic())) : ActivityOptionsFactory.makeOptions(context, view);
                        boolean forceSecure = FeatureFlags.forceSecure;
                        try {
                            if (forceSecure) {
                                PendingIntentSender.sendWithOptions(sessionActivity, context, null, bundle);
                                break;
                            }
                            sessionActivity.send();
                            break;
                        } catch (PendingIntent.CanceledException e) {
                            // Fall back to launching the app directly
                        }
                    }
                    ActivityOptions options;
                    // Targets the session app's own launcher entry by limiting a MAIN/LAUNCHER
                    // intent to the controller's package.
                    Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setPackage(mediaController.getPackageName());
                    int measuredWidth = view.getMeasuredWidth();
                    int measuredHeight = view.getMeasuredHeight();
                    // Scales up from a centred square whose side is the shorter dimension. A
                    // 300x200 view gives x 50, y 0 and a 200x200 square; a 200x300 view gives x 0,
                    // y 50 and the same square.
                    if (measuredWidth >= measuredHeight) {
                        options = ActivityOptions.makeScaleUpAnimation(view, (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight);
                    } else {
                        options = ActivityOptions.makeScaleUpAnimation(view, 0, (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth);
                    }
                    AppHelper.startChooser(appHelper, context, intent, IntentLauncher.toBundle(options), 8);
                }
                break;
            }
        }
        AnalyticsUtilsKt.track(this.analytics, "interact_media_hsi");
    }

    @Override
    public final boolean supportsState(int state) {
        SessionEntry mediaSession = this.mediaSession;
        if (mediaSession.active) {
            return mediaSession.matches(this.marker);
        }
        this.transportControls.stop();
        NotificationListener listener = NotificationListenerProvider.getListener();
        if (listener == null) {
            ErrorReporter2.report(new IllegalStateException("Listener is null"));
            return false;
        }
        MediaSessionTracker tracker = listener.mediaTracker;
        MediaController mediaController = this.mediaController;
        String packageName = mediaController.getPackageName();
        // The old set is copied into a new one sized for one more entry, and the reference is then
        // replaced, so the previous set object is left unchanged; adding a name already present
        // changes nothing.
        Set<String> blockedPackages = new LinkedHashSet<>(MapsKt.mapCapacity(tracker.blockedPackages.size() + 1));
        blockedPackages.addAll(tracker.blockedPackages);
        blockedPackages.add(packageName);
        tracker.blockedPackages = blockedPackages;
        Set<MediaController> blockedControllers = new LinkedHashSet<>(MapsKt.mapCapacity(tracker.blockedControllers.size() + 1));
        blockedControllers.addAll(tracker.blockedControllers);
        blockedControllers.add(mediaController);
        tracker.blockedControllers = blockedControllers;
        // Registers a tracker callback on the blocked controller, then recomputes the sessions
        // from the tracker's current list so the block takes effect right away.
        mediaController.registerCallback(new TrackerCallback(tracker, mediaController));
        tracker.updateSessions(tracker.currentSessions);
        return true;
    }

    public final void skipTrack(View currentView, boolean next) {
        // The reverse flag flips the direction. With next true and reverse true this skips to the
        // previous track and stamps lastSkipPreviousTime.
        boolean toNext = next ^ CoroutineLauncher.reverse;
        if (toNext) {
            this.transportControls.skipToNext();
            this.lastSkipNextTime = SystemClock.elapsedRealtime();
        } else {
            this.transportControls.skipToPrevious();
            this.lastSkipPreviousTime = SystemClock.elapsedRealtime();
        }
        // f is the negative of five times the minimum fling velocity; at 50 px/s, f is -250. A
        // forward skip starts the swipe at +250 and a backward skip at -250, and both settle at 0.
        float f = -((float) ViewConfiguration.get(currentView.getContext()).getScaledMinimumFlingVelocity()) * 5.0f;
        SpringAnimator swipeAnimation = new SpringAnimator(currentView, SpringAnimator.PROP_SWIPE);
        swipeAnimation.spring = this.skipSpring;
        swipeAnimation.velocity = toNext ? -f : f;
        swipeAnimation.animateTo(0.0f);
    }

    /**
     * Does nothing until the fragment is ready and the item is found in hsiList (index of at least
     * 0). An animated update sends payload 2 for a partial rebind of that one position; otherwise
     * the whole item rebinds.
     */
    public final void updateState(boolean animates) {
        HomeWidgetsFragment homeWidgetsFragment = this.playerState;
        if (homeWidgetsFragment.isReady()) {
            int index = ArrayUtils.indexOf(homeWidgetsFragment.hsiList, this, homeWidgetsFragment.currentId);
            if (index >= 0) {
                WidgetAdapter adapter = homeWidgetsFragment.adapter;
                if (animates) {
                    Integer payload = 2;
                    adapter.observers.notifyRangeChanged(index, 1, payload);
                    return;
                }
                adapter.notifyItemChanged(index);
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object palette) {
        this.paletteCache = null;
        updateState(false);
    }

    @Override
    public final String toString() {
        return "Mhsi()";
    }

}
