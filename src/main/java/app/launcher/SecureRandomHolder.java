package app.launcher;

import java.security.SecureRandom;

// This class serves as a namespace for the SecureRandom instance.
public abstract class SecureRandomHolder {
    /**
     * One shared generator for the whole process.
     */
    public static final SecureRandom random = new SecureRandom();
}
