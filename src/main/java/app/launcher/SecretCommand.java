package app.launcher;

import java.util.List;

/**
 * A parsed secret command: the command it names and the arguments that followed it, as typed
 * "name.arg1.arg2" (the leading "/" already removed).
 */
public final class SecretCommand {
    public static final SecretCommandCompanion Companion = new SecretCommandCompanion();

    public final CommandSource command;
    public final List<String> arguments;

    public SecretCommand(CommandSource command, List<String> arguments) {
        this.command = command;
        this.arguments = arguments;
    }

    public final CommandSource getCommand() {
        return command;
    }

    public final List<String> getArguments() {
        return arguments;
    }

    public static SecretCommand parse(String text, SheetHost accounts) {
        return SecretCommandCompanion.parse(text, accounts);
    }
}
