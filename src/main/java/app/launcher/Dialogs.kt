/*
 * Extension helpers that fill a DialogBuilder (title, message, buttons, header, text input,
 * preference toggle) and a SupportDialogState list of sheet items, plus small helpers for view
 * sizing, state names, string joining, theme access and data writes. Most builders take a flags
 * int whose set bits replace the matching arguments with their defaults before the real setter
 * runs, and the many one-line aliases only forward to these. Every tile passes through
 * SupportDialogState.addTile, which picks the layout, resolves the selection group and appends an
 * item whose position is the list size at that moment. The DialogBuilder title, message and
 * negative button can each be set only once, and a second call throws IllegalStateException.
 */
@file:JvmName("Dialogs")

package app.launcher

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.DataReader
import androidx.media3.common.MediaItem
import androidx.media3.common.util.ParsableByteArray
import androidx.fragment.app.FragmentManager
import app.ProductRepository
import coil3.size.Dimension
import coil3.size.Dimension as PixelSize
import coil3.size.Dimension as SizeSpec
import coil3.size.Size as MeasureSpecPair
import coil3.size.ViewSizeResolver as ViewSource
import androidx.media3.extractor.TrackOutput
import dralalio.launcher.R
import dralalio.launcher.theming.ThemeManager
import dralalio.launcher.theming.ColorPalette
import java.io.IOException
import java.util.concurrent.ExecutorService
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope
import androidx.room.util.performSuspending

// Functions taking a `flags` argument use its bits to mark arguments that are left at their defaults.

fun journalModeName(mode: Int) = when (mode) { 1 -> "AUTOMATIC"; 2 -> "TRUNCATE"; 3 -> "WRITE_AHEAD_LOGGING"; else -> "null" }

/**
 * Bit 4 drops the action, so the button only dismisses; dismissal is always requested here (true).
 */
fun DialogBuilder.addPositiveButton(text: CharSequence, action: Function3<*, *, *, *>?, flags: Int) { setPositiveButton(text, true, if ((flags and 4) != 0) null else action) }

/**
 * The cast means only DialogHostImpl receivers work, and any other DialogHost throws
 * ClassCastException before anything is launched in the host's scope.
 */
fun DialogHost.launchInScope() {
    val host = this as DialogHostImpl
    TaskLauncher.launch(host.scope, null, HostStartBlock(host, null), 3)
}

/**
 * Bits 4, 8 and 0x10 null out summary, action and secondary action, and bit 0x80 turns
 * dismiss-on-click off. Traced through addTile, the fixed 2592 is 0x800 | 0x200 | 0x20: tone
 * becomes NEUTRAL, enabled becomes true and the group is dropped, so the host's multi-choice
 * default group is used.
 */
fun SupportDialogState.addSwitchTile(key: Any?, title: CharSequence, summary: CharSequence?, action: Function3<*, *, *, *>?, secondaryAction: Function3<*, *, *, *>?, checked: Boolean, flags: Int) {
    val summaryText = if ((flags and 4) != 0) null else summary
    val tileAction = if ((flags and 8) != 0) null else action
    val tileSecondaryAction = if ((flags and 0x10) != 0) null else secondaryAction
    val dismissOnClick = (flags and 0x80) == 0
    addTile(1, key, title, summaryText, tileAction, null, tileSecondaryAction, null, checked, false, dismissOnClick, null, null, 2592)
}

fun SupportDialogState.addTextItem(text: CharSequence, centered: Boolean, flags: Int) {
    // Bit 2 forces non-centered text and bit 4 makes the text non-selectable, and centering only
    // chooses between the two message layouts.
    val isCentered = if ((flags and 2) != 0) false else centered
    val selectable = (flags and 4) == 0
    val layout = if (isCentered) R.layout.dialog_sheet_message_centered else R.layout.dialog_sheet_message
    // The current list size becomes the new item's position, so items must be appended in display
    // order.
    val list = buttons
    val size = list.size
    list.add(TextItem(text, selectable, size, layout, 2))
}

/**
 * Width and height are resolved separately, and if either cannot be resolved the whole size is
 * null, so no half-known size is returned.
 */
fun ViewSource<*>.measureViewSize(): MeasureSpecPair? {
    // A view with no layout params is treated as -1, which toSizeSpec cannot turn into a positive
    // size, so it falls back to the measured width.
    val width = view.layoutParams?.width ?: -1
    val target: View = view
    val widthSpec = toSizeSpec(width, target.width, target.paddingLeft + target.paddingRight) ?: return null
    val height = target.layoutParams?.height ?: -1
    val heightSpec = toSizeSpec(height, target.height, target.paddingTop + target.paddingBottom) ?: return null
    return MeasureSpecPair(widthSpec, heightSpec)
}

