package dralalio.launcher.invite;

import dralalio.launcher.util.exception.ServerConnectionException;

public final class InviteAcceptException extends Exception {

    public final int errorCode;

    // bits of defaultsMask mark arguments that fall back to null
    public InviteAcceptException(int errorCode, ServerConnectionException cause, int defaultsMask) {
        // Bit 2 drops the fixed message and bit 4 drops the cause. Bit 1 is not read, and
        // errorCode is always kept.
        super((defaultsMask & 2) != 0 ? null : "Emulator detected.", (defaultsMask & 4) != 0 ? null : cause);
        this.errorCode = errorCode;
    }

}
