/*
 * Kotlin property reference named informationString on ItemInfo3, whose get returns getSummary of
 * the receiver; passing anything other than an ItemInfo3 throws ClassCastException.
 */
package app.launcher;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AccountFormatter extends PropertyReference1Impl {
    public static final AccountFormatter INSTANCE = new AccountFormatter(ItemInfo3.class, "informationString", "getInformationString()Ljava/lang/String;", 0);

    public AccountFormatter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((ItemInfo3) obj).getSummary();
    }
}