/**
 * Bits 2, 4, 8 and 0x10 null out the four values in parameter order before they are packed with
 * the key into one task for the source's runner.
 */
suspend fun DataSource.fetchWithOptions(key: QueryKey, firstValue: Int?, secondValue: Int?, thirdValue: Int?, fourthValue: Int?, flags: Int): Any? {
    val first = if ((flags and 2) != 0) null else firstValue
    val second = if ((flags and 4) != 0) null else secondValue
    val third = if ((flags and 8) != 0) null else thirdValue
    val fourth = if ((flags and 0x10) != 0) null else fourthValue
    val source = this as DataSourceImpl
    val task = QueryTask(key, first, second, third, fourth, source)
    return (source.runner as TaskRunner).run(18, task)
}

/**
 * For each question the options block runs before the question block, each in its own
 * performSuspending call, and an exception from either stops the loop at that question.
 */
suspend fun SurveyDao.insertQuestions(questions: ArrayList<SurveyQuestion>) {
    for (question in questions) {
        val type = question.type
        performSuspending(database, false, true, InsertQuestionBlock(this, type, question.options, 0))
        performSuspending(database, false, true, DaoBlock(29, this, question))
    }
}

fun SupportDialogState.buildLearnMoreText(text: CharSequence, linkText: CharSequence?, flags: Int): SpannableStringBuilder {
    // With bit 2 set the localized "learn more" label replaces linkText, and with bit 2 clear a
    // null linkText makes link!! below throw.
    val link = if ((flags and 2) != 0) context.getText(R.string.button_learn_more) else linkText
    val spannableBuilder = SpannableBuilder(context)
    spannableBuilder.append(text)
    spannableBuilder.append(" ")
    val spannableStringBuilder = spannableBuilder.builder
    // Trace: for text "Hi", after "Hi " length is 3, the placeholder sits at 3, the narrow
    // no-break space at 4 and the link starts at 5, which is length + 2.
    val length = spannableStringBuilder.length
    // The "?" is a placeholder that the launch icon span below replaces
    spannableStringBuilder.append("?")
    // A narrow no-break space keeps the icon and the link label from being split across lines.
    spannableStringBuilder.append('\u202f')
    spannableStringBuilder.append(link)
    val linkStart = length + 2
    // Only the link label gets the click span, so tapping the text before it does nothing.
    spannableStringBuilder.setSpan(ClickSpan(SpanAction(17)), linkStart, link!!.length + linkStart, 17)
    val drawable = spannableBuilder.context.getDrawable(R.drawable.ic_unthemed_launch)
    // The image span covers exactly the one placeholder character at index length, so the
    // placeholder is drawn as the launch icon, scaled by 1.2.
    spannableStringBuilder.setSpan(CenteredImageSpan(drawable, 1.2f, true), length, length + 1, 17)
    return spannableBuilder.builder
}

// The Kotlin form: without a link label the default "learn more" one is used (flag bit 2 above).
fun SupportDialogState.buildLearnMoreText(text: CharSequence, linkText: CharSequence? = null): SpannableStringBuilder = buildLearnMoreText(text, linkText, if (linkText == null) 2 else 0)

/**
 * The state's ordinal picks the action: 0 detaches the view from any parent, 1 attaches it to
 * container when it has none and shows it, 2 hides it as GONE, and 3 hides it as INVISIBLE. Other
 * ordinals change nothing.
 */
fun applyVisibility(state: Int, view: View, container: ViewGroup) {
    FragmentManager.isLoggingEnabled(2)
    when (IntEnums.ordinalOf(state)) {
        0 -> {
            val parent = view.parent as? ViewGroup
            if (parent != null) {
                if (FragmentManager.isLoggingEnabled(2)) { view.toString(); parent.toString() }
                parent.removeView(view)
            }
        }
        1 -> {
            if (FragmentManager.isLoggingEnabled(2)) { view.toString() }
            // The view is added only when it has no parent, so a view already placed in another
            // ViewGroup stays there and is just made visible.
            if ((view.parent as? ViewGroup) == null) {
                if (FragmentManager.isLoggingEnabled(2)) { view.toString(); container.toString() }
                container.addView(view)
            }
            view.visibility = View.VISIBLE
        }
        2 -> { if (FragmentManager.isLoggingEnabled(2)) { view.toString() }; view.visibility = View.GONE }
        3 -> { if (FragmentManager.isLoggingEnabled(2)) { view.toString() }; view.visibility = View.INVISIBLE }
    }
}

/**
 * Unknown modes give the string "null" rather than a null reference.
 */
