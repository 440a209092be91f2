/*
 * Function reference that produces the next regex match after a given MatcherResult, or null when
 * no further match exists.
 */
package app.launcher;

import java.util.regex.Matcher;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MatchSequenceNext extends FunctionReferenceImpl implements SingleArgFunction {

    public static final MatchSequenceNext NEXT = new MatchSequenceNext(1, MatcherResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchSequenceNext(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        MatcherResult matchResult = (MatcherResult) obj;
        Matcher matcher = matchResult.matcher;
        // An empty match would be found again at the same spot, so the search then starts one past
        // it. An empty match at 4 resumes at 5, while a match ending at 7 resumes at 7.
        int length = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        CharSequence charSequence = matchResult.input;
        if (length <= charSequence.length()) {
            Matcher matcher2 = matcher.pattern().matcher(charSequence);
            if (!matcher2.find(length)) {
                return null;
            }
            return new MatcherResult(matcher2, charSequence);
        }
        return null;
    }
}
