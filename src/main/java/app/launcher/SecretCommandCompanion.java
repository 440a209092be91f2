package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SecretCommandCompanion {
    /**
     * Splits the text at each '.': the first part names the command (CommandSource.kind), the
     * rest are its arguments. Answers null when no command has that name.
     */
    public static SecretCommand parse(String text, SheetHost accounts) {
        List<String> parts = Arrays.asList(text.split("\\.", -1));
        for (CommandSource source : CommandSource.values()) {
            if (source.kind.equals(parts.get(0))) {
                return new SecretCommand(source, new ArrayList<>(parts.subList(1, parts.size())));
            }
        }
        return null;
    }
}