fun scaleModeName(mode: Int) = when (mode) { 1 -> "FILL"; 2 -> "FIT"; else -> "null" }

/**
 * The StringBuilder itself is returned, so callers can keep appending, e.g. ("w=", 3, "px") gives
 * "w=3px".
 */
fun buildWithInt(prefix: String, value: Int, suffix: String): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

fun SupportDialogState.addCancelButton() { addSecondaryButton(context.getText(R.string.button_cancel), null) }

/**
 * Type 2 is the single-choice radio tile, so a group passed in must be single-choice or addTile
 * throws IllegalArgumentException. Bits 4 to 0x200 default the arguments in parameter order, and
 * the fixed 544 (0x200 | 0x20) makes the tone NEUTRAL and enabled true while keeping the group.
 */
fun SupportDialogState.addRadioTile(key: Any?, title: CharSequence, summary: CharSequence?, action: Function3<*, *, *, *>?, secondaryAction: Function3<*, *, *, *>?, listener: ItemListener?, checked: Boolean, dismissOnClick: Boolean, group: CompletionHandle?, longClickListener: ItemListener?, flags: Int) {
    val summaryText = if ((flags and 4) != 0) null else summary
    val tileAction = if ((flags and 8) != 0) null else action
    val tileSecondaryAction = if ((flags and 0x10) != 0) null else secondaryAction
    val tileListener = if ((flags and 0x20) != 0) null else listener
    val tileChecked = if ((flags and 0x40) != 0) false else checked
    val tileDismissOnClick = if ((flags and 0x80) != 0) false else dismissOnClick
    val tileGroup = if ((flags and 0x100) != 0) null else group
    val tileLongClickListener = if ((flags and 0x200) != 0) null else longClickListener
    addTile(2, key, title, summaryText, tileAction, null, tileSecondaryAction, tileListener, tileChecked, false, tileDismissOnClick, tileGroup, tileLongClickListener, 544)
}

/**
 * The receiver is ignored; the root scope always comes from the global Koin context, which throws
 * IllegalStateException if Koin has not been started.
 */
@OptIn(KoinInternalApi::class) fun Scope.getRootScope(): Scope = GlobalContext.get().scopeRegistry.rootScope

fun sectionName(section: Int) = when (section) { 1 -> "HEADER"; 2 -> "CATEGORIES"; 3 -> "FOOTER"; else -> "null" }

/**
 * With the numbering used by workStateName these are SUCCEEDED, FAILED and CANCELLED, while 1, 2
 * and 5 are not finished.
 */
fun isFinishedState(state: Int) = state == 3 || state == 4 || state == 6

/**
 * Forwards to TrackOutput.sampleData with 0 as the third argument.
 */
fun TrackOutput.writeSample(data: ParsableByteArray, length: Int) { sampleData(data, length, 0) }

/**
 * The cached dark-mode flag is read at call time, so the returned context reflects the mode known
 * then, not later changes.
 */
fun BroadcastHandler.resolveThemeStyle(): ContextProvider {
    val darkMode = (this as ThemeManager).cachedIsHomeInDarkMode.get()
    return (this as ThemeManager).createModeContext(darkMode)
}

/** The theme palette of the theme manager bound under this key. */
fun BroadcastHandler.getThemePalette(): ColorPalette = (this as ThemeManager).getThemePalette()

/**
 * The getter is renamed on the JVM because its default name would clash with the getThemePalette
 * extension function, which has the same signature.
 */
val BroadcastHandler.themePalette: ColorPalette
    @JvmName("themePaletteOf") get() = (this as ThemeManager).getThemePalette()

/**
 * The suffix goes last, so ('!', "a", "b") gives "ab!".
 */
fun concatWithChar(suffix: Char, first: String, second: String) = StringBuilder(first).append(second).append(suffix).toString()

fun concatInt(text: String, value: Int) = StringBuilder(text).append(value).toString()

/**
 * Decodes bytes from offset 0 up to length with default options into a fresh holder and wraps
 * whatever the holder has as its result.
 */
fun ByteDecoder.decodeBytes(bytes: ByteArray, length: Int): DecodeResult {
    val holder = ResultHolders.create()
    decode(bytes, 0, length, DecodeOptions.DEFAULT, ResultCallback(14, holder))
    return DecodeResult(holder.result())
}

fun DialogBuilder.setMessage(text: CharSequence, flags: Int) {
    // Bit 2 makes the message non-selectable and bit 4 makes its links non-clickable; both default
    // to true.
    val selectable = (flags and 2) == 0
    val linksClickable = (flags and 4) == 0
    if (message != null) throw IllegalStateException("You already set the message; it cannot be set twice.")
    message = text
    messageSelectable = selectable
    messageLinksClickable = linksClickable
}

