package app.launcher;

public final class CountryCodeCompanion {
}
