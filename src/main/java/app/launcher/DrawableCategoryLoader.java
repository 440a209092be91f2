/*
 * Runs as a coroutine body that reads the drawable XML config from resources and returns the
 * category titles in document order, with duplicates kept. invoke first builds a fresh loader
 * bound to the given continuation through create, then runs invokeSuspend with Unit. A missing
 * parser yields the shared empty list. Read failures other than a malformed document propagate
 * through sneakyThrow.
 */
package app.launcher;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Drawable categories config loader.
 */
final public class DrawableCategoryLoader extends BaseSuspendFunction implements Function2 {

    public final AppContext2 resources;

    public DrawableCategoryLoader(AppContext2 resources, Continuation continuation) {
        super(2, continuation);
        this.resources = resources;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call makes a new instance, so separate runs share only resources.
        return new DrawableCategoryLoader(resources, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DrawableCategoryLoader) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Collects the non-empty "title" attributes of the "category" elements.
     */
    @Override
    final public Object invokeSuspend(Object result) {
        try {
            // A failure handed in from an earlier step is rethrown before any parsing starts.
            ResultKt.throwOnFailure(result);
            ArrayList list = new ArrayList<>();
            XmlPullParser parser = XmlConfigs.openParser(resources, "drawable");
            if (parser == null) {
                return EmptyCollections.EMPTY_LIST;
            }
            try {
                // 1 and 2 are XmlPullParser's END_DOCUMENT and START_TAG, so the loop looks at
                // each start tag once and skips text and end tags.
                while (parser.next() != 1) {
                    if (parser.getEventType() != 2
                            || !Intrinsics.areEqual(parser.getName(), "category")) {
                        continue;
                    }
                    String title;
                    try {
                        title = parser.getAttributeValue(null, "title");
                    } catch (Exception e) {
                        // A failed attribute read is logged, and only that element is skipped.
                        ErrorReporter2.log(e);
                        continue;
                    }
                    if (title.length() > 0) {
                        list.add(title);
                    }
                }
            } catch (XmlPullParserException e) {
                // A malformed document ends the scan with what was read so far.
            }
            return list;
        } catch (Throwable thrown) {
            // IOException and other checked throwables leave unchanged, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