/**
 * A missing key gives null and an empty list gives an empty list. One entry that is not an int, as
 * in ["1", "x"], reports the NumberFormatException and makes the whole result null, not a partial
 * list.
 */
fun RemoteConfig.readIntList(key: String): List<Int>? {
    val list = getList(key) ?: return null
    if (list.isEmpty()) return emptyList()
    return try {
        val result = ArrayList<Int>(list.size)
        for (item in list) result.add(Integer.parseInt(item))
        result
    } catch (e: NumberFormatException) {
        ErrorReporter2.report(e)
        null
    }
}

fun isGroupWireType(tag: Int, includeStart: Boolean): Boolean {
    // The low three bits of the tag are compared, so tag 0x0B has value 3 and counts only when
    // includeStart is true, while 0x0C has value 4 and always counts.
    val wireType = tag and 7
    return wireType == 4 || includeStart && wireType == 3
}

/**
 * An unknown state throws NullPointerException here, while workStateLabel returns "null" for the
 * same input.
 */
fun workStateName(state: Int) = when (state) {
    1 -> "ENQUEUED"
    2 -> "RUNNING"
    3 -> "SUCCEEDED"
    4 -> "FAILED"
    5 -> "BLOCKED"
    6 -> "CANCELLED"
    else -> throw NullPointerException()
}

fun workStateLabel(state: Int) = when (state) {
    1 -> "ENQUEUED"
    2 -> "RUNNING"
    3 -> "SUCCEEDED"
    4 -> "FAILED"
    5 -> "BLOCKED"
    6 -> "CANCELLED"
    else -> "null"
}

/**
 * Returns whatever sampleData returns and lets its IOException propagate.
 */
@Throws(IOException::class)
fun TrackOutput.readSample(input: DataReader, length: Int, allowEndOfInput: Boolean): Int = sampleData(input, length, allowEndOfInput)

/**
 * The header takes the current list size as its position, like the other appended items.
 */
fun SupportDialogState.addHeader(text: CharSequence) {
    val list = buttons
    val size = list.size
    list.add(HeaderItem(text, null, size))
}

suspend fun BroadcastHandler.applyTheme(darkMode: Boolean, flags: Int): Any? {
    // Bit 2 turns the animation off, and the call suspends until applyWallpaperColors returns.
    val animate = (flags and 2) == 0
    return (this as ThemeManager).applyWallpaperColors(darkMode, animate, null)
}

/**
 * Always registers with false as the second argument of addListener.
 */
fun ChangeNotifier.registerListener(listener: ChangeListener) { addListener(listener, false) }

fun concatWithObjects(first: String, firstValue: Any?, second: String, secondValue: Any?) = StringBuilder(first).append(firstValue).append(second).append(secondValue).toString()

/**
 * Example: if ordinalOf(type) gives 2, offset 1 and multiplier 4 give (2 + 1) * 4 = 12.
 */
fun computeOffset(type: Int, offset: Int, multiplier: Int) = (IntEnums.ordinalOf(type) + offset) * multiplier

fun toSizeSpec(paramSize: Int, measuredSize: Int, padding: Int): SizeSpec? {
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the size is left undefined instead of fixed.
    if (paramSize == -2) return Dimension.Undefined
    // Explicit params win when positive after padding, e.g. width 200 with padding 16 gives 184
    // px. MATCH_PARENT (-1) or 0 goes negative and falls through to the measured size, e.g.
    // measured 320 minus 20 gives 300. If both are 0 or less, null is returned.
    val fromParams = paramSize - padding
    if (fromParams > 0) {
        if (fromParams <= 0) throw IllegalArgumentException("px must be > 0.")
        return PixelSize(fromParams)
    }
    val fromMeasured = measuredSize - padding
    if (fromMeasured > 0) {
        if (fromMeasured <= 0) throw IllegalArgumentException("px must be > 0.")
        return PixelSize(fromMeasured)
    }
    return null
}

/**
 * Bit 4 disables the header, and the resource header is always set with true as its first
 * argument.
 */
fun DialogBuilder.setHeaderResource(resId: Int, flags: Int) {
    val enabled = (flags and 4) == 0
    setHeader(true, enabled, ResourceHeader(resId, null))
}

/**
 * The video layout's binder holds both the player host and the media item, so the item is bound
 * when the view is created.
 */
fun SupportDialogState.addVideoSheet(video: MediaItem, player: PlayerHost) { addItem(R.layout.dialog_sheet_video, LayoutBinder(12, player, video)) }

