package app.launcher;

import com.ezylang.evalex.EvaluationException;
import com.ezylang.evalex.parser.Token;

import java.time.DateTimeException;
import java.time.ZoneId;

import lombok.Generated;
import lombok.SneakyThrows;

public class ZoneIdParser {
    @Generated
    private ZoneIdParser() {
    }

    @SneakyThrows
    public static ZoneId parseZoneId(Token token, String zoneString) {
        try {
            return ZoneId.of(zoneString);
        } catch (DateTimeException e) {
            throw new EvaluationException(token, WorkUtils.concatFour("Unable to convert zone string '", token.getValue(), "' to a zone ID: ", e.getMessage()));
        }
    }
}
