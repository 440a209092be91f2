package app.launcher;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

/**
 * Told when a preference is clicked; returning true consumes the click.
 */
public interface Resolvable extends Preference.OnClickListener {
    boolean accepts(PreferencesAdapter.ViewHolder preference);

    @Override
    default boolean onClick(Preference preference, PreferencesAdapter.ViewHolder holder) {
        return accepts(holder);
    }
}