fun DialogBuilder.setTitle(text: CharSequence, subtitleText: CharSequence?, centered: Boolean, closeVisible: Boolean, action: Function3<*, *, *, *>?, flags: Int) {
    // Bit 2 drops the subtitle, 4 turns off centering, 8 turns off emphasis, 0x10 forces the close
    // button visible and 0x20 drops the title action.
    val subtitleValue = if ((flags and 2) != 0) null else subtitleText
    val centeredValue = if ((flags and 4) != 0) false else centered
    val emphasized = (flags and 8) == 0
    val closeVisibleValue = if ((flags and 0x10) != 0) true else closeVisible
    val actionValue = if ((flags and 0x20) != 0) null else action
    // The title can be set once, and a second call throws before any field changes.
    if (title != null) throw IllegalStateException("Check failed.")
    title = text
    subtitle = subtitleValue
    titleCentered = centeredValue
    titleEmphasized = emphasized
    titleAction = actionValue
    this.closeVisible = closeVisibleValue
}

/**
 * The checkbox is checked unless bit 0x40 is set, and it never dismisses on click. The fixed 2592
 * gives a NEUTRAL tone, enabled true and the host's multi-choice default group.
 */
fun SupportDialogState.addCheckboxTile(key: Any?, title: CharSequence, summary: String?, action: Function3<*, *, *, *>?, flags: Int) {
    val summaryText = if ((flags and 4) != 0) null else summary
    val tileAction = if ((flags and 8) != 0) null else action
    val checked = (flags and 0x40) == 0
    addTile(3, key, title, summaryText, tileAction, null, null, null, checked, false, false, null, null, 2592)
}

