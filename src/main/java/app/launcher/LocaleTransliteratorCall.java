/*
 * Implements the LazyProvider call by switching on kind, so one function-reference class serves
 * several bound receivers. Kind 0 returns today's timestamp, kind 1 expands an item-options list,
 * kind 2 looks up an app-usage settings intent, kinds 3 and 4 forward to handleBack, and kind 5
 * tears down a suspend action's scope, refresher binding and process. Any other kind builds a
 * transliterator: it reads the default locale and the LocaleList, collects ICU rule IDs per script
 * in a fixed order, joins them into one compound ID and instantiates ICU either directly or
 * through reflection. Any throwable escaping a branch is rethrown unchecked.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import timber.log.Timber;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.icu.text.Transliterator;
import android.os.LocaleList;
import android.os.RemoteException;

import java.lang.reflect.Method;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The receiver held by FunctionReferenceImpl is cast to a different type in each branch of call,
 * so kind and receiver must be created as a matching pair; a mismatched receiver fails with
 * ClassCastException.
 */
public final class LocaleTransliteratorCall extends FunctionReferenceImpl implements LazyProvider {
    /**
     * Selects the branch in call; values 0 to 5 have dedicated cases and every other value falls
     * through to the transliterator builder.
     */
    public final int kind;

    /**
     * Passes the reference metadata through unchanged to FunctionReferenceImpl and stores only
     * kind locally.
     */
    public LocaleTransliteratorCall(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Anything that escapes the branches is caught by the outer handler and rethrown unchanged
        // through sneakyThrow, so call need not declare checked exceptions.
        try {
            // Per-script flags for the transliterator branch, each set by a first-match scan over
            // userLocales.
            boolean hasCyrillic;
            boolean hasArabic;
            boolean hasKorean;
            boolean hasGreek;
            boolean hasHebrew;
            switch (this.kind) {
                case 0:
                    ((RevisionReadOnly) this.receiver).getClass();
                    TimeStamp.Companion.getClass();
                    // DateProvider.today receives the UTC system clock rather than a clock in the
                    // default time zone.
                    return new TimeStamp(DateProvider.today(Clock.systemUTC()));
                case 1:
                    ItemOptionsFragment itemOptionsFragment = (ItemOptionsFragment) this.receiver;
                    AnimationRunner.run(itemOptionsFragment.container, null);
                    ListModel listModel = itemOptionsFragment.adapter.items;
                    // Show the expanded items below a divider and drop the current action from the list.
                    listModel.add(new ActionState(ActionType.EXPANDED_DIVIDER, HsiIdGenerator.NEXT_ID.getAndIncrement(), 3));
                    listModel.addAll(itemOptionsFragment.expandedItems);
                    // The currently selected action is read from the presenter's state flag; this
                    // is the entry removed from the list below.
                    ActionState actionState = (ActionState) ((BooleanFlag) itemOptionsFragment.presenter.state).getValue();
                    listModel.prepare();
                    // Searches the backing array from 0 to size; -1 means the current action is
                    // not in the list, and then nothing is removed.
                    int removedIndex = listModel.indexOf(actionState, listModel.items, 0, listModel.size, 2);
                    if (removedIndex != -1) {
                        Object[] array = listModel.items;
                        // Shifts the tail left by one over the removed slot; for example, with
                        // size 5 and removedIndex 1, three elements move from index 2 down to
                        // index 1.
                        System.arraycopy(array, removedIndex + 1, array, removedIndex, (listModel.size - removedIndex) - 1);
                        // Shrinks size and then clears the now-duplicated last slot so the array
                        // holds no stale reference past size.
                        int last = listModel.size - 1;
                        listModel.size = last;
                        listModel.items[last] = null;
                        // The listener is told only after the array and size are consistent again,
                        // reporting one item removed at removedIndex.
                        listModel.listener.onRangeRemoved(removedIndex, 1);
                    }
                    return Unit.INSTANCE;
                case 2:
                    ItemInfo itemInfo = (ItemInfo) this.receiver;
                    itemInfo.getClass();
                    // The intent is offered only when the build flag is on and the item belongs to
                    // the primary user; otherwise null is returned.
                    if (BuildFlags.usageStatsEnabled && itemInfo.isPrimaryUser) {
                        Intent intent = new Intent("android.settings.action.APP_USAGE_SETTINGS");
                        intent.putExtra("android.intent.extra.PACKAGE_NAME", itemInfo.info.packageName);
                        intent.addFlags(268435456);
                        // Resolves the activities able to handle the intent; an empty result falls
                        // through to returning null.
                        List handlers = ErrorReporter.queryIntent(itemInfo.context.getPackageManager(), intent, 6);
                        if (!handlers.isEmpty()) {
                            for (Object handler : handlers) {
                                ActivityInfo activityInfo = ((ResolveInfo) handler).activityInfo;
                                ApplicationInfo applicationInfo = activityInfo != null ? activityInfo.applicationInfo : null;
                                // Missing activity or application info yields flags of 0, so such
                                // handlers are skipped instead of throwing.
                                int appFlags = applicationInfo != null ? applicationInfo.flags : 0;
                                // Only offer the intent when a system app handles it.
                                if ((appFlags & 1) == 1) {
                                    // The first matching handler wins; the intent itself is
                                    // returned, not the handler.
                                    return intent;
                                }
                            }
                        }
                    }
                    return null;
                case 3:
                    ((BackCallbackHelper) this.receiver).handleBack();
                    return Unit.INSTANCE;
                case 4:
                    ((BackCallbackHelper) this.receiver).handleBack();
                    return Unit.INSTANCE;
                case 5:
                    SuspendAction suspendAction = (SuspendAction) this.receiver;
                    CoroutineScope preferenceKeys = suspendAction.keys;
                    if (preferenceKeys == null) {
                        preferenceKeys = null;
                    }
                    // The coroutine scope held in keys is cancelled before the refresher and
                    // process are torn down.
                    CoroutineScopeKt.cancel(preferenceKeys, null);
                    ObserverSource session = suspendAction.session;
                    UserDataRefresher refresher = (session != null ? session : null).storage;
                    // compareAndSet lets the teardown run at most once per refresher, even if this
                    // branch is invoked again or concurrently.
                    if (refresher != null && ((AtomicBoolean) refresher.isRefreshing).compareAndSet(false, true)) {
                        ((ObserverSource) refresher.source).unregister((TableInvalidationObserver) refresher.worker);
                        try {
                            UserDataRemote userDataRemote = (UserDataRemote) refresher.userData;
                            if (userDataRemote != null) {
                                // Release is skipped when no remote is connected, and a
                                // RemoteException from it is swallowed so that unbindService still
                                // runs.
                                userDataRemote.release((RemoteCallback) refresher.storage, refresher.totalCount);
                            }
                        } catch (RemoteException e) {
                        }
                        ((Context) refresher.context).unbindService((ConnectionHolder) refresher.preferences);
                    }
                    Handle handle = suspendAction.handle;
                    if (handle == null) {
                        handle = null;
                    }
                    // The handle's process is closed last, after the refresher teardown.
                    handle.process.close();
                    return Unit.INSTANCE;
                default:
                    ((TransliteratorSource) this.receiver).getClass();
                    // With locale transliteration turned off, a DiacriticStripper is returned
                    // instead of a TransliteratorHolder.
                    if (!BuildFlags.localeTransliteration) {
                        return new DiacriticStripper();
                    }
                    TransliteratorHolder holder = new TransliteratorHolder();
                    // Rule IDs are collected in order; ICU applies the parts of a compound ID from
                    // left to right, so the order here is the order of the transforms.
                    ArrayList ruleIds = new ArrayList(2);
                    CompanionHolder.Companion.getClass();
                    LocaleList locales = LocaleList.getDefault();
                    // Derived from the LocaleList; the script scans further down iterate over this
                    // list rather than over locales.
                    ArrayList userLocales = LocaleScripts.localesOf(locales);
                    Locale locale = Locale.getDefault();
                    if (locale == null) {
                        throw new IllegalArgumentException("Default locale was null");
                    }
                    // Japanese and Chinese share Han characters; whichever comes first among the locales decides.
                    boolean japanese = "ja".equals(locale.getLanguage());
                    // The default locale is checked first; otherwise the LocaleList is scanned in
                    // order, stopping at the first ja or zh entry. For example, with an English
                    // default, [en, zh, ja] gives Chinese and [en, ja, zh] gives Japanese.
                    if (!japanese) {
                        int localeCount = AndroidApiCompat.getLocaleListSize(locales);
                        for (int position = 0; position < localeCount; position++) {
                            Locale candidate = locales.get(position);
                            // Null entries are skipped rather than ending the scan.
                            if (candidate == null) {
                                continue;
                            }
                            if ("ja".equals(candidate.getLanguage())) {
                                japanese = true;
                                break;
                            }
                            if ("zh".equals(candidate.getLanguage())) {
                                break;
                            }
                        }
                    }
                    if (japanese) {
                        // Japanese gets both kana rules, and in that case Han characters get no
                        // rule of their own.
                        ruleIds.add("Hiragana-Latin");
                        ruleIds.add("Katakana-Latin");
                    } else {
                        Locale chineseDefault = Locale.getDefault();
                        if (chineseDefault == null) {
                            throw new IllegalArgumentException("Default locale was null");
                        }
                        // Mirror of the Japanese scan with the roles of ja and zh swapped.
                        boolean chinese = "zh".equals(chineseDefault.getLanguage());
                        if (!chinese) {
                            int localeCount = AndroidApiCompat.getLocaleListSize(locales);
                            for (int position = 0; position < localeCount; position++) {
                                Locale candidate = locales.get(position);
                                if (candidate != null) {
                                    if ("zh".equals(candidate.getLanguage())) {
                                        chinese = true;
                                        break;
                                    }
                                    if ("ja".equals(candidate.getLanguage())) {
                                        break;
                                    }
                                }
                            }
                        }
                        if (chinese) {
                            // Han-Latin is added only when Chinese wins the ordering; if neither
                            // language appears, no CJK rule is added at all.
                            ruleIds.add("Han-Latin");
                        }
                    }
                    // Unlike the ja and zh checks, each script scan from here on is true on any
                    // matching locale in userLocales, regardless of its position.
                    Iterator cyrillicIterator = userLocales.iterator();
                    while (true) {
                        if (!cyrillicIterator.hasNext()) {
                            hasCyrillic = false;
                            break;
                        } else if (LocaleScripts.scriptOf((Locale) cyrillicIterator.next()).equals("Cyrl")) {
                            hasCyrillic = true;
                            break;
                        }
                    }
                    if (hasCyrillic) {
                        Locale cyrillicDefault = Locale.getDefault();
                        if (cyrillicDefault == null) {
                            throw new IllegalArgumentException("Default locale was null");
                        }
                        // Russian wins when it comes before any other Cyrillic locale.
                        boolean russian = "ru".equals(cyrillicDefault.getLanguage());
                        // A Cyrillic-script locale that is not Russian and comes before any ru
                        // entry ends the scan with russian false, so the generic rule is used.
                        if (!russian) {
                            int localeCount = AndroidApiCompat.getLocaleListSize(locales);
                            for (int position = 0; position < localeCount; position++) {
                                Locale candidate = locales.get(position);
                                if (candidate != null) {
                                    if ("ru".equals(candidate.getLanguage())) {
                                        russian = true;
                                        break;
                                    }
                                    if (LocaleScripts.scriptOf(candidate).equals("Cyrl")) {
                                        break;
                                    }
                                }
                            }
                        }
                        // Russian gets the BGN rule only if ICU lists it among its available IDs;
                        // otherwise Cyrillic-Latin is used.
                        if (russian) {
                            StringTransform.Companion.getClass();
                            Enumeration availableIds;
                            try {
                                // With icuDirect the ICU class is called directly; otherwise the
                                // same static method is looked up by reflection.
                                if (BuildFlags.icuDirect) {
                                    availableIds = Transliterator.getAvailableIDs();
                                } else {
                                    Method getAvailableIds = Class.forName("android.icu.text.Transliterator")
                                            .getMethod("getAvailableIDs", (Class<?>[]) null);
                                    availableIds = getAvailableIds == null ? Collections.emptyEnumeration()
                                            : (Enumeration) getAvailableIds.invoke(null, (Object[]) null);
                                }
                            } catch (Exception e) {
                                // Any lookup failure is reported and treated as an empty ID list,
                                // which leads to the Cyrillic-Latin fallback.
                                ErrorReporter2.report(e);
                                availableIds = Collections.emptyEnumeration();
                            }
                            // Wraps the enumeration so it can be iterated; the loop below yields
                            // the index of the BGN ID, or -1 when it is absent.
                            ListView availableIdList = ((ListView) EnumerationConverter.wrap(new EnumerationIterable(availableIds)));
                            Iterator idIterator = availableIdList.iterator();
                            int idIndex = 0;
                            while (true) {
                                if (!idIterator.hasNext()) {
                                    idIndex = -1;
                                    break;
                                }
                                Object next = idIterator.next();
                                // Guards against the int counter wrapping negative on an enormous
                                // list.
                                if (idIndex < 0) {
                                    CollectionsHelper.throwOverflow();
                                    throw null;
                                }
                                if ("Russian-Latin/BGN".equals(next)) {
                                    break;
                                }
                                idIndex++;
                            }
                            // Only whether the index is non-negative matters; its exact value is
                            // not used.
                            ruleIds.add(idIndex >= 0 ? "Russian-Latin/BGN" : "Cyrillic-Latin");
                        } else {
                            ruleIds.add("Cyrillic-Latin");
                        }
                    }
                    Iterator arabicIterator = userLocales.iterator();
                    while (true) {
                        if (!arabicIterator.hasNext()) {
                            hasArabic = false;
                            break;
                        } else if (LocaleScripts.scriptOf((Locale) arabicIterator.next()).equals("Arab")) {
                            hasArabic = true;
                            break;
                        }
                    }
                    if (hasArabic) {
                        // Arabic, Korean, Greek and Hebrew rules are appended in this fixed order
                        // whenever any user locale matches, so several can be present at once.
                        ruleIds.add("Arabic-Latin");
                    }
                    Iterator koreanIterator = userLocales.iterator();
                    while (true) {
                        if (!koreanIterator.hasNext()) {
                            hasKorean = false;
                            break;
                        } else if ("ko".equals(((Locale) koreanIterator.next()).getLanguage())) {
                            hasKorean = true;
                            break;
                        }
                    }
                    if (hasKorean) {
                        ruleIds.add("Hangul-Latin");
                    }
                    Iterator greekIterator = userLocales.iterator();
                    while (true) {
                        if (!greekIterator.hasNext()) {
                            hasGreek = false;
                            break;
                        } else if (LocaleScripts.scriptOf((Locale) greekIterator.next()).equals("Grek")) {
                            hasGreek = true;
                            break;
                        }
                    }
                    if (hasGreek) {
                        ruleIds.add("Greek-Latin");
                    }
                    Iterator hebrewIterator = userLocales.iterator();
                    while (true) {
                        if (!hebrewIterator.hasNext()) {
                            hasHebrew = false;
                            break;
                        } else if (LocaleScripts.scriptOf((Locale) hebrewIterator.next()).equals("Hebr")) {
                            hasHebrew = true;
                            break;
                        }
                    }
                    if (hasHebrew) {
                        ruleIds.add("Hebrew-Latin");
                    }
                    // These two rules close every chain, so the output of all earlier rules is
                    // reduced to ASCII Latin and then lowercased.
                    ruleIds.add("Latin-Ascii");
                    ruleIds.add("Any-Lower");
                    // Joined with a semicolon and space, no prefix, suffix or limit; for example,
                    // a Japanese-only setup gives Hiragana-Latin; Katakana-Latin; Latin-Ascii;
                    // Any-Lower.
                    String ruleSpec = CollectionsKt.joinToString(ruleIds, "; ", "", "", -1, "...", null);
                    Timber.d("Transliterator requested: " + ruleSpec);
                    StringTransform transform = null;
                    StringTransform.Companion.getClass();
                    try {
                        if (BuildFlags.icuDirect) {
                            // The direct path wraps the Transliterator instance, while the
                            // reflective path below stores the instance together with its
                            // transliterate Method for later invocation.
                            transform = new QueryTask(4, Transliterator.getInstance(ruleSpec));
                        } else {
                            Class<?> transliteratorClass = Class.forName("android.icu.text.Transliterator");
                            Method getInstanceMethod = transliteratorClass.getMethod("getInstance", String.class);
                            Method transliterateMethod = transliteratorClass.getMethod("transliterate", String.class);
                            if (getInstanceMethod != null && transliterateMethod != null) {
                                Object instance = getInstanceMethod.invoke(null, ruleSpec);
                                if (instance != null) {
                                    transform = new OutlineChromaDrawable(20, instance, transliterateMethod);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including an ID that ICU rejects, is reported and leaves
                        // transform null, so the holder is returned with a null transliterator
                        // instead of throwing.
                        ErrorReporter2.report(e);
                    }
                    holder.transliterator = transform;
                    return holder;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable escapes as-is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