fun closeResource(closeable: AutoCloseable) {
    when (closeable) {
        is AutoCloseable -> closeable.close()
        is ExecutorService -> ExecutorCloser.close(closeable)
        is TypedArray -> closeable.recycle()
        is MediaMetadataRetriever -> closeable.release()
        is MediaDrm -> closeable.release()
        is DrmManagerClient -> closeable.release()
        is ContentProviderClient -> closeable.release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Bit 0x10 picks a NEUTRAL tone instead of POSITIVE, 0x20 drops the secondary action, 0x80 forces
 * enabled to true and 0x100 turns dismiss-on-click off.
 */
fun SupportDialogState.addActionTile(key: Any?, title: CharSequence, summary: CharSequence?, action: Function3<*, *, *, *>?, secondaryAction: Function2<*, *, *>?, enabled: Boolean, flags: Int) {
    val summaryText = if ((flags and 4) != 0) null else summary
    val tileAction = if ((flags and 8) != 0) null else action
    val tone = if ((flags and 0x10) != 0) SignValue.NEUTRAL else SignValue.POSITIVE
    val tileSecondaryAction = if ((flags and 0x20) != 0) null else secondaryAction
    val tileEnabled = if ((flags and 0x80) != 0) true else enabled
    val dismissOnClick = (flags and 0x100) == 0
    // A secondary action is wrapped so it can sit in addTile's three-argument slot, and the fixed
    // 2048 (0x800) drops any group, so the host's multi-choice default is used.
    addTile(4, key, title, summaryText, tileAction, tone, if (tileSecondaryAction != null) ClickDispatcher(6, tileSecondaryAction) else null, null, false, tileEnabled, dismissOnClick, null, null, 2048)
}

fun DialogBuilder.addSpacer() { setLoadingContent(SpacerContent(3, 2, null)) }

/**
 * hasSwitch is set on both paths. When the settings state is already enabled, only the enable
 * button is set and no switch content or positive button is added.
 */
fun DialogBuilder.addPreferenceToggle(settings: EmptyMarker7, host: ProductRepository, enable: Boolean, onDone: Function2<*, *, *>?, action: Function3<*, *, *, *>, flags: Int) {
    val showSwitch = (flags and 8) == 0
    val doneAction = if ((flags and 0x10) != 0) null else onDone
    hasSwitch = true
    if ((settings as IconHost).getState().enabled) {
        setEnableButton(enable, doneAction, action)
        return
    }
    setSwitchContent(host, showSwitch)
    // The positive button is labelled "disable" when enable is true and "keep disabled" otherwise,
    // and flag 2 leaves bit 4 clear, so the listener is kept.
    val listener = ToggleAction(enable, action, doneAction, null, 2)
    val textRes = if (enable) R.string.button_disable else R.string.button_keep_disabled
    addPositiveButton(context.getText(textRes), listener, 2)
}

/**
 * Bit 4 drops the action, and the second button argument is always null.
 */
fun SupportDialogState.addPrimaryAction(text: CharSequence, action: Function3<*, *, *, *>?, flags: Int) { addPrimaryButton(text, null, if ((flags and 4) != 0) null else action) }

/**
 * Bits 0x20, 0x80, 0x200, 0x400, 0x800 and 0x1000 in turn force tone NEUTRAL, drop the listener,
 * force enabled true, turn dismiss-on-click off, drop the group and drop the long-click listener.
 */
fun SupportDialogState.addTile(type: Int, key: Any?, title: CharSequence, summary: CharSequence?, action: Function3<*, *, *, *>?, tone: SignValue?, secondaryAction: Function3<*, *, *, *>?, listener: ItemListener?, checked: Boolean, enabled: Boolean, dismissOnClick: Boolean, group: CompletionHandle?, longClickListener: ItemListener?, flags: Int) {
    val tileTone = if ((flags and 0x20) != 0) SignValue.NEUTRAL else tone
    val tileListener = if ((flags and 0x80) != 0) null else listener
    val tileEnabled = if ((flags and 0x200) != 0) true else enabled
    val tileDismissOnClick = if ((flags and 0x400) != 0) false else dismissOnClick
    var selectionGroup = if ((flags and 0x800) != 0) null else group
    val tileLongClickListener = if ((flags and 0x1000) != 0) null else longClickListener
    // The type's ordinal chooses the layout, 0 to 3 mapping to switch, radio, checkbox and
    // no-indicator rows, and any other ordinal throws.
    val resId = when (IntEnums.ordinalOf(type)) {
        0 -> R.layout.dialog_sheet_tile_switch
        1 -> R.layout.dialog_sheet_tile_radio_button
        2 -> R.layout.dialog_sheet_tile_checkbox
        3 -> R.layout.dialog_sheet_tile_no_selection_indicator
        else -> throw NoWhenBranchMatchedException()
    }
    // Radio tiles belong to a single-choice group, all other tiles to a multi-choice one
    val singleChoice = type == 2
    if (selectionGroup != null) {
        // A group passed in must match the tile's choice mode, so a radio tile cannot join a
        // multi-choice group and the reverse also fails.
        if (selectionGroup.singleChoice != singleChoice) throw IllegalArgumentException("Failed requirement.")
    } else {
        val sheetHost = host
        // Without a group, all tiles of one mode share the host's group for that mode, so they act
        // as one selection set.
        selectionGroup = if (singleChoice) sheetHost.enabledState else sheetHost.disabledState
    }
    val list = buttons
    val size = list.size
    list.add(SelectableItem(title, summary, action, tileTone, secondaryAction, tileListener, size, key, checked, resId, selectionGroup, tileEnabled, tileDismissOnClick, tileLongClickListener))
}

/**
 * Bits 1, 2 and 4 drop hint, initial text and helper, 0x10 sets the limit to 0, 0x20 sets the type
 * to 1 (TYPE_CLASS_TEXT), 0x40 turns off select-all, 0x80 uses the "okay" label, 0x100 drops the
 * validator and 0x400 drops the change callback.
 */
fun DialogBuilder.addTextInput(hint: CharSequence?, initialText: String?, helperText: CharSequence?, maxLength: Int, inputType: Int, confirmText: CharSequence?, validator: InputValidator?, onSubmit: Function3<*, *, *, *>, onChange: Function3<*, *, *, *>?, flags: Int) {
    val hintText = if ((flags and 1) != 0) null else hint
    val text = if ((flags and 2) != 0) null else initialText
    val helper = if ((flags and 4) != 0) null else helperText
    val limit = if ((flags and 0x10) != 0) 0 else maxLength
    val type = if ((flags and 0x20) != 0) 1 else inputType
    val selectAll = (flags and 0x40) == 0
    val buttonText = if ((flags and 0x80) != 0) context.getText(R.string.button_okay) else confirmText
    val inputValidator = if ((flags and 0x100) != 0) null else validator
    val changeAction = if ((flags and 0x400) != 0) null else onChange
    // The low four bits are InputType's class mask, so for example 0x80 alone has no class and
    // throws before any content is set.
    if ((type and 0xf) == 0) { throw IllegalArgumentException("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT") }
    hasTextInput = true
    setContentView(R.layout.dialog_content_text_input, TextInputSetup(type, changeAction, limit, inputValidator, onSubmit, hintText, text, helper, null, selectAll))
    // The confirm button submits without dismissing (false), and with a null label no confirm
    // button is added.
    if (buttonText != null) setPositiveButton(buttonText, false, ActionLambda(onSubmit, null, 11))
}

/**
 * 0x80 is always set, so (1, 2, 4, 8) gives 0x8F.
 */
fun combineFlags(first: Int, second: Int, third: Int, fourth: Int) = first or second or third or 0x80 or fourth

/**
 * The action is wrapped in a ClickDispatcher, unlike addClickHandler, which stores it raw, and
 * both set hasIcon.
 */
fun SupportDialogState.setCallback(action: Function3<*, *, *, *>) { callback = ClickDispatcher(7, action); hasIcon = true }

/**
 * addText through applyLearnMore, and the three-argument addSectionHeader, all forward unchanged
 * to addTextItem, so they share its flag bits and layouts.
 */
fun SupportDialogState.addText(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.addMessage(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.addParagraph(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.showMessage(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun DialogBuilder.scheduleUpdate(resId: Int, flags: Int) { setHeaderResource(resId, flags) }

// The positive button. The subtitle and the destructive flag have no slot in DialogBuilder.
fun DialogBuilder.setTitleAndIcon(text: CharSequence, subtitle: CharSequence?, destructive: Boolean, autoDismiss: Boolean, action: Function3<*, *, *, *>?, flags: Int) {
    // Bit 0x10 forces dismissal on and bit 0x20 drops the action; subtitle and destructive are not
    // used.
    val dismiss = if ((flags and 0x10) != 0) true else autoDismiss
    setPositiveButton(text, dismiss, if ((flags and 0x20) != 0) null else action)
}

// The negative button; like the positive one it can be set only once.
fun DialogBuilder.setMessageText(text: CharSequence, action: Function3<*, *, *, *>?, flags: Int) {
    // A second negative button throws before the label changes.
    if (cancelText != null) throw IllegalStateException("Check failed.")
    cancelText = text
    // Bit 4 leaves the negative button without a listener.
    negativeListener = if ((flags and 4) != 0) null else action
}

fun SupportDialogState.addNote(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.addInfoText(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.addDescription(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.addHint(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.addSpannable(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.setDescription(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.applyLearnMore(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

fun SupportDialogState.addSectionHeader(text: CharSequence, centered: Boolean, flags: Int) { addTextItem(text, centered, flags) }

/**
 * The one-argument section header and heading both add a HeaderItem, not a text item.
 */
fun SupportDialogState.addSectionHeader(text: CharSequence) { addHeader(text) }

fun SupportDialogState.addHeading(text: CharSequence) { addHeader(text) }

/**
 * showHint and addButton are the same as addPrimaryAction, so bit 4 drops the action.
 */
fun SupportDialogState.showHint(text: CharSequence, action: Function3<*, *, *, *>?, flags: Int) { addPrimaryAction(text, action, flags) }

fun SupportDialogState.addButton(text: CharSequence, action: Function3<*, *, *, *>?, flags: Int) { addPrimaryAction(text, action, flags) }

/**
 * Both names forward to addActionTile, so bit 0x10 picks the NEUTRAL tone and onClick becomes the
 * wrapped secondary action.
 */
fun SupportDialogState.addActionButton(key: Any?, title: CharSequence, summary: CharSequence?, icon: Function3<*, *, *, *>?, onClick: Function2<*, *, *>?, enabled: Boolean, flags: Int) { addActionTile(key, title, summary, icon, onClick, enabled, flags) }

fun SupportDialogState.addItem(key: Any?, title: CharSequence, summary: CharSequence?, icon: Function3<*, *, *, *>?, onClick: Function2<*, *, *>?, enabled: Boolean, flags: Int) { addActionTile(key, title, summary, icon, onClick, enabled, flags) }

/**
 * Forwards to the seven-argument switch tile, so listener, long-click listener and group are
 * always null.
 */
fun SupportDialogState.showMessageDialog(key: Any?, title: CharSequence, summary: CharSequence?, icon: Function3<*, *, *, *>?, onCheckedChange: Function3<*, *, *, *>?, checked: Boolean, flags: Int) { addSwitchTile(key, title, summary, icon, onCheckedChange, checked, flags) }

/**
 * Forwards to addCheckboxTile, so the tile is checked unless bit 0x40 is set.
 */
fun SupportDialogState.showWarning(key: Any?, title: CharSequence, summary: String?, icon: Function3<*, *, *, *>?, flags: Int) { addCheckboxTile(key, title, summary, icon, flags) }

/**
 * Passes everything to addTile unchanged, flags included, so addTile's bits apply directly.
 */
fun SupportDialogState.addItemInternal(type: Int, key: Any?, title: CharSequence, summary: CharSequence?, icon: Function3<*, *, *, *>?, tone: SignValue?, onCheckedChange: Function3<*, *, *, *>?, listener: ItemListener?, checked: Boolean, enabled: Boolean, dismissOnClick: Boolean, group: CompletionHandle?, longClickListener: ItemListener?, flags: Int) {
    addTile(type, key, title, summary, icon, tone, onCheckedChange, listener, checked, enabled, dismissOnClick, group, longClickListener, flags)
}

/**
 * Same bit layout as addRadioTile, but type 1 makes it a switch, so a group passed in must be
 * multi-choice.
 */
fun SupportDialogState.addSwitchTile(key: Any?, title: CharSequence, summary: CharSequence?, icon: Function3<*, *, *, *>?, onCheckedChange: Function3<*, *, *, *>?, listener: ItemListener?, checked: Boolean, dismissOnClick: Boolean, group: CompletionHandle?, longClickListener: ItemListener?, flags: Int) {
    val summaryText = if ((flags and 4) != 0) null else summary
    val tileIcon = if ((flags and 8) != 0) null else icon
    val tileOnCheckedChange = if ((flags and 0x10) != 0) null else onCheckedChange
    val tileListener = if ((flags and 0x20) != 0) null else listener
    val tileChecked = if ((flags and 0x40) != 0) false else checked
    val tileDismissOnClick = if ((flags and 0x80) != 0) false else dismissOnClick
    val tileGroup = if ((flags and 0x100) != 0) null else group
    val tileLongClickListener = if ((flags and 0x200) != 0) null else longClickListener
    addTile(1, key, title, summaryText, tileIcon, null, tileOnCheckedChange, tileListener, tileChecked, false, tileDismissOnClick, tileGroup, tileLongClickListener, 544)
}

// The raw selection callback: it gets the presenter, the sign and the whole selection.
fun SupportDialogState.addClickHandler(action: Function3<*, *, *, *>) { callback = action; hasIcon = true }

/**
 * The raw action is stored as the callback without a ClickDispatcher wrapper.
 */
fun SupportDialogState.addFooter(action: Function3<*, *, *, *>) { addClickHandler(action) }

/**
 * Goes through setCallback, so the action is wrapped in a ClickDispatcher.
 */
fun SupportDialogState.addCustomItem(action: Function3<*, *, *, *>) { setCallback(action) }

/**
 * Both names reach setTitleAndIcon, so they set the positive button, not a title.
 */
fun DialogBuilder.addButton(text: CharSequence, subtitle: CharSequence?, destructive: Boolean, autoDismiss: Boolean, action: Function3<*, *, *, *>?, flags: Int) { setTitleAndIcon(text, subtitle, destructive, autoDismiss, action, flags) }

fun DialogBuilder.positiveButton(text: CharSequence, subtitle: CharSequence?, destructive: Boolean, autoDismiss: Boolean, action: Function3<*, *, *, *>?, flags: Int) { setTitleAndIcon(text, subtitle, destructive, autoDismiss, action, flags) }

/**
 * Sets the negative button through setMessageText, so it can be called only once per builder.
 */
fun DialogBuilder.negativeButton(text: CharSequence, action: Function3<*, *, *, *>?, flags: Int) { setMessageText(text, action, flags) }

fun withNumber(text: String, value: Int) = concatInt(text, value)

/**
 * The suffix is still appended last, after first and second.
 */
fun joinWithChar(suffix: Char, first: String, second: String) = concatWithChar(suffix, first, second)

/**
 * Writes a placed widget's row back with new values, as a widget-row change (17) of the item store.
 * A null value, or one whose bit is set in [flags] (2, 4, 8, 0x10 in parameter order), keeps the
 * row's current value.
 */
suspend fun WidgetCreator.fetchWithOptions(item: ListItem2, widgetId: Int?, restoreFlags: Int?, sizeDp: Int?, alignment: Int?, flags: Int): Any? {
    val newWidgetId = if ((flags and 2) != 0) null else widgetId
    val newRestoreFlags = if ((flags and 4) != 0) null else restoreFlags
    val newSizeDp = if ((flags and 8) != 0) null else sizeDp
    val newAlignment = if ((flags and 0x10) != 0) null else alignment
    // The update object is taken before the async write, so the lambda changes this object and not
    // a fresh copy of the row.
    val update = item.getUpdate()
    // The values are assigned only when the lambda runs inside queryAsync, so the row is unchanged
    // until the writer applies it.
    return (dispatcher as launcher.Host).queryAsync(17) { writer ->
        if (newWidgetId != null) update.widgetId = newWidgetId
        if (newRestoreFlags != null) update.flags = newRestoreFlags
        if (newSizeDp != null) update.sizeDp = newSizeDp
        if (newAlignment != null) update.alignment = newAlignment
        (writer as ModelWriter).updateWidget(update)
    }
}
